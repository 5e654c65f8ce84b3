/*
 * Binds the card_simulate_here layout: an action button, an icon, a divider and a label inside a
 * ConstraintLayout root. Either inflate overload builds the tree and hands it to bind. bind checks
 * the four child ids in a fixed order, throws naming the first absent one, and otherwise fills
 * final fields. The root is exposed both by getRoot and as cardRo.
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

public final class CardSimulateHereBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView cardIconMain;

  /**
   * Filled by casting rootView, so it is the same layout object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardRo;

  /**
   * Plain View; only presence is checked, not widget type.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final TextView labelNPropostaOnline;

  private CardSimulateHereBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView cardIconMain, @NonNull ConstraintLayout cardRo,
      @NonNull View divider4, @NonNull TextView labelNPropostaOnline) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cardIconMain = cardIconMain;
    this.cardRo = cardRo;
    this.divider4 = divider4;
    this.labelNPropostaOnline = labelNPropostaOnline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSimulateHereBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSimulateHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params, but attaching is left to the addView below, done only when
    // asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.card_simulate_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSimulateHereBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set ahead of each search, so the failure path can name whichever view was not found.
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cardIconMain;
      // A view under cardIconMain that is not an ImageView fails this cast with
      // ClassCastException.
      ImageView cardIconMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIconMain == null) {
        break missingId;
      }

      // Cast only after the button and icon are found, so those absences are reported before a
      // wrong root type.
      ConstraintLayout cardRo = (ConstraintLayout) rootView;

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.label_n_proposta_online;
      TextView labelNPropostaOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNPropostaOnline == null) {
        break missingId;
      }

      return new CardSimulateHereBinding((ConstraintLayout) rootView, btnAction, cardIconMain,
          cardRo, divider4, labelNPropostaOnline);
    }
    // Reached only through a break. Example: with btn_action present but divider4 and
    // label_n_proposta_online absent, the checks stop at divider4, and its name is the only one in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
