/*
 * Inflates the item_chat_bot_left_bubble_final_response layout and holds its ConstraintLayout root
 * with the response text and a StateButtons view. Both inflate overloads route through bind, which
 * finds response first and state_buttons second, then builds the holder; the first child not found
 * stops binding with a NullPointerException naming its resource.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.StateButtons;

import androidx.viewbinding.ViewBindings;

public final class ItemChatBotLeftBubbleFinalResponseBinding {
  private final ConstraintLayout rootView;

  public final TextView response;

  public final StateButtons stateButtons;

  private ItemChatBotLeftBubbleFinalResponseBinding(ConstraintLayout rootView,
      TextView response, StateButtons stateButtons) {
    this.rootView = rootView;
    this.response = response;
    this.stateButtons = stateButtons;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemChatBotLeftBubbleFinalResponseBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatBotLeftBubbleFinalResponseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind always receives the layout root;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_bot_left_bubble_final_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatBotLeftBubbleFinalResponseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.response;
      TextView response = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.state_buttons;
      StateButtons stateButtons = (StateButtons) ViewBindings.findChildViewById(rootView, id);
      if (stateButtons == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a layout whose root is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ItemChatBotLeftBubbleFinalResponseBinding((ConstraintLayout) rootView, response,
          stateButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
