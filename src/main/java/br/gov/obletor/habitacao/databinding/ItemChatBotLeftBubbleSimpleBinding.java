/*
 * Inflates item_chat_bot_left_bubble_simple and exposes its ConstraintLayout root and one message
 * TextView. Both inflate overloads end in bind, which requires the message child and throws a
 * NullPointerException naming its resource when it is absent.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChatBotLeftBubbleSimpleBinding {
  private final ConstraintLayout rootView;

  public final TextView message;

  private ItemChatBotLeftBubbleSimpleBinding(ConstraintLayout rootView,
      TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemChatBotLeftBubbleSimpleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatBotLeftBubbleSimpleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards only when asked, so bind always gets the
    // layout root; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_bot_left_bubble_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatBotLeftBubbleSimpleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once message is found.
      return new ItemChatBotLeftBubbleSimpleBinding((ConstraintLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
