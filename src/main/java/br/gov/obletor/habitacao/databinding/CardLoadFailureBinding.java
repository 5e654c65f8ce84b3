/*
 * Binds the card_load_failure layout: its reload button, icon, title and label, with the root
 * doubling as cardRo. An inflate overload builds the tree and hands it to bind, which checks the
 * four child ids in a fixed order. It throws on the first absent id; otherwise it builds an
 * immutable holder. The order of checks decides which id the error names when several are absent.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class CardLoadFailureBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReloadContracts;

  @NonNull
  public final ImageView cardIconMain;

  @NonNull
  public final TextView cardLoadTitle;

  /**
   * Same object as rootView, filled by a cast in bind rather than by an id search.
   */
  @NonNull
  public final ConstraintLayout cardRo;

  @NonNull
  public final TextView labelNPropostaOnline;

  private CardLoadFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReloadContracts, @NonNull ImageView cardIconMain,
      @NonNull TextView cardLoadTitle, @NonNull ConstraintLayout cardRo,
      @NonNull TextView labelNPropostaOnline) {
    this.rootView = rootView;
    this.btnReloadContracts = btnReloadContracts;
    this.cardIconMain = cardIconMain;
    this.cardLoadTitle = cardLoadTitle;
    this.cardRo = cardRo;
    this.labelNPropostaOnline = labelNPropostaOnline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: no parent, so no container layout params and no attachment.
   */
  @NonNull
  public static CardLoadFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLoadFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; doing it below keeps bind running on the same root
    // either way. Passing parent still lets the inflater build layout params from it. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.card_load_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLoadFailureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The current id is stored before searching, so the failure path after the block can name
      // it.
      id = R.id.btn_reload_contracts;
      Button btnReloadContracts = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReloadContracts == null) {
        break missingId;
      }

      id = R.id.cardIconMain;
      ImageView cardIconMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIconMain == null) {
        break missingId;
      }

      // The mixed-case id is used exactly as the layout declares it. A different spelling would
      // not resolve and would trip the missing-view error.
      id = R.id.card_load_Title;
      TextView cardLoadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardLoadTitle == null) {
        break missingId;
      }

      // The root cast happens after two lookups. A wrong root type therefore surfaces only once
      // btn_reload_contracts and cardIconMain were found.
      ConstraintLayout cardRo = (ConstraintLayout) rootView;

      id = R.id.label_n_proposta_online;
      TextView labelNPropostaOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNPropostaOnline == null) {
        break missingId;
      }

      return new CardLoadFailureBinding((ConstraintLayout) rootView, btnReloadContracts,
          cardIconMain, cardLoadTitle, cardRo, labelNPropostaOnline);
    }
    // Only a break reaches here. Example: if only label_n_proposta_online is absent, the first
    // three checks pass and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
