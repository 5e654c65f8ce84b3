/*
 * Wraps the fragment_online_proposal_documents_success layout: inflate builds the view tree and
 * passes its root to bind. bind resolves ten required views by id, including a CardView item, two
 * inner ConstraintLayouts, a CxCard status card, an image and several text views. It returns them
 * as typed public fields. The binding attaches no behaviour to them. If a view is missing, bind
 * throws a NullPointerException naming the first missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalDocumentsSuccessBinding {
  private final ConstraintLayout rootView;

  public final Button btnAction;

  /**
   * btn_item is a CardView, not a Button, so clicks on it are set through the general View API on
   * that card.
   */
  public final CardView btnItem;

  public final ConstraintLayout cardLayout;

  /**
   * card_layout and constraint are two more ConstraintLayouts beneath the root, separate from
   * rootView, and bind requires both.
   */
  public final ConstraintLayout constraint;

  /**
   * Same CxCard type and id name as in the search screen's binding, but found in this layout's own
   * tree.
   */
  public final CxCard cxCardStatus;

  public final ImageView imgTrash;

  public final TextView labelDocument;

  public final TextView labelTxt;

  public final ScrollView scrollView;

  public final TextView txtTitle;

  private FragmentOnlineProposalDocumentsSuccessBinding(ConstraintLayout rootView,
      Button btnAction, CardView btnItem, ConstraintLayout cardLayout,
      ConstraintLayout constraint, CxCard cxCardStatus,
      ImageView imgTrash, TextView labelDocument, TextView labelTxt,
      ScrollView scrollView, TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnItem = btnItem;
    this.cardLayout = cardLayout;
    this.constraint = constraint;
    this.cxCardStatus = cxCardStatus;
    this.imgTrash = imgTrash;
    this.labelDocument = labelDocument;
    this.labelTxt = labelTxt;
    this.scrollView = scrollView;
    this.txtTitle = txtTitle;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static FragmentOnlineProposalDocumentsSuccessBinding inflate(
      LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineProposalDocumentsSuccessBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root for bind; attaching happens
    // through addView only when asked, with a non-null parent required.
    View root = inflater.inflate(R.layout.fragment_online_proposal_documents_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnlineProposalDocumentsSuccessBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // The ten lookups follow declaration order, and the first null ends the block. With both
    // img_trash and txt_title absent, only img_trash is reported.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_item;
      CardView btnItem = (CardView) ViewBindings.findChildViewById(rootView, R.id.btn_item);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.card_layout);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.cx_card_status;
      CxCard cxCardStatus = (CxCard) ViewBindings.findChildViewById(rootView, R.id.cx_card_status);
      if (cxCardStatus == null) {
        break missingId;
      }

      id = R.id.img_trash;
      ImageView imgTrash = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_trash);
      if (imgTrash == null) {
        break missingId;
      }

      id = R.id.label_document;
      TextView labelDocument = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_document);
      if (labelDocument == null) {
        break missingId;
      }

      id = R.id.label_txt;
      TextView labelTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_txt);
      if (labelTxt == null) {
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

      // Every lookup succeeded, so each field of the new binding is non-null.
      return new FragmentOnlineProposalDocumentsSuccessBinding((ConstraintLayout) rootView,
          btnAction, btnItem, cardLayout, constraint, cxCardStatus, imgTrash, labelDocument,
          labelTxt, scrollView, txtTitle);
    }
    // id names the lookup that failed. For example, a layout lacking label_document gives a
    // message ending in package:id/label_document.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
