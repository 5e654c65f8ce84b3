/*
 * Binds the views of the contract-settled summary layout to typed final fields, so callers can
 * reach each card, image and text view without repeated lookups. Instances are created through
 * inflate, which inflates the layout resource and hands its root to bind, or through bind directly
 * with a root that is already inflated. bind looks up each required child by ID in a fixed order,
 * and the first one not found stops the binding with a NullPointerException that names that
 * resource. Once built, the object only holds references, and none of its fields can be
 * reassigned.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, so a caller holding one knows every listed view was found
 * under the same root.
 */
public final class FragmentContractSettledSummaryBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is kept private and exposed through
   * getRoot and getRootLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null in any constructed instance, because bind refuses to build the
   * object when any of these lookups returns null.
   */
  public final CardView btnDischargedTerm;

  public final CardView btnDocuments;

  public final CardView btnExtract;

  public final CardView btnService;

  public final ConstraintLayout constraintCards;

  public final ConstraintLayout constraintDocuments;

  public final ConstraintLayout constraintExtract;

  public final ConstraintLayout constraintServices;

  public final ConstraintLayout constraintTermDischarge;

  public final ImageView imgContractSettled;

  public final ImageView imgDocuments;

  public final ImageView imgExtrac;

  public final ImageView imgServices;

  public final ImageView imgSetaExtract;

  public final ImageView imgSetaWorkMonitoring;

  public final ImageView imgTermDischarge;

  public final TextView textContractSettle;

  public final TextView textContractSettleTitle;

  public final TextView txtContrato;

  public final TextView txtDocuments;

  public final TextView txtExtracat;

  public final TextView txtFollowExtract;

  public final TextView txtFollowProgressWork;

  public final TextView txtServices;

  public final TextView txtWorkMonitoring;

  /**
   * Private so that the lookups in bind cannot be skipped; arguments arrive in the same order as
   * the field declarations, and passing them positionally means swapping two of the same type
   * would compile silently.
   */
  private FragmentContractSettledSummaryBinding(ConstraintLayout rootView,
      CardView btnDischargedTerm, CardView btnDocuments, CardView btnExtract, CardView btnService,
      ConstraintLayout constraintCards, ConstraintLayout constraintDocuments,
      ConstraintLayout constraintExtract, ConstraintLayout constraintServices,
      ConstraintLayout constraintTermDischarge, ImageView imgContractSettled, ImageView imgDocuments,
      ImageView imgExtrac, ImageView imgServices, ImageView imgSetaExtract,
      ImageView imgSetaWorkMonitoring, ImageView imgTermDischarge, TextView textContractSettle,
      TextView textContractSettleTitle, TextView txtContrato, TextView txtDocuments,
      TextView txtExtracat, TextView txtFollowExtract, TextView txtFollowProgressWork,
      TextView txtServices, TextView txtWorkMonitoring) {
    this.rootView = rootView;
    this.btnDischargedTerm = btnDischargedTerm;
    this.btnDocuments = btnDocuments;
    this.btnExtract = btnExtract;
    this.btnService = btnService;
    this.constraintCards = constraintCards;
    this.constraintDocuments = constraintDocuments;
    this.constraintExtract = constraintExtract;
    this.constraintServices = constraintServices;
    this.constraintTermDischarge = constraintTermDischarge;
    this.imgContractSettled = imgContractSettled;
    this.imgDocuments = imgDocuments;
    this.imgExtrac = imgExtrac;
    this.imgServices = imgServices;
    this.imgSetaExtract = imgSetaExtract;
    this.imgSetaWorkMonitoring = imgSetaWorkMonitoring;
    this.imgTermDischarge = imgTermDischarge;
    this.textContractSettle = textContractSettle;
    this.textContractSettleTitle = textContractSettleTitle;
    this.txtContrato = txtContrato;
    this.txtDocuments = txtDocuments;
    this.txtExtracat = txtExtracat;
    this.txtFollowExtract = txtFollowExtract;
    this.txtFollowProgressWork = txtFollowProgressWork;
    this.txtServices = txtServices;
    this.txtWorkMonitoring = txtWorkMonitoring;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View for callers that only need to
   * attach or display it.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root against,
   * so the root's layout attributes are not resolved for any particular parent until it is added
   * somewhere.
   */
  public static FragmentContractSettledSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContractSettledSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so it can supply
    // layout params, and attaching is done by hand below so that the root, not the parent, is what
    // gets bound.
    View root = inflater.inflate(R.layout.fragment_contract_settled_summary, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view surfaces as an exception only after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * The lookups search below rootView, and the cast to ConstraintLayout at the end is only reached
   * once every child has been found, so a root of another type fails late with a
   * ClassCastException.
   */
  public static FragmentContractSettledSummaryBinding bind(View rootView) {
    // Holds the ID of the first required view that could not be found
    int id;
    // A labeled block lets any failed lookup jump straight to the error code after it, skipping
    // both the remaining lookups and the return.
    missingId: {
      // id is set before each lookup, so on a break it names the view that failed; for example, if
      // btn_documents is absent, id holds R.id.btn_documents and the lookups from btn_extract
      // onward never run.
      id = R.id.btn_discharged_term;
      // The cast is unchecked against the layout, so a view with this ID but a different class
      // throws ClassCastException here instead of the missing-view NullPointerException.
      CardView btnDischargedTerm = (CardView) ViewBindings.findChildViewById(rootView, R.id.btn_discharged_term);
      if (btnDischargedTerm == null) {
        break missingId;
      }

      id = R.id.btn_documents;
      CardView btnDocuments = (CardView) ViewBindings.findChildViewById(rootView, R.id.btn_documents);
      if (btnDocuments == null) {
        break missingId;
      }

      id = R.id.btn_extract;
      CardView btnExtract = (CardView) ViewBindings.findChildViewById(rootView, R.id.btn_extract);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.btn_service;
      CardView btnService = (CardView) ViewBindings.findChildViewById(rootView, R.id.btn_service);
      if (btnService == null) {
        break missingId;
      }

      // The container layouts are checked like the cards; a layout that drops one of them fails
      // even if its child views are still present.
      id = R.id.constraint_cards;
      ConstraintLayout constraintCards = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_cards);
      if (constraintCards == null) {
        break missingId;
      }

      id = R.id.constraint_documents;
      ConstraintLayout constraintDocuments = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_documents);
      if (constraintDocuments == null) {
        break missingId;
      }

      id = R.id.constraint_extract;
      ConstraintLayout constraintExtract = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_extract);
      if (constraintExtract == null) {
        break missingId;
      }

      id = R.id.constraint_services;
      ConstraintLayout constraintServices = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_services);
      if (constraintServices == null) {
        break missingId;
      }

      id = R.id.constraint_term_discharge;
      ConstraintLayout constraintTermDischarge = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraint_term_discharge);
      if (constraintTermDischarge == null) {
        break missingId;
      }

      // Image lookups follow the same pattern; each failure leaves its own ID in id for the
      // message.
      id = R.id.img_contract_settled;
      ImageView imgContractSettled = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_contract_settled);
      if (imgContractSettled == null) {
        break missingId;
      }

      id = R.id.img_documents;
      ImageView imgDocuments = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_documents);
      if (imgDocuments == null) {
        break missingId;
      }

      id = R.id.img_extrac;
      ImageView imgExtrac = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_extrac);
      if (imgExtrac == null) {
        break missingId;
      }

      id = R.id.img_services;
      ImageView imgServices = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_services);
      if (imgServices == null) {
        break missingId;
      }

      id = R.id.img_seta_extract;
      ImageView imgSetaExtract = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_seta_extract);
      if (imgSetaExtract == null) {
        break missingId;
      }

      id = R.id.img_seta_work_monitoring;
      ImageView imgSetaWorkMonitoring = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_seta_work_monitoring);
      if (imgSetaWorkMonitoring == null) {
        break missingId;
      }

      id = R.id.img_term_discharge;
      ImageView imgTermDischarge = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_term_discharge);
      if (imgTermDischarge == null) {
        break missingId;
      }

      // Text views come last in the search order, so they are only checked once every card,
      // container and image has been found.
      id = R.id.text_contract_settle;
      TextView textContractSettle = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_contract_settle);
      if (textContractSettle == null) {
        break missingId;
      }

      id = R.id.text_contract_settle_title;
      TextView textContractSettleTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_contract_settle_title);
      if (textContractSettleTitle == null) {
        break missingId;
      }

      id = R.id.txt_contrato;
      TextView txtContrato = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_contrato);
      if (txtContrato == null) {
        break missingId;
      }

      id = R.id.txt_documents;
      TextView txtDocuments = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_documents);
      if (txtDocuments == null) {
        break missingId;
      }

      id = R.id.txt_extracat;
      TextView txtExtracat = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_extracat);
      if (txtExtracat == null) {
        break missingId;
      }

      id = R.id.txt_follow_extract;
      TextView txtFollowExtract = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_follow_extract);
      if (txtFollowExtract == null) {
        break missingId;
      }

      id = R.id.txt_follow_progress_work;
      TextView txtFollowProgressWork = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_follow_progress_work);
      if (txtFollowProgressWork == null) {
        break missingId;
      }

      id = R.id.txt_services;
      TextView txtServices = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_services);
      if (txtServices == null) {
        break missingId;
      }

      id = R.id.txt_work_monitoring;
      TextView txtWorkMonitoring = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_work_monitoring);
      if (txtWorkMonitoring == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast here, so the root of the layout
      // must be a ConstraintLayout.
      return new FragmentContractSettledSummaryBinding((ConstraintLayout) rootView,
          btnDischargedTerm, btnDocuments, btnExtract, btnService, constraintCards,
          constraintDocuments, constraintExtract, constraintServices, constraintTermDischarge,
          imgContractSettled, imgDocuments, imgExtrac, imgServices, imgSetaExtract,
          imgSetaWorkMonitoring, imgTermDischarge, textContractSettle, textContractSettleTitle,
          txtContrato, txtDocuments, txtExtracat, txtFollowExtract, txtFollowProgressWork,
          txtServices, txtWorkMonitoring);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable; it is only called on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound object; the
    // message holds just the first missing ID even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
