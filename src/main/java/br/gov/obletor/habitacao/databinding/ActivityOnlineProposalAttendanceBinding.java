/*
 * Binds the activity_online_proposal_attendance layout to typed fields for its app bar, close
 * image, proposal name and number label, top container and stepper. inflate creates the tree from
 * that layout and forwards the root to bind. bind searches for the five children in turn and
 * returns the immutable holder when all are present. A missing child makes bind throw a
 * NullPointerException that names it. Callers then reach each view through the public fields and
 * the root through getRoot.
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

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;
import br.gov.obletor.habitacao.ui.common.view.cx_stepper.CxStepper;

import androidx.viewbinding.ViewBindings;

public final class ActivityOnlineProposalAttendanceBinding {
  /**
   * Private root, handed out by getRoot so the tree can be attached or displayed as a whole.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final ImageView btnClose;

  /**
   * Unlike the other stepper-based screens, this one exposes a proposal label instead of a
   * contract label.
   */
  @NonNull
  public final TextView labelProposalNameNumber;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final CxStepper stepper;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivityOnlineProposalAttendanceBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineProposalAttendanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached build: the root has no parent for layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineProposalAttendanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attachment is deferred to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_online_proposal_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineProposalAttendanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Order matters for error reporting. If label_proposal_name_number and stepper are both
    // missing, the break happens at the label, so the message names it and stepper is never looked
    // up.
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

      // Reached only when all five children are non-null. The cast requires the root element to be
      // a ConstraintLayout.
      return new ActivityOnlineProposalAttendanceBinding((ConstraintLayout) rootView, appBar,
          btnClose, labelProposalNameNumber, layoutTop, stepper);
    }
    // Only a break reaches this point, so id names the first missing view when passed to
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
