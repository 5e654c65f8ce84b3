/*
 * Binds the activity_online_proposal layout to typed fields: an app bar, a close image, a top
 * ConstraintLayout, a proposal name text and a stepper, all under a ConstraintLayout root. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up the five children by id
 * in a fixed order. It either returns a fully populated instance or throws with the name of the
 * first id it could not find.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;
import br.gov.obletor.habitacao.ui.common.view.cx_stepper.CxStepper;

import androidx.viewbinding.ViewBindings;

public final class ActivityOnlineProposalBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView proposalName;

  @NonNull
  public final CxStepper stepper;

  private ActivityOnlineProposalBinding(@NonNull ConstraintLayout rootView, @NonNull CxAppBar appBar,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout layoutTop,
      @NonNull TextView proposalName, @NonNull CxStepper stepper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.layoutTop = layoutTop;
    this.proposalName = proposalName;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineProposalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params. attachToRoot stays false and
    // attachment happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online_proposal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineProposalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.proposal_name;
      TextView proposalName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proposalName == null) {
        break missingId;
      }

      id = R.id.stepper;
      CxStepper stepper = (CxStepper) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; another root type would
      // throw ClassCastException here.
      return new ActivityOnlineProposalBinding((ConstraintLayout) rootView, appBar, btnClose,
          layoutTop, proposalName, stepper);
    }
    // Turns the int id into its package:type/entry resource name, so a missing stepper is reported
    // by a name ending in id/stepper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
