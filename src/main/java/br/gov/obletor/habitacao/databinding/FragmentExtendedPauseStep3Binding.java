/*
 * Exposes the button, checkbox and RecyclerView of the fragment_extended_pause_step3 layout, whose
 * root is a NestedScrollView, as final fields. inflate creates the tree and calls bind. bind finds
 * the three children by id and returns the object only when all are present; otherwise it throws
 * with the name of the first missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.obletor.habitacao.R;

public final class FragmentExtendedPauseStep3Binding implements ViewBinding {
  /**
   * bind casts the given root to NestedScrollView, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentExtendedPauseStep3Binding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAction, @NonNull CheckBox checkbox, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.checkbox = checkbox;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendedPauseStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendedPauseStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false, and addView attaches the root when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_extended_pause_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendedPauseStep3Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the failed view. With checkbox
    // missing, btn_action passes and the second check breaks with id set to R.id.checkbox.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentExtendedPauseStep3Binding((NestedScrollView) rootView, btnAction, checkbox,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
