/*
 * Binds a layout with a ConstraintLayout root holding a Button, an ImageView and a TextView, which
 * callers reach through typed fields. Both inflate overloads route the new view into bind. bind
 * resolves the three children in the order button, image, label and throws an exception naming the
 * first one missing.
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
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class CardCreateProposalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label1;

  private CardCreateProposalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView image, @NonNull TextView label1) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.image = image;
    this.label1 = label1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCreateProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCreateProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from it without
    // being added. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.card_create_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCreateProposalBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // For example, a layout that has btn_action and image but no label_1 reaches the exception
    // with id equal to R.id.label_1.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout, and only after
      // all three children were found.
      return new CardCreateProposalBinding((ConstraintLayout) rootView, btnAction, image, label1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
