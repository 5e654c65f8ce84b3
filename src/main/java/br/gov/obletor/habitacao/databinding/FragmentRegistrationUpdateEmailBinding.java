/*
 * Binds the email-update registration layout to typed fields: a DSTextInput and a label TextView
 * under a ScrollView root. inflate builds the tree and passes it to bind. bind resolves both ids
 * in order and either returns a complete binding or throws naming the first missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

public final class FragmentRegistrationUpdateEmailBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DSTextInput inputEmail;

  @NonNull
  public final TextView txtLabelEmail;

  /**
   * Private, so instances come only from bind, after both lookups succeed.
   */
  private FragmentRegistrationUpdateEmailBinding(@NonNull ScrollView rootView,
      @NonNull DSTextInput inputEmail, @NonNull TextView txtLabelEmail) {
    this.rootView = rootView;
    this.inputEmail = inputEmail;
    this.txtLabelEmail = txtLabelEmail;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationUpdateEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentRegistrationUpdateEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentRegistrationUpdateEmailBinding bind(@NonNull View rootView) {
    // Any missing required child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // If input_email is missing, the label lookup is skipped and the exception names
      // input_email.
      id = R.id.input_email;
      DSTextInput inputEmail = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.txt_label_email;
      TextView txtLabelEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelEmail == null) {
        break missingId;
      }

      return new FragmentRegistrationUpdateEmailBinding((ScrollView) rootView, inputEmail,
          txtLabelEmail);
    }
    // Converts the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
