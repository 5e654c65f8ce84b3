/*
 * Binds the views of the fragment_discharged_term_request layout to final fields: an action
 * button, two DSTextInput fields and a ScrollView under a ConstraintLayout root. inflate builds
 * the view tree and passes it to bind. bind resolves the four children by id and constructs the
 * object only when every one exists; otherwise it throws with the name of the first missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

public final class FragmentDischargedTermRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final DSTextInput inputEmail;

  @NonNull
  public final DSTextInput inputPhone;

  @NonNull
  public final ScrollView layoutRequestTerm;

  private FragmentDischargedTermRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull DSTextInput inputEmail, @NonNull DSTextInput inputPhone,
      @NonNull ScrollView layoutRequestTerm) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.inputEmail = inputEmail;
    this.inputPhone = inputPhone;
    this.layoutRequestTerm = layoutRequestTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDischargedTermRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDischargedTermRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false and attaching is done by addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discharged_term_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDischargedTermRequestBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order and stop at the first null, so when several views are absent
    // only the first one, starting from btn_action, is reported.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.input_email;
      DSTextInput inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_phone;
      DSTextInput inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.layout_request_term;
      ScrollView layoutRequestTerm = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestTerm == null) {
        break missingId;
      }

      return new FragmentDischargedTermRequestBinding((ConstraintLayout) rootView, btnAction,
          inputEmail, inputPhone, layoutRequestTerm);
    }
    // id still holds the id of the failed lookup, because it is assigned just before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
