/*
 * Binds item_terms_acceptances and exposes its single TextView, txt_item_term, as a final field.
 * The inflate overloads delegate to bind, which throws a NullPointerException naming the id when
 * the text view is missing.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTermsAcceptancesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtItemTerm;

  private ItemTermsAcceptancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtItemTerm) {
    this.rootView = rootView;
    this.txtItemTerm = txtItemTerm;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermsAcceptancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermsAcceptancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params; attaching is manual below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_terms_acceptances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermsAcceptancesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Looks up the same id as ItemTermBinding, and nothing here checks which layout the view came
    // from. Any ConstraintLayout holding a TextView with id txt_item_term binds successfully.
    missingId: {
      id = R.id.txt_item_term;
      TextView txtItemTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemTerm == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for any view that is not a ConstraintLayout.
      return new ItemTermsAcceptancesBinding((ConstraintLayout) rootView, txtItemTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
