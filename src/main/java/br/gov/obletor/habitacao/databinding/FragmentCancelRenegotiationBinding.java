/*
 * Maps the eighteen views of the fragment_cancel_renegotiation layout to public final fields: a
 * custom CxAppBar, a Button, an ImageView, two ConstraintLayout containers, a ScrollView and
 * twelve TextViews. A binding is obtained only through inflate, which inflates the layout and then
 * delegates, or through bind on a root already in hand. bind checks every id in the order the
 * fields are declared, throws naming the first id it cannot find, and calls the private
 * constructor only when all eighteen exist. Because the fields are final and set only there, a
 * binding keeps pointing at the views of the tree it was built from.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

public final class FragmentCancelRenegotiationBinding {
  /**
   * This field is private; only getRoot exposes it, and it is typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view found under app_bar to CxAppBar, so the layout must use that custom view
   * at that id.
   */
  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgRenegotiation;

  @NonNull
  public final TextView labelContractId;

  @NonNull
  public final ConstraintLayout layoutCardView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Each text field is its own view with its own id, and bind checks them one by one, so removing
   * any single one from the layout makes binding of the whole screen fail.
   */
  @NonNull
  public final TextView textCurrentRenegotiation;

  @NonNull
  public final TextView textDateRenegotiation;

  @NonNull
  public final TextView textInstallmentRenegotiation;

  @NonNull
  public final TextView textNoteRenegotiation;

  @NonNull
  public final TextView textRenegotiation;

  @NonNull
  public final TextView textTypeRenegotiation;

  @NonNull
  public final TextView textValidityRenegotiation;

  @NonNull
  public final TextView textValueCurrentRenegotiation;

  @NonNull
  public final TextView textValueDateRenegotiation;

  @NonNull
  public final TextView textValueInstallmentRenegotiation;

  @NonNull
  public final TextView textValueValidityRenegotiation;

  /**
   * Takes the views in the same order in which bind finds them and stores them unchanged.
   */
  private FragmentCancelRenegotiationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CxAppBar appBar, @NonNull Button btnConfirm, @NonNull ImageView imgRenegotiation,
      @NonNull TextView labelContractId, @NonNull ConstraintLayout layoutCardView,
      @NonNull ConstraintLayout layoutTop, @NonNull ScrollView scrollView,
      @NonNull TextView textCurrentRenegotiation, @NonNull TextView textDateRenegotiation,
      @NonNull TextView textInstallmentRenegotiation, @NonNull TextView textNoteRenegotiation,
      @NonNull TextView textRenegotiation, @NonNull TextView textTypeRenegotiation,
      @NonNull TextView textValidityRenegotiation, @NonNull TextView textValueCurrentRenegotiation,
      @NonNull TextView textValueDateRenegotiation,
      @NonNull TextView textValueInstallmentRenegotiation,
      @NonNull TextView textValueValidityRenegotiation) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnConfirm = btnConfirm;
    this.imgRenegotiation = imgRenegotiation;
    this.labelContractId = labelContractId;
    this.layoutCardView = layoutCardView;
    this.layoutTop = layoutTop;
    this.scrollView = scrollView;
    this.textCurrentRenegotiation = textCurrentRenegotiation;
    this.textDateRenegotiation = textDateRenegotiation;
    this.textInstallmentRenegotiation = textInstallmentRenegotiation;
    this.textNoteRenegotiation = textNoteRenegotiation;
    this.textRenegotiation = textRenegotiation;
    this.textTypeRenegotiation = textTypeRenegotiation;
    this.textValidityRenegotiation = textValidityRenegotiation;
    this.textValueCurrentRenegotiation = textValueCurrentRenegotiation;
    this.textValueDateRenegotiation = textValueDateRenegotiation;
    this.textValueInstallmentRenegotiation = textValueInstallmentRenegotiation;
    this.textValueValidityRenegotiation = textValueValidityRenegotiation;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelRenegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelRenegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent.
    // When a parent is given, it only supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.fragment_cancel_renegotiation, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException
      // before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelRenegotiationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The eighteen lookups follow the field order, from app_bar to
    // text_value_validity_renegotiation. If btn_confirm is missing, for example, only app_bar has
    // been found when the break happens, id still equals R.id.btn_confirm, and the remaining
    // sixteen views are never searched for.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null for an absent id, which the check below handles. A view
      // that is present but of the wrong type instead throws a ClassCastException from the cast.
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_renegotiation;
      ImageView imgRenegotiation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRenegotiation == null) {
        break missingId;
      }

      id = R.id.label_contract_id;
      TextView labelContractId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelContractId == null) {
        break missingId;
      }

      id = R.id.layout_card_view;
      ConstraintLayout layoutCardView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCardView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The platform ScrollView type is expected here, so a layout that used another scroll
      // container under scroll_view would fail this cast.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_current_renegotiation;
      TextView textCurrentRenegotiation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCurrentRenegotiation == null) {
        break missingId;
      }

      id = R.id.text_date_renegotiation;
      TextView textDateRenegotiation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDateRenegotiation == null) {
        break missingId;
      }

      id = R.id.text_installment_renegotiation;
      TextView textInstallmentRenegotiation =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textInstallmentRenegotiation == null) {
        break missingId;
      }

      id = R.id.text_note_renegotiation;
      TextView textNoteRenegotiation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNoteRenegotiation == null) {
        break missingId;
      }

      id = R.id.text_renegotiation;
      TextView textRenegotiation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRenegotiation == null) {
        break missingId;
      }

      id = R.id.text_type_renegotiation;
      TextView textTypeRenegotiation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTypeRenegotiation == null) {
        break missingId;
      }

      id = R.id.text_validity_renegotiation;
      TextView textValidityRenegotiation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textValidityRenegotiation == null) {
        break missingId;
      }

      id = R.id.text_value_current_renegotiation;
      TextView textValueCurrentRenegotiation =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textValueCurrentRenegotiation == null) {
        break missingId;
      }

      id = R.id.text_value_date_renegotiation;
      TextView textValueDateRenegotiation =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textValueDateRenegotiation == null) {
        break missingId;
      }

      id = R.id.text_value_installment_renegotiation;
      TextView textValueInstallmentRenegotiation =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textValueInstallmentRenegotiation == null) {
        break missingId;
      }

      id = R.id.text_value_validity_renegotiation;
      TextView textValueValidityRenegotiation =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textValueValidityRenegotiation == null) {
        break missingId;
      }

      // This runs only when every lookup found its view. The cast of the root to ConstraintLayout
      // happens here, after all the children have been searched.
      return new FragmentCancelRenegotiationBinding((ConstraintLayout) rootView, appBar, btnConfirm,
          imgRenegotiation, labelContractId, layoutCardView, layoutTop, scrollView,
          textCurrentRenegotiation, textDateRenegotiation, textInstallmentRenegotiation,
          textNoteRenegotiation, textRenegotiation, textTypeRenegotiation,
          textValidityRenegotiation, textValueCurrentRenegotiation, textValueDateRenegotiation,
          textValueInstallmentRenegotiation, textValueValidityRenegotiation);
    }
    // id holds the value assigned just before the failed lookup, so the reported name is that of
    // the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
