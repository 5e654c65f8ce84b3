/*
 * Wraps a layout rooted in a NestedScrollView that holds a Button and a CheckBox, and gives
 * callers final typed references to both. inflate builds the view tree and delegates to bind, so
 * the two views are looked up once, in a fixed order. Construction fails outright rather than
 * yielding a binding with a null field.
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
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalTermsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CheckBox checkbox;

  private FragmentOnlineProposalTermsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAction, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form yields a detached root with no layout parameters from a parent; the
    // caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_proposal_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalTermsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, on a break, it names the view that failed.
      // For example, if btn_action resolves but checkbox does not, the exception message carries
      // the checkbox resource name.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      return new FragmentOnlineProposalTermsBinding((NestedScrollView) rootView, btnAction,
          checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
