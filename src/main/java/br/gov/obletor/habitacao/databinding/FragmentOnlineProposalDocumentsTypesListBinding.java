/*
 * Binds the fragment_online_proposal_documents_types_list layout, a ConstraintLayout root with
 * seven required children: a Button, a RecyclerView, a ScrollView and four TextViews. inflate
 * turns the layout resource into a view tree and passes its root to bind, which finds each child
 * by ID before building the instance, so no public field is null. The RecyclerView is only
 * referenced here, and its adapter and layout manager are left to whoever uses the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalDocumentsTypesListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final RecyclerView listDocuments;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtCpfBuyer;

  @NonNull
  public final TextView txtNameBuyer;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments arrive in field order. Only bind calls this, after each view has been found.
   */
  private FragmentOnlineProposalDocumentsTypesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull TextView labelTxt, @NonNull RecyclerView listDocuments,
      @NonNull ScrollView scrollView, @NonNull TextView txtCpfBuyer,
      @NonNull TextView txtNameBuyer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.labelTxt = labelTxt;
    this.listDocuments = listDocuments;
    this.scrollView = scrollView;
    this.txtCpfBuyer = txtCpfBuyer;
    this.txtNameBuyer = txtNameBuyer;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalDocumentsTypesListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalDocumentsTypesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs. Passing true for attachToParent with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.fragment_online_proposal_documents_types_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalDocumentsTypesListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // Example: with btn_action, label_txt and list_documents present but scroll_view absent, id
    // equals R.id.scroll_view when the block is left, and nothing from txt_cpf_buyer onward is
    // looked up.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.label_txt;
      TextView labelTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.list_documents;
      RecyclerView listDocuments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listDocuments == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_cpf_buyer;
      TextView txtCpfBuyer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCpfBuyer == null) {
        break missingId;
      }

      id = R.id.txt_name_buyer;
      TextView txtNameBuyer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameBuyer == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast runs only here, after the seven children are found, and fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOnlineProposalDocumentsTypesListBinding((ConstraintLayout) rootView,
          btnAction, labelTxt, listDocuments, scrollView, txtCpfBuyer, txtNameBuyer, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
