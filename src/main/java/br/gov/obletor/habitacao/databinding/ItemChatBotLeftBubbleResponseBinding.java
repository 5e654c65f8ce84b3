/*
 * Inflates item_chat_bot_left_bubble_response, whose LinearLayout root contains a RecyclerView of
 * responses and a StateButtons view, and exposes them as final fields. Both inflate overloads
 * delegate to bind; bind looks up responses, then state_buttons, and throws a NullPointerException
 * with the resource name of the first one missing.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.StateButtons;

import androidx.viewbinding.ViewBindings;

public final class ItemChatBotLeftBubbleResponseBinding {
  private final LinearLayout rootView;

  public final RecyclerView responses;

  public final StateButtons stateButtons;

  private ItemChatBotLeftBubbleResponseBinding(LinearLayout rootView,
      RecyclerView responses, StateButtons stateButtons) {
    this.rootView = rootView;
    this.responses = responses;
    this.stateButtons = stateButtons;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChatBotLeftBubbleResponseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatBotLeftBubbleResponseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind expects; attaching is then done with addView when asked.
    View root = inflater.inflate(R.layout.item_chat_bot_left_bubble_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatBotLeftBubbleResponseBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the single error path below.
    missingId: {
      id = R.id.responses;
      RecyclerView responses = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (responses == null) {
        break missingId;
      }

      id = R.id.state_buttons;
      StateButtons stateButtons = (StateButtons) ViewBindings.findChildViewById(rootView, id);
      if (stateButtons == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises a ClassCastException here, after both child
      // lookups have succeeded.
      return new ItemChatBotLeftBubbleResponseBinding((LinearLayout) rootView, responses,
          stateButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
