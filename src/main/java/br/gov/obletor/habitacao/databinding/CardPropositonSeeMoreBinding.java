/*
 * Binds the card_propositon_see_more layout: one button under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind. bind finds the button by id, throws naming it if absent,
 * and otherwise returns an immutable holder. That holder also exposes the root as cardRo.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class CardPropositonSeeMoreBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSeeMoreContract;

  /**
   * Refers to the same layout as rootView, filled by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout cardRo;

  private CardPropositonSeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSeeMoreContract, @NonNull ConstraintLayout cardRo) {
    this.rootView = rootView;
    this.btnSeeMoreContract = btnSeeMoreContract;
    this.cardRo = cardRo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPropositonSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPropositonSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below instead of by the inflater. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.card_propositon_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPropositonSeeMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With one lookup, id can only hold btn_see_more_contract when the break runs.
      id = R.id.btn_see_more_contract;
      Button btnSeeMoreContract = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreContract == null) {
        break missingId;
      }

      // Comes after the button check, so a missing button is reported before a wrong root type is
      // noticed.
      ConstraintLayout cardRo = (ConstraintLayout) rootView;

      return new CardPropositonSeeMoreBinding((ConstraintLayout) rootView, btnSeeMoreContract,
          cardRo);
    }
    // Reached only if btn_see_more_contract was absent. Its full resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
