/*
 * Inflates item_chat_bot_response and holds its LinearLayout root together with a question
 * TextView and an answer TextView. Either inflate overload feeds bind, which looks up answer
 * before question and throws a NullPointerException naming the first one missing, so with both
 * absent the message names answer.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChatBotResponseBinding {
  private final LinearLayout rootView;

  public final TextView answer;

  public final TextView question;

  private ItemChatBotResponseBinding(LinearLayout rootView, TextView answer,
      TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.question = question;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChatBotResponseBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  public static ItemChatBotResponseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_bot_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatBotResponseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.answer;
      TextView answer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // Fields receive answer and question in constructor order; a root that is not a LinearLayout
      // fails this cast with a ClassCastException.
      return new ItemChatBotResponseBinding((LinearLayout) rootView, answer, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
