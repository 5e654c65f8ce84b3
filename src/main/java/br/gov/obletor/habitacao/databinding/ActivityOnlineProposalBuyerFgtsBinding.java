/*
 * Binds the activity_online_proposal_buyer_fgts layout to typed fields for an app bar, a close
 * image, a label text, a top ConstraintLayout and a stepper, with a ConstraintLayout root. inflate
 * creates the views and hands the root to bind. bind resolves the five children by id one after
 * another and constructs the binding only when every lookup succeeds; otherwise it throws and no
 * instance exists. All fields are final and set once, so a binding always refers to one inflated
 * tree.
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

public final class ActivityOnlineProposalBuyerFgtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView labelProposalNameNumber;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final CxStepper stepper;

  /**
   * Private so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ActivityOnlineProposalBuyerFgtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CxAppBar appBar, @NonNull ImageView btnClose,
      @NonNull TextView labelProposalNameNumber, @NonNull ConstraintLayout layoutTop,
      @NonNull CxStepper stepper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClose = btnClose;
    this.labelProposalNameNumber = labelProposalNameNumber;
    this.layoutTop = layoutTop;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityOnlineProposalBuyerFgtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineProposalBuyerFgtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params, so the explicit
    // addView below is the sole attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_proposal_buyer_fgts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineProposalBuyerFgtsBinding bind(@NonNull View rootView) {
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

      id = R.id.label_proposal_name_number;
      TextView labelProposalNameNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelProposalNameNumber == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.stepper;
      CxStepper stepper = (CxStepper) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityOnlineProposalBuyerFgtsBinding((ConstraintLayout) rootView, appBar,
          btnClose, labelProposalNameNumber, layoutTop, stepper);
    }
    // Looks up the readable name of whichever id failed; for example, a missing layout_top yields
    // a name ending in id/layout_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
