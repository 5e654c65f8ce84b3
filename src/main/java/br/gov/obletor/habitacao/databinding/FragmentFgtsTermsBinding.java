/*
 * Keeps typed references to the views of the fragment_fgts_terms layout, whose root is an androidx
 * NestedScrollView. inflate builds the tree and passes its root to bind, which finds the button,
 * checkbox, RecyclerView and step title in that order and passes them to the private constructor.
 * The first one not found stops binding with a NullPointerException naming its resource.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the NestedScrollView type itself, so callers can use its scrolling methods
 * without a cast.
 */
public final class FragmentFgtsTermsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stepTitle;

  private FragmentFgtsTermsBinding(@NonNull NestedScrollView rootView, @NonNull Button btnAction,
      @NonNull CheckBox checkbox, @NonNull RecyclerView recyclerView,
      @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.checkbox = checkbox;
    this.recyclerView = recyclerView;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFgtsTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFgtsTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root; parent, when given, only supplies
    // LayoutParams, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_fgts_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFgtsTermsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A break leaves id set to the lookup that failed; for a tree missing both checkbox and
    // step_title, checkbox is reported since it is searched first.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, R.id.step_title);
      if (stepTitle == null) {
        break missingId;
      }

      // Casts last, so a root that is not a NestedScrollView throws ClassCastException only after
      // all four children were found.
      return new FragmentFgtsTermsBinding((NestedScrollView) rootView, btnAction, checkbox,
          recyclerView, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
