/*
 * Binds the positive-id question layout to typed fields: a button and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves both ids in
 * order and either returns a complete binding or throws naming the first id it could not find.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentQuestionPositiveIdBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQuestionPositiveId;

  @NonNull
  public final RecyclerView listRecyclerViewPositiveId;

  /**
   * Private, so instances come only from bind, after both lookups succeed.
   */
  private FragmentQuestionPositiveIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnQuestionPositiveId, @NonNull RecyclerView listRecyclerViewPositiveId) {
    this.rootView = rootView;
    this.btnQuestionPositiveId = btnQuestionPositiveId;
    this.listRecyclerViewPositiveId = listRecyclerViewPositiveId;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionPositiveIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentQuestionPositiveIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_positive_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentQuestionPositiveIdBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // If btn_question_positive_id is missing, the list lookup never runs and the message names
      // the button.
      id = R.id.btn_question_positive_id;
      Button btnQuestionPositiveId = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionPositiveId == null) {
        break missingId;
      }

      id = R.id.list_recycler_view_positive_id;
      RecyclerView listRecyclerViewPositiveId = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerViewPositiveId == null) {
        break missingId;
      }

      return new FragmentQuestionPositiveIdBinding((ConstraintLayout) rootView,
          btnQuestionPositiveId, listRecyclerViewPositiveId);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
