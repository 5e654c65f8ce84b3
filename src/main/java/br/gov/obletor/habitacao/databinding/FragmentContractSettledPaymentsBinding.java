/*
 * Inflates fragment_contract_settled_payments and binds twelve of its views: a CxAppBar, a
 * CardView, two nested ConstraintLayouts, three ImageViews and five TextViews. The
 * ConstraintLayout root is kept alongside them and returned by getRoot. Callers use either inflate
 * overload or call bind directly on an inflated tree, and both inflate paths end in bind. bind
 * checks the ids in a fixed order and builds the binding only if every one is found, so no field
 * of an instance is null; otherwise it throws, naming the first absent id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

public final class FragmentContractSettledPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  /**
   * Typed as CardView; bind assigns the generic lookup result to this type, so a btn_extract of an
   * incompatible class fails with ClassCastException there.
   */
  @NonNull
  public final CardView btnExtract;

  @NonNull
  public final ConstraintLayout constraintCards;

  @NonNull
  public final ConstraintLayout constraintExtract;

  @NonNull
  public final ImageView imgContractSettled;

  @NonNull
  public final ImageView imgExtrac;

  @NonNull
  public final ImageView imgSetaExtract;

  @NonNull
  public final TextView textContractSettle;

  @NonNull
  public final TextView textContractSettleTitle;

  @NonNull
  public final TextView txtContrato;

  @NonNull
  public final TextView txtExtracat;

  @NonNull
  public final TextView txtFollowExtract;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check there.
   */
  private FragmentContractSettledPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CxAppBar appBar, @NonNull CardView btnExtract,
      @NonNull ConstraintLayout constraintCards, @NonNull ConstraintLayout constraintExtract,
      @NonNull ImageView imgContractSettled, @NonNull ImageView imgExtrac,
      @NonNull ImageView imgSetaExtract, @NonNull TextView textContractSettle,
      @NonNull TextView textContractSettleTitle, @NonNull TextView txtContrato,
      @NonNull TextView txtExtracat, @NonNull TextView txtFollowExtract) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnExtract = btnExtract;
    this.constraintCards = constraintCards;
    this.constraintExtract = constraintExtract;
    this.imgContractSettled = imgContractSettled;
    this.imgExtrac = imgExtrac;
    this.imgSetaExtract = imgSetaExtract;
    this.textContractSettle = textContractSettle;
    this.textContractSettleTitle = textContractSettleTitle;
    this.txtContrato = txtContrato;
    this.txtExtracat = txtExtracat;
    this.txtFollowExtract = txtFollowExtract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractSettledPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root whose layout parameters do
    // not come from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractSettledPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; the optional attach
    // happens through addView afterwards.
    View root = inflater.inflate(R.layout.fragment_contract_settled_payments, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; passing true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractSettledPaymentsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in field order and id is updated before each, so after a break it names the
      // failed one: with app_bar and btn_extract present but constraint_cards absent, the message
      // names constraint_cards.
      id = R.id.app_bar;
      CxAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_extract;
      CardView btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.constraint_cards;
      ConstraintLayout constraintCards = ViewBindings.findChildViewById(rootView, id);
      if (constraintCards == null) {
        break missingId;
      }

      id = R.id.constraint_extract;
      ConstraintLayout constraintExtract = ViewBindings.findChildViewById(rootView, id);
      if (constraintExtract == null) {
        break missingId;
      }

      id = R.id.img_contract_settled;
      ImageView imgContractSettled = ViewBindings.findChildViewById(rootView, id);
      if (imgContractSettled == null) {
        break missingId;
      }

      id = R.id.img_extrac;
      ImageView imgExtrac = ViewBindings.findChildViewById(rootView, id);
      if (imgExtrac == null) {
        break missingId;
      }

      id = R.id.img_seta_extract;
      ImageView imgSetaExtract = ViewBindings.findChildViewById(rootView, id);
      if (imgSetaExtract == null) {
        break missingId;
      }

      id = R.id.text_contract_settle;
      TextView textContractSettle = ViewBindings.findChildViewById(rootView, id);
      if (textContractSettle == null) {
        break missingId;
      }

      id = R.id.text_contract_settle_title;
      TextView textContractSettleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textContractSettleTitle == null) {
        break missingId;
      }

      id = R.id.txt_contrato;
      TextView txtContrato = ViewBindings.findChildViewById(rootView, id);
      if (txtContrato == null) {
        break missingId;
      }

      id = R.id.txt_extracat;
      TextView txtExtracat = ViewBindings.findChildViewById(rootView, id);
      if (txtExtracat == null) {
        break missingId;
      }

      id = R.id.txt_follow_extract;
      TextView txtFollowExtract = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowExtract == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast to ConstraintLayout, and
      // the cast throws ClassCastException for any other root type.
      return new FragmentContractSettledPaymentsBinding((ConstraintLayout) rootView, appBar,
          btnExtract, constraintCards, constraintExtract, imgContractSettled, imgExtrac,
          imgSetaExtract, textContractSettle, textContractSettleTitle, txtContrato, txtExtracat,
          txtFollowExtract);
    }
    // getResourceName turns id into a readable resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
