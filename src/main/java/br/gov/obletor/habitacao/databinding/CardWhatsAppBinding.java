/*
 * Wraps the card_whats_app layout, whose two required children are themselves bound as nested
 * bindings rather than plain widgets. bind finds the content child first and passes it to
 * ContentWhatsAppHelpBinding.bind, then finds the divider and passes it to
 * DivisorBiometriaBinding.bind. If either lookup returns null, it throws naming that id. Both
 * inflate overloads route through bind.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class CardWhatsAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the content child rather than the child View itself.
   */
  @NonNull
  public final ContentWhatsAppHelpBinding content;

  @NonNull
  public final DivisorBiometriaBinding divider;

  private CardWhatsAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentWhatsAppHelpBinding content, @NonNull DivisorBiometriaBinding divider) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWhatsAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWhatsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when asked, is done by hand so the
    // returned view is this layout's own root.
    View root = inflater.inflate(R.layout.card_whats_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWhatsAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by that id.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content child is bound before the divider is looked up, so this nested bind runs even
      // when the later divider lookup fails.
      ContentWhatsAppHelpBinding binding_content = ContentWhatsAppHelpBinding.bind(content);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DivisorBiometriaBinding binding_divider = DivisorBiometriaBinding.bind(divider);

      return new CardWhatsAppBinding((ConstraintLayout) rootView, binding_content,
          binding_divider);
    }
    // Only one id is reported, whichever lookup failed first, and content is checked before
    // divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
