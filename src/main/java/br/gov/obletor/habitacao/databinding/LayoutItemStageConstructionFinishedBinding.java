/*
 * Holds the four TextViews of the R.layout.layout_item_stage_construction_finished item layout.
 * The inflate overloads inflate that layout, optionally add it to a parent and pass the root to
 * bind. bind looks up the four IDs in a fixed order, throws on the first one missing, and casts
 * the root to LinearLayout last.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutItemStageConstructionFinishedBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtInformationBalanceDuePreviousTheLiberation;

  @NonNull
  public final TextView txtInformationBalanceUpdatedAfterStepRelease;

  @NonNull
  public final TextView txtInformationReleaseDateOfTheWorkStage;

  @NonNull
  public final TextView txtInformationReleasedValueOfTheStep;

  /**
   * The four arguments share one type and have long, similar names. bind passes them in the order
   * of this list, and a swap would compile but put text in the wrong view.
   */
  private LayoutItemStageConstructionFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtInformationBalanceDuePreviousTheLiberation,
      @NonNull TextView txtInformationBalanceUpdatedAfterStepRelease,
      @NonNull TextView txtInformationReleaseDateOfTheWorkStage,
      @NonNull TextView txtInformationReleasedValueOfTheStep) {
    this.rootView = rootView;
    this.txtInformationBalanceDuePreviousTheLiberation = txtInformationBalanceDuePreviousTheLiberation;
    this.txtInformationBalanceUpdatedAfterStepRelease = txtInformationBalanceUpdatedAfterStepRelease;
    this.txtInformationReleaseDateOfTheWorkStage = txtInformationReleaseDateOfTheWorkStage;
    this.txtInformationReleasedValueOfTheStep = txtInformationReleasedValueOfTheStep;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStageConstructionFinishedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStageConstructionFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root. false keeps the inflater from
    // attaching, so the root is added once, by addView below.
    View root = inflater.inflate(R.layout.layout_item_stage_construction_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStageConstructionFinishedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the labeled block with id set to the failing ID, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.txt_information_balance_due_previous_the_liberation;
      // The cast expects a TextView; a view of another type under this ID throws
      // ClassCastException rather than the missing-view error.
      TextView txtInformationBalanceDuePreviousTheLiberation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationBalanceDuePreviousTheLiberation == null) {
        break missingId;
      }

      id = R.id.txt_information_balance_updated_after_step_release;
      TextView txtInformationBalanceUpdatedAfterStepRelease = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationBalanceUpdatedAfterStepRelease == null) {
        break missingId;
      }

      id = R.id.txt_information_release_date_of_the_work_stage;
      TextView txtInformationReleaseDateOfTheWorkStage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationReleaseDateOfTheWorkStage == null) {
        break missingId;
      }

      id = R.id.txt_information_released_value_of_the_step;
      TextView txtInformationReleasedValueOfTheStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInformationReleasedValueOfTheStep == null) {
        break missingId;
      }

      // Reached only with all four views found; the root itself must be a LinearLayout for this
      // cast to succeed.
      return new LayoutItemStageConstructionFinishedBinding((LinearLayout) rootView,
          txtInformationBalanceDuePreviousTheLiberation,
          txtInformationBalanceUpdatedAfterStepRelease,
          txtInformationReleaseDateOfTheWorkStage,
          txtInformationReleasedValueOfTheStep);
    }
    // For example, a tree lacking txt_information_released_value_of_the_step fails after the first
    // three lookups and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
