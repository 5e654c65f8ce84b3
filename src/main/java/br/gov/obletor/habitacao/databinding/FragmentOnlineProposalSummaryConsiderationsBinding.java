/*
 * Binds the considerations layout, whose NestedScrollView root holds one required button. inflate
 * creates the tree from the layout resource and passes its root to bind. bind finds btn_action by
 * id and keeps it with the root in an immutable holder, or throws when the button is absent.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalSummaryConsiderationsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAction;

  private FragmentOnlineProposalSummaryConsiderationsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalSummaryConsiderationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalSummaryConsiderationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's own root rather than the parent, while
    // the parent still shapes its layout params. Attaching, when asked for, is done by hand just
    // below.
    View root = inflater.inflate(R.layout.fragment_online_proposal_summary_considerations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalSummaryConsiderationsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_action;
      // A null result means no view with this id exists under the root, which leads to the
      // exception naming btn_action.
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      return new FragmentOnlineProposalSummaryConsiderationsBinding((NestedScrollView) rootView,
          btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
