/*
 * Binds the activity_online_proposal_buyer layout, exposing its app bar, a label text view and a
 * stepper under a ConstraintLayout root. The inflate overloads create the view tree from that
 * layout and delegate to bind. bind finds the three required children by id and builds the
 * instance only when all of them are present; otherwise it throws naming the first absent id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;
import br.gov.obletor.habitacao.ui.common.view.cx_stepper.CxStepper;

import androidx.viewbinding.ViewBindings;

public final class ActivityOnlineProposalBuyerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final TextView labelProposalNameNumber;

  @NonNull
  public final CxStepper stepper;

  private ActivityOnlineProposalBuyerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CxAppBar appBar, @NonNull TextView labelProposalNameNumber,
      @NonNull CxStepper stepper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.labelProposalNameNumber = labelProposalNameNumber;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineProposalBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineProposalBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is a separate step, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_proposal_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineProposalBuyerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order app bar, label, stepper; if several are absent, only the
      // first in that order is reported.
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.label_proposal_name_number;
      TextView labelProposalNameNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelProposalNameNumber == null) {
        break missingId;
      }

      id = R.id.stepper;
      CxStepper stepper = (CxStepper) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      return new ActivityOnlineProposalBuyerBinding((ConstraintLayout) rootView, appBar,
          labelProposalNameNumber, stepper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name of the last id tried, which is the one that was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
