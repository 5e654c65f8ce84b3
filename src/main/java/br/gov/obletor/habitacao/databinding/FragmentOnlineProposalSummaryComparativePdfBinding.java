/*
 * Connects the comparative PDF summary layout to typed references. inflate builds the view tree
 * from the layout resource and hands its root to bind, which looks up the two RecyclerView
 * children by id and stores them, with the NestedScrollView root, in one immutable holder. A
 * layout lacking either id makes bind throw instead of returning a partial object.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalSummaryComparativePdfBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvItemInsurerCoverage;

  @NonNull
  public final RecyclerView rvItemInsurerImage;

  private FragmentOnlineProposalSummaryComparativePdfBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvItemInsurerCoverage, @NonNull RecyclerView rvItemInsurerImage) {
    this.rootView = rootView;
    this.rvItemInsurerCoverage = rvItemInsurerCoverage;
    this.rvItemInsurerImage = rvItemInsurerImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalSummaryComparativePdfBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalSummaryComparativePdfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attaching stays false
    // here so that bind always receives this layout's root, since an attached inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_online_proposal_summary_comparative_pdf, parent, false);
    // A true flag needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalSummaryComparativePdfBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when both lists are absent only the coverage list's id is
      // named in the exception.
      id = R.id.rv_item_insurer_coverage;
      RecyclerView rvItemInsurerCoverage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItemInsurerCoverage == null) {
        break missingId;
      }

      id = R.id.rv_item_insurer_image;
      RecyclerView rvItemInsurerImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItemInsurerImage == null) {
        break missingId;
      }

      return new FragmentOnlineProposalSummaryComparativePdfBinding((NestedScrollView) rootView,
          rvItemInsurerCoverage, rvItemInsurerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
