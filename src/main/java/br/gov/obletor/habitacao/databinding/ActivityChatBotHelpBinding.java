/*
 * Holds typed references to the chat bot help layout: an app bar and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind finds both
 * children in order and returns an instance only when both exist; otherwise it throws a
 * NullPointerException naming the missing resource.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityChatBotHelpBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  /**
   * Only the view is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView chatBot;

  private ActivityChatBotHelpBinding(@NonNull ConstraintLayout rootView, @NonNull CxAppBar appBar,
      @NonNull RecyclerView chatBot) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.chatBot = chatBot;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBotHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBotHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_bot_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBotHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.chat_bot;
      RecyclerView chatBot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatBot == null) {
        break missingId;
      }

      return new ActivityChatBotHelpBinding((ConstraintLayout) rootView, appBar, chatBot);
    }
    // If both app_bar and chat_bot are absent, app_bar is named, since the first break leaves id
    // at that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
