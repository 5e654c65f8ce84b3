/*
 * Inflates item_chat_bot_right_bubble and exposes its ConstraintLayout root and single message
 * TextView. Both inflate overloads route through bind, which needs the message child and otherwise
 * throws a NullPointerException that names the missing resource.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChatBotRightBubbleBinding {
  private final ConstraintLayout rootView;

  public final TextView message;

  private ItemChatBotRightBubbleBinding(ConstraintLayout rootView,
      TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemChatBotRightBubbleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatBotRightBubbleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the returned view; addView then attaches it
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_bot_right_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatBotRightBubbleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ItemChatBotRightBubbleBinding((ConstraintLayout) rootView, message);
    }
    // Reached only when the message lookup broke out of the block; getResourceName turns the ID
    // into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
