/*
 * Binds the activity_online_proposal_caixa_property layout: an app bar, a close image, a label
 * text, a top ConstraintLayout and a stepper under a ConstraintLayout root. Callers either
 * inflate, which builds the tree from that layout, or call bind on an existing root; both paths
 * end in bind. bind checks the five ids in a fixed order and throws naming the first one absent,
 * so a returned binding never has a null field.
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

public final class ActivityOnlineProposalCaixaPropertyBinding implements ViewBinding {
  /**
   * Kept private; callers obtain it through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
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

  private ActivityOnlineProposalCaixaPropertyBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityOnlineProposalCaixaPropertyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root has no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineProposalCaixaPropertyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes layout params, and attaching is
    // done by the following addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_proposal_caixa_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineProposalCaixaPropertyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run app bar, close button, label, top layout, stepper. id always holds the current
      // one, so the failure path knows which was missing.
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

      return new ActivityOnlineProposalCaixaPropertyBinding((ConstraintLayout) rootView, appBar,
          btnClose, labelProposalNameNumber, layoutTop, stepper);
    }
    // Resolves the failing id to its package:type/entry name, for example one ending in
    // id/btn_close when the close image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
