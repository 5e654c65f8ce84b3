/*
 * Holds typed references to an icon, a divider and a TextView inside a ConstraintLayout root, and
 * also exposes the root as cardRo. bind finds the children in order, casting the root between the
 * first and second lookups, and throws an exception naming the first ID it cannot find. The fields
 * are final and set only in the private constructor, so bind and inflate are the only ways to get
 * an instance.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class CardFinancingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardIconMain;

  /**
   * Same object as rootView; it is taken from the root itself, not searched for by ID.
   */
  @NonNull
  public final ConstraintLayout cardRo;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView labelNPropostaOnline;

  private CardFinancingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardIconMain,
      @NonNull ConstraintLayout cardRo, @NonNull View divider2,
      @NonNull TextView labelNPropostaOnline) {
    this.rootView = rootView;
    this.cardIconMain = cardIconMain;
    this.cardRo = cardRo;
    this.divider2 = divider2;
    this.labelNPropostaOnline = labelNPropostaOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFinancingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_financing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFinancingBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This ID is spelled in camelCase, unlike the others, so the layout must declare exactly
      // cardIconMain for the lookup to succeed.
      id = R.id.cardIconMain;
      ImageView cardIconMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIconMain == null) {
        break missingId;
      }

      // The root layout itself serves as cardRo.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // By this point the root has already been cast, so a root of the wrong type fails with
      // ClassCastException before divider2 is checked.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.label_n_proposta_online;
      TextView labelNPropostaOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNPropostaOnline == null) {
        break missingId;
      }

      return new CardFinancingBinding(rootView_, cardIconMain, rootView_, divider2,
          labelNPropostaOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
