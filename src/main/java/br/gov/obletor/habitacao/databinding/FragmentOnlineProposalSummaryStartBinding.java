/*
 * Binds the fragment_online_proposal_summary_start layout, which holds two yes/no segmented groups
 * with their labels, to typed fields. inflate builds the tree from that layout and always ends in
 * bind. bind checks seven children in a fixed order and wraps the three included layouts in their
 * own binding classes. Only bind reaches the private constructor, so an instance exists only once
 * every child has been found.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalSummaryStartBinding {

  /**
   * Kept private and reached through getRoot. The inflated top element must be a ConstraintLayout,
   * because bind casts it.
   */
  private final ConstraintLayout rootView;

  public final Button btnAction;

  public final TextView labelHasThreeYearsFgts;

  public final TextView labelOwnsOtherPropertyInCity;

  public final ContentOnlineProposalAttendanceBinding layoutContent;

  public final NestedScrollView scrollView;

  public final LayoutSegmentedButtonBinding sgHasThreeYearsFgts;

  public final LayoutSegmentedButtonBinding sgOwnsOtherPropertyInCity;

  private FragmentOnlineProposalSummaryStartBinding(ConstraintLayout rootView,
      Button btnAction, TextView labelHasThreeYearsFgts,
      TextView labelOwnsOtherPropertyInCity,
      ContentOnlineProposalAttendanceBinding layoutContent,
      NestedScrollView scrollView, LayoutSegmentedButtonBinding sgHasThreeYearsFgts,
      LayoutSegmentedButtonBinding sgOwnsOtherPropertyInCity) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.labelHasThreeYearsFgts = labelHasThreeYearsFgts;
    this.labelOwnsOtherPropertyInCity = labelOwnsOtherPropertyInCity;
    this.layoutContent = layoutContent;
    this.scrollView = scrollView;
    this.sgHasThreeYearsFgts = sgHasThreeYearsFgts;
    this.sgOwnsOtherPropertyInCity = sgOwnsOtherPropertyInCity;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOnlineProposalSummaryStartBinding inflate(
      LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so placing the returned root in a container
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineProposalSummaryStartBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, which keeps parent to supplying layout parameters. The
    // explicit addView then attaches the root once, and it fails if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_online_proposal_summary_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnlineProposalSummaryStartBinding bind(View rootView) {
    int id;
    // The shared id variable always holds the id being checked. A break therefore carries the
    // first absent id in the order below, not every missing one.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.label_has_three_years_fgts;
      // The cast assumes the view with this id is a TextView. Any other type raises
      // ClassCastException rather than the missing-view exception.
      TextView labelHasThreeYearsFgts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelHasThreeYearsFgts == null) {
        break missingId;
      }

      id = R.id.label_owns_other_property_in_city;
      TextView labelOwnsOtherPropertyInCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOwnsOtherPropertyInCity == null) {
        break missingId;
      }

      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // The included layout's root is bound by its own class, which resolves the views declared
      // inside that include.
      ContentOnlineProposalAttendanceBinding binding_layoutContent = ContentOnlineProposalAttendanceBinding.bind(layoutContent);

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sg_has_three_years_fgts;
      View sgHasThreeYearsFgts = ViewBindings.findChildViewById(rootView, id);
      if (sgHasThreeYearsFgts == null) {
        break missingId;
      }
      // Both segmented groups reuse LayoutSegmentedButtonBinding, and each one is bound from a
      // different include root. Their inner views therefore stay separate even though the inner
      // ids match.
      LayoutSegmentedButtonBinding binding_sgHasThreeYearsFgts = LayoutSegmentedButtonBinding.bind(sgHasThreeYearsFgts);

      id = R.id.sg_owns_other_property_in_city;
      View sgOwnsOtherPropertyInCity = ViewBindings.findChildViewById(rootView, id);
      if (sgOwnsOtherPropertyInCity == null) {
        break missingId;
      }
      LayoutSegmentedButtonBinding binding_sgOwnsOtherPropertyInCity = LayoutSegmentedButtonBinding.bind(sgOwnsOtherPropertyInCity);

      // The root cast happens only after every child lookup has succeeded, so a wrong root type
      // surfaces only for an otherwise complete tree.
      return new FragmentOnlineProposalSummaryStartBinding((ConstraintLayout) rootView, btnAction,
          labelHasThreeYearsFgts, labelOwnsOtherPropertyInCity, binding_layoutContent, scrollView,
          binding_sgHasThreeYearsFgts, binding_sgOwnsOtherPropertyInCity);
    }
    // Example: if label_owns_other_property_in_city is absent, the first two checks pass and id
    // holds that label's id. The exception names it, and the later checks are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
