/*
 * Binds the fragment_printed_boleto layout to a button, a text view and an included content layout
 * wrapped in its own binding. inflate builds the tree and calls bind, which looks up the three ids
 * in turn and throws naming the first one it cannot find.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPrintedBoletoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Holds the binding of the included layout found under the id content, so its inner views are
   * reached through this object's fields rather than through this class.
   */
  @NonNull
  public final ContentPrintedBoletoBinding content;

  @NonNull
  public final TextView labelContractId;

  private FragmentPrintedBoletoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ContentPrintedBoletoBinding content,
      @NonNull TextView labelContractId) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.content = content;
    this.labelContractId = labelContractId;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintedBoletoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintedBoletoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; inflating without attaching keeps the
    // returned view the layout's own root.
    View root = inflater.inflate(R.layout.fragment_printed_boleto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintedBoletoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.content;
      // Taken as a plain View with no cast, leaving the type of its root to the nested binding.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Built before the label_contract_id lookup, so whatever the nested bind does happens before
      // that id is checked.
      ContentPrintedBoletoBinding binding_content = ContentPrintedBoletoBinding.bind(content);

      id = R.id.label_contract_id;
      TextView labelContractId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelContractId == null) {
        break missingId;
      }

      return new FragmentPrintedBoletoBinding((ConstraintLayout) rootView, btnAction,
          binding_content, labelContractId);
    }
    // Reached only through a break; for a layout lacking label_contract_id, the message ends with
    // package:id/label_contract_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
