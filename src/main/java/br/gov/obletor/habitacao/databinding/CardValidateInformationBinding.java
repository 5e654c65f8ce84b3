/*
 * Wraps the card_validate_information layout in typed references to its button, label and root.
 * Both inflate overloads end in bind, which finds each required child by id in a fixed order and
 * builds the object only when all are present; otherwise it throws naming the first missing id.
 * Fields are final and set once in the private constructor.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class CardValidateInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnValidate;

  /**
   * Not looked up: bind passes the root itself here, so cardRo and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout cardRo;

  @NonNull
  public final TextView labelNPropostaOnline;

  private CardValidateInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnValidate, @NonNull ConstraintLayout cardRo,
      @NonNull TextView labelNPropostaOnline) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.cardRo = cardRo;
    this.labelNPropostaOnline = labelNPropostaOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardValidateInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardValidateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, while false keeps the
    // returned view the layout's own root; attaching happens separately, and that step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_validate_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardValidateInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by that id.
    int id;
    missingId: {
      id = R.id.btn_validate;
      Button btnValidate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout cardRo = (ConstraintLayout) rootView;

      id = R.id.label_n_proposta_online;
      TextView labelNPropostaOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNPropostaOnline == null) {
        break missingId;
      }

      return new CardValidateInformationBinding((ConstraintLayout) rootView, btnValidate, cardRo,
          labelNPropostaOnline);
    }
    // Reached only through a break; getResourceName turns the recorded int id into its full
    // resource name, so a missing button gives a message ending in id/btn_validate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
