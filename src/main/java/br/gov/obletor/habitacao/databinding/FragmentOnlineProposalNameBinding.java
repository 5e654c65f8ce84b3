/*
 * Binds the fragment_online_proposal_name layout: a ConstraintLayout root holding a Button, a
 * DSTextInput, a ScrollView and two TextViews. inflate creates the tree from the layout resource
 * and hands its root to bind. bind finds the five children by ID in order and returns an instance
 * whose fields are all non-null, or throws naming the first absent ID.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalNameBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final DSTextInput inputProposalName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtLabel;

  private FragmentOnlineProposalNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull DSTextInput inputProposalName,
      @NonNull ScrollView scrollView, @NonNull TextView title, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.inputProposalName = inputProposalName;
    this.scrollView = scrollView;
    this.title = title;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only lends layout parameters during inflation. It receives the root through
   * addView only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentOnlineProposalNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_proposal_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // Example: if input_proposal_name is absent, btn_action is found and id is left at
    // R.id.input_proposal_name, while scroll_view, title and txt_label go unchecked.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.input_proposal_name;
      // The cast assumes the view under this ID is a DSTextInput; a view of any other class fails
      // here with ClassCastException.
      DSTextInput inputProposalName = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputProposalName == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      return new FragmentOnlineProposalNameBinding((ConstraintLayout) rootView, btnAction,
          inputProposalName, scrollView, title, txtLabel);
    }
    // getResourceName gives the full package:type/entry name of the ID that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
