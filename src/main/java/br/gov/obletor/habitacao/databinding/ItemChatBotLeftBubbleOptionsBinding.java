/*
 * Inflates item_chat_bot_left_bubble_options and binds a StateButtons view and a title TextView
 * under a ConstraintLayout root. Callers use either inflate overload or bind on an existing view;
 * bind checks state_buttons before title, so when both are absent the exception names
 * state_buttons.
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

public final class ItemChatBotLeftBubbleOptionsBinding {
  private final ConstraintLayout rootView;

  public final StateButtons stateButtons;

  public final TextView title;

  private ItemChatBotLeftBubbleOptionsBinding(ConstraintLayout rootView,
      StateButtons stateButtons, TextView title) {
    this.rootView = rootView;
    this.stateButtons = stateButtons;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemChatBotLeftBubbleOptionsBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemChatBotLeftBubbleOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_bot_left_bubble_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatBotLeftBubbleOptionsBinding bind(View rootView) {
    // id keeps the last ID tried, which is the one whose lookup returned null when the block is
    // left by break.
    int id;
    missingId: {
      id = R.id.state_buttons;
      StateButtons stateButtons = (StateButtons) ViewBindings.findChildViewById(rootView, id);
      if (stateButtons == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemChatBotLeftBubbleOptionsBinding((ConstraintLayout) rootView, stateButtons,
          title);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
