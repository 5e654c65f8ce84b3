/*
 * Inflates fragment_contract_list and binds its CxAppBar, a RecyclerView and a title TextView next
 * to the ConstraintLayout root. Both inflate overloads call bind on the newly inflated root; bind
 * checks app_bar, recycler_view_contract_list and title in that order and throws for the first one
 * it cannot find.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

public final class FragmentContractListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final RecyclerView recyclerViewContractList;

  @NonNull
  public final TextView title;

  private FragmentContractListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CxAppBar appBar, @NonNull RecyclerView recyclerViewContractList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerViewContractList = recyclerViewContractList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; parent, if given, only supplies
    // layout parameters, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the view that failed, e.g. with app_bar
      // missing the message names app_bar and the other two ids are never looked up.
      id = R.id.app_bar;
      CxAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_contract_list;
      RecyclerView recyclerViewContractList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContractList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentContractListBinding((ConstraintLayout) rootView, appBar,
          recyclerViewContractList, title);
    }
    // Reached only through a break, so id names a missing view; getResourceName converts it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
