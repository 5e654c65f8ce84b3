/*
 * Binds the registration update screen layout to typed fields for the app bar, the update button
 * and the contract id label. inflate builds the tree, optionally attaches it, and calls bind. bind
 * resolves the three children in order and throws on the first absent one, so a returned instance
 * has no null field.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityRegistrationUpdateBinding {
  /**
   * Root of the tree, shared by getRoot and getRootLayout; bind casts the given view to
   * ConstraintLayout to fill it.
   */
  private final ConstraintLayout rootView;

  public final CxAppBar appBar;

  public final Button btnUpdate;

  public final TextView labelContractId;

  private ActivityRegistrationUpdateBinding(ConstraintLayout rootView,
      CxAppBar appBar, Button btnUpdate, TextView labelContractId) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnUpdate = btnUpdate;
    this.labelContractId = labelContractId;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ActivityRegistrationUpdateBinding inflate(LayoutInflater inflater) {
    // Without a parent the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static ActivityRegistrationUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind gets the layout root. addView runs only when attachToParent is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_registration_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegistrationUpdateBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_update;
      // Cast to Button; if the layout declares another view type under btn_update, this throws
      // ClassCastException instead of the missing-view error.
      Button btnUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.label_contract_id;
      TextView labelContractId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelContractId == null) {
        break missingId;
      }

      return new ActivityRegistrationUpdateBinding((ConstraintLayout) rootView, appBar, btnUpdate,
          labelContractId);
    }
    // Only a break reaches here. For example, a missing btn_update is reported before
    // label_contract_id is ever looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
