/*
 * Binds the attendance-list layout: a button, a RecyclerView, a scroll container and an included
 * block that gets its own nested binding. Both inflate overloads inflate
 * R.layout.fragment_online_proposal_attendance_list and delegate to bind. bind checks four ids in
 * order and stops at the first one missing, throwing a NullPointerException that names it.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalAttendanceListBinding {
  private final ConstraintLayout rootView;

  public final Button btnAction;

  /**
   * Holds a second binding object, not a raw view. Callers reach the included block's children
   * through this field.
   */
  public final ContentOnlineProposalAttendanceBinding layoutContent;

  public final RecyclerView rvList;

  public final NestedScrollView scrollView;

  private FragmentOnlineProposalAttendanceListBinding(ConstraintLayout rootView, Button btnAction,
      ContentOnlineProposalAttendanceBinding layoutContent, RecyclerView rvList,
      NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layoutContent = layoutContent;
    this.rvList = rvList;
    this.scrollView = scrollView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOnlineProposalAttendanceListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineProposalAttendanceListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_proposal_attendance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnlineProposalAttendanceListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Typed as plain View, because it is only passed on to the nested binding's bind.
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // Called as soon as the included root is found, ahead of the rv_list and scroll_view
      // lookups, so its outcome comes before theirs.
      ContentOnlineProposalAttendanceBinding binding_layoutContent = ContentOnlineProposalAttendanceBinding.bind(layoutContent);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentOnlineProposalAttendanceListBinding((ConstraintLayout) rootView, btnAction,
          binding_layoutContent, rvList, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
