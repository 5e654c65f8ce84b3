/*
 * Binds the fragment_online_proposal_summary_amortization_help layout. Its root is a ScrollView
 * rather than a ConstraintLayout, and it has one required child, a Button with ID btn_action.
 * inflate builds the tree and passes its root to bind, which finds that button and returns the
 * instance, or throws naming btn_action.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalSummaryAmortizationHelpBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAction;

  private FragmentOnlineProposalSummaryAmortizationHelpBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  /**
   * Returns the ScrollView type, so callers get the root's scrolling API without a cast.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalSummaryAmortizationHelpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalSummaryAmortizationHelpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_proposal_summary_amortization_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalSummaryAmortizationHelpBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root cast expects a ScrollView; a layout with any other root type fails here with
      // ClassCastException after the button is found.
      return new FragmentOnlineProposalSummaryAmortizationHelpBinding((ScrollView) rootView,
          btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
