/*
 * Holds typed references to the views of the fragment_online_proposal_documents_type layout: a
 * ConstraintLayout root and fourteen required children, among them three LinearLayout buttons, a
 * DSComboBoxInput, a CxCard and several TextViews. Instances come only from inflate or bind.
 * inflate builds the view tree from the layout resource and passes its root to bind, which finds
 * every child by ID and then calls the private constructor. Because bind throws at the first child
 * it cannot find, each public field of a returned instance refers to a view that exists in the
 * tree.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput;
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalDocumentsTypeBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout, so a layout
   * whose top element has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSearchGallery;

  @NonNull
  public final LinearLayout btnSendingPdf;

  @NonNull
  public final LinearLayout btnTakePicture;

  @NonNull
  public final DSComboBoxInput comboBoxDocuments;

  @NonNull
  public final TextView labelSelectSend;

  @NonNull
  public final TextView labelSizeDocument;

  @NonNull
  public final TextView labelTxt;

  @NonNull
  public final ConstraintLayout layoutBtnUpload;

  @NonNull
  public final HorizontalScrollView layoutButtons;

  @NonNull
  public final CxCard layoutCxCard;

  @NonNull
  public final ConstraintLayout layoutPriority;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtNameDocument;

  @NonNull
  public final TextView txtTitle;

  private FragmentOnlineProposalDocumentsTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSearchGallery, @NonNull LinearLayout btnSendingPdf,
      @NonNull LinearLayout btnTakePicture, @NonNull DSComboBoxInput comboBoxDocuments,
      @NonNull TextView labelSelectSend, @NonNull TextView labelSizeDocument,
      @NonNull TextView labelTxt, @NonNull ConstraintLayout layoutBtnUpload,
      @NonNull HorizontalScrollView layoutButtons, @NonNull CxCard layoutCxCard,
      @NonNull ConstraintLayout layoutPriority, @NonNull ScrollView scrollView,
      @NonNull TextView txtNameDocument, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSearchGallery = btnSearchGallery;
    this.btnSendingPdf = btnSendingPdf;
    this.btnTakePicture = btnTakePicture;
    this.comboBoxDocuments = comboBoxDocuments;
    this.labelSelectSend = labelSelectSend;
    this.labelSizeDocument = labelSizeDocument;
    this.labelTxt = labelTxt;
    this.layoutBtnUpload = layoutBtnUpload;
    this.layoutButtons = layoutButtons;
    this.layoutCxCard = layoutCxCard;
    this.layoutPriority = layoutPriority;
    this.scrollView = scrollView;
    this.txtNameDocument = txtNameDocument;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater sets no
   * LayoutParams on the root, so it has none until it is added to a container.
   */
  @NonNull
  public static FragmentOnlineProposalDocumentsTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalDocumentsTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // instead of the layout's root, and bind would then search the wrong view. The parent still
    // supplies layout parameters, and attachment is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_online_proposal_documents_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs such as label_txt, scroll_view and txt_title also appear in other layouts, but the lookups
   * search only beneath rootView, so they do not clash.
   */
  @NonNull
  public static FragmentOnlineProposalDocumentsTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // Example: if btn_take_picture is absent, the first two lookups succeed and id holds
    // R.id.btn_take_picture at the break. The remaining eleven IDs are never checked, so a layout
    // lacking several views reports only the earliest one in this order.
    missingId: {
      id = R.id.btn_search_gallery;
      // Each cast assumes the view under this ID has the expected class. A view of another class
      // throws ClassCastException here instead of the missing-view error.
      LinearLayout btnSearchGallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSearchGallery == null) {
        break missingId;
      }

      id = R.id.btn_sending_pdf;
      LinearLayout btnSendingPdf = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSendingPdf == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      LinearLayout btnTakePicture = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.combo_box_documents;
      DSComboBoxInput comboBoxDocuments = (DSComboBoxInput) ViewBindings.findChildViewById(rootView, id);
      if (comboBoxDocuments == null) {
        break missingId;
      }

      id = R.id.label_select_send;
      TextView labelSelectSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSelectSend == null) {
        break missingId;
      }

      id = R.id.label_size_document;
      TextView labelSizeDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSizeDocument == null) {
        break missingId;
      }

      id = R.id.label_txt;
      TextView labelTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.layout_btn_upload;
      ConstraintLayout layoutBtnUpload = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnUpload == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      HorizontalScrollView layoutButtons = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_cx_card;
      CxCard layoutCxCard = (CxCard) ViewBindings.findChildViewById(rootView, id);
      if (layoutCxCard == null) {
        break missingId;
      }

      id = R.id.layout_priority;
      ConstraintLayout layoutPriority = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPriority == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_name_document;
      TextView txtNameDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameDocument == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen children were found. The root cast comes last, so a wrong
      // root type surfaces only when every child is present.
      return new FragmentOnlineProposalDocumentsTypeBinding((ConstraintLayout) rootView,
          btnSearchGallery, btnSendingPdf, btnTakePicture, comboBoxDocuments, labelSelectSend,
          labelSizeDocument, labelTxt, layoutBtnUpload, layoutButtons, layoutCxCard, layoutPriority,
          scrollView, txtNameDocument, txtTitle);
    }
    // Converts the numeric ID held at the break into its full resource name (package, type and
    // entry), so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
