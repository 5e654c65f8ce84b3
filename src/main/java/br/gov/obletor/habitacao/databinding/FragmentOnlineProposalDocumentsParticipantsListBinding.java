/*
 * Wraps the fragment_online_proposal_documents_participants_list layout: inflate builds the view
 * tree and passes its root to bind. bind finds the action button, two text views, the list_buyers
 * RecyclerView and the scroll view by id. It returns them as typed fields on one object. If any of
 * the five is absent, bind throws a NullPointerException naming the first missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalDocumentsParticipantsListBinding {
  private final ConstraintLayout rootView;

  public final Button btnAction;

  public final TextView labelTxt;

  /**
   * Only the reference is stored; the binding sets no adapter or layout manager on this
   * RecyclerView.
   */
  public final RecyclerView listBuyers;

  public final ScrollView scrollView;

  public final TextView txtTitle;

  private FragmentOnlineProposalDocumentsParticipantsListBinding(ConstraintLayout rootView,
      Button btnAction, TextView labelTxt, RecyclerView listBuyers,
      ScrollView scrollView, TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.labelTxt = labelTxt;
    this.listBuyers = listBuyers;
    this.scrollView = scrollView;
    this.txtTitle = txtTitle;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static FragmentOnlineProposalDocumentsParticipantsListBinding inflate(
      LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineProposalDocumentsParticipantsListBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_online_proposal_documents_participants_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnlineProposalDocumentsParticipantsListBinding bind(
      View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Lookups go btn_action, label_txt, list_buyers, scroll_view, txt_title. A break leaves id at
    // the failing one, and later views are never checked.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.label_txt;
      TextView labelTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_txt);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.list_buyers;
      RecyclerView listBuyers = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list_buyers);
      if (listBuyers == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // All five views are non-null here; the root cast to ConstraintLayout throws
      // ClassCastException if the layout root is another type.
      return new FragmentOnlineProposalDocumentsParticipantsListBinding((ConstraintLayout) rootView,
          btnAction, labelTxt, listBuyers, scrollView, txtTitle);
    }
    // For example, a layout without list_buyers yields a message ending in package:id/list_buyers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
