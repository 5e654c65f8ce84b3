/*
 * Holds typed references to every view of the item_extract layout: the header widgets, text
 * fields, containers and eight included sub-layouts, each wrapped in its own binding. bind walks
 * the required ids in a fixed order and casts each found view to its expected type. For each
 * included layout it immediately calls that layout's bind on the found view. The first absent id
 * ends with a NullPointerException, and any exception from an included layout's bind propagates
 * out unchanged. Only a fully resolved tree yields the immutable holder returned by both inflate
 * overloads.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class ItemExtractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView circle;

  /**
   * Typed only as View, so bind does no cast for it and accepts a view of any class that carries
   * the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * Nested binding rather than a raw view: bind passes the view found under
   * layout_amortization_incorporation_details to that binding's own bind. The other
   * LayoutItem-typed fields below are filled the same way.
   */
  @NonNull
  public final LayoutItemAmortizationIncorporationDetailsBinding layoutAmortizationIncorporationDetails;

  @NonNull
  public final LayoutItemCommonDetailsBinding layoutCommonDetails;

  @NonNull
  public final LayoutItemContractSigningBinding layoutContractSigning;

  @NonNull
  public final LayoutItemConstructionTerminBinding layoutCosntructionTermin;

  /**
   * Unlike the nested-binding fields around it, this is a plain ConstraintLayout found directly by
   * id. layoutStatementDetails below is likewise a plain LinearLayout.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LayoutItemInstallmentDetailsBinding layoutInstallmentDetails;

  @NonNull
  public final LayoutItemLiquidationDetailsBinding layoutLiquidationDetails;

  @NonNull
  public final LayoutItemRateReducerDetailsBinding layoutRateReducerDetails;

  @NonNull
  public final LayoutItemStageConstructionFinishedBinding layoutStageConstructionFinished;

  @NonNull
  public final LinearLayout layoutStatementDetails;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ConstraintLayout statementDescription;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLabelDescription;

  @NonNull
  public final TextView txtLabelValue;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * parameter order matches the field order, which follows the alphabetical order of the ids bind
   * looks up.
   */
  private ItemExtractBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView circle, @NonNull View divider, @NonNull ImageView icon,
      @NonNull LayoutItemAmortizationIncorporationDetailsBinding layoutAmortizationIncorporationDetails,
      @NonNull LayoutItemCommonDetailsBinding layoutCommonDetails,
      @NonNull LayoutItemContractSigningBinding layoutContractSigning,
      @NonNull LayoutItemConstructionTerminBinding layoutCosntructionTermin,
      @NonNull ConstraintLayout layoutHeader,
      @NonNull LayoutItemInstallmentDetailsBinding layoutInstallmentDetails,
      @NonNull LayoutItemLiquidationDetailsBinding layoutLiquidationDetails,
      @NonNull LayoutItemRateReducerDetailsBinding layoutRateReducerDetails,
      @NonNull LayoutItemStageConstructionFinishedBinding layoutStageConstructionFinished,
      @NonNull LinearLayout layoutStatementDetails, @NonNull LinearLayout mainLayout,
      @NonNull ConstraintLayout statementDescription, @NonNull TextView txtDate,
      @NonNull TextView txtLabelDescription, @NonNull TextView txtLabelValue,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.circle = circle;
    this.divider = divider;
    this.icon = icon;
    this.layoutAmortizationIncorporationDetails = layoutAmortizationIncorporationDetails;
    this.layoutCommonDetails = layoutCommonDetails;
    this.layoutContractSigning = layoutContractSigning;
    this.layoutCosntructionTermin = layoutCosntructionTermin;
    this.layoutHeader = layoutHeader;
    this.layoutInstallmentDetails = layoutInstallmentDetails;
    this.layoutLiquidationDetails = layoutLiquidationDetails;
    this.layoutRateReducerDetails = layoutRateReducerDetails;
    this.layoutStageConstructionFinished = layoutStageConstructionFinished;
    this.layoutStatementDetails = layoutStatementDetails;
    this.mainLayout = mainLayout;
    this.statementDescription = statementDescription;
    this.txtDate = txtDate;
    this.txtLabelDescription = txtLabelDescription;
    this.txtLabelValue = txtLabelValue;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root that was inflated or passed to bind. Every child field was found beneath this
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the root in XML are dropped and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only supplies layout parameters. When
    // attachToParent is true the root is added by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtractBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the identifier just
    // tried, skipping the constructor call. For example, if arrow resolves but circle does not,
    // control jumps to the throw with id equal to R.id.circle.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, matching the View-typed divider field.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_amortization_incorporation_details;
      View layoutAmortizationIncorporationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmortizationIncorporationDetails == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, before later ids are checked. If this
      // call throws, the exception leaves bind from here, and the remaining lookups, starting with
      // layout_common_details, never run.
      LayoutItemAmortizationIncorporationDetailsBinding binding_layoutAmortizationIncorporationDetails = LayoutItemAmortizationIncorporationDetailsBinding.bind(layoutAmortizationIncorporationDetails);

      id = R.id.layout_common_details;
      View layoutCommonDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonDetails == null) {
        break missingId;
      }
      LayoutItemCommonDetailsBinding binding_layoutCommonDetails = LayoutItemCommonDetailsBinding.bind(layoutCommonDetails);

      id = R.id.layout_contract_signing;
      View layoutContractSigning = ViewBindings.findChildViewById(rootView, id);
      if (layoutContractSigning == null) {
        break missingId;
      }
      LayoutItemContractSigningBinding binding_layoutContractSigning = LayoutItemContractSigningBinding.bind(layoutContractSigning);

      id = R.id.layout_cosntruction_termin;
      View layoutCosntructionTermin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCosntructionTermin == null) {
        break missingId;
      }
      LayoutItemConstructionTerminBinding binding_layoutCosntructionTermin = LayoutItemConstructionTerminBinding.bind(layoutCosntructionTermin);

      // The header is cast to ConstraintLayout. A view of another type with this id makes the cast
      // throw ClassCastException instead of taking the missing-view path.
      id = R.id.layout_header;
      ConstraintLayout layoutHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_installment_details;
      View layoutInstallmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstallmentDetails == null) {
        break missingId;
      }
      LayoutItemInstallmentDetailsBinding binding_layoutInstallmentDetails = LayoutItemInstallmentDetailsBinding.bind(layoutInstallmentDetails);

      id = R.id.layout_liquidation_details;
      View layoutLiquidationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiquidationDetails == null) {
        break missingId;
      }
      LayoutItemLiquidationDetailsBinding binding_layoutLiquidationDetails = LayoutItemLiquidationDetailsBinding.bind(layoutLiquidationDetails);

      id = R.id.layout_rate_reducer_details;
      View layoutRateReducerDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateReducerDetails == null) {
        break missingId;
      }
      LayoutItemRateReducerDetailsBinding binding_layoutRateReducerDetails = LayoutItemRateReducerDetailsBinding.bind(layoutRateReducerDetails);

      id = R.id.layout_stage_construction_finished;
      View layoutStageConstructionFinished = ViewBindings.findChildViewById(rootView, id);
      if (layoutStageConstructionFinished == null) {
        break missingId;
      }
      LayoutItemStageConstructionFinishedBinding binding_layoutStageConstructionFinished = LayoutItemStageConstructionFinishedBinding.bind(layoutStageConstructionFinished);

      id = R.id.layout_statement_details;
      // Stored as a raw LinearLayout: bind only checks that it exists and casts it, without
      // wrapping its contents in a nested binding.
      LinearLayout layoutStatementDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStatementDetails == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.statement_description;
      ConstraintLayout statementDescription = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (statementDescription == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_label_description;
      TextView txtLabelDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelDescription == null) {
        break missingId;
      }

      id = R.id.txt_label_value;
      TextView txtLabelValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelValue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups and all eight nested binds have succeeded, so every
      // argument passed here is non-null, as the field annotations declare.
      return new ItemExtractBinding((ConstraintLayout) rootView, arrow, circle, divider, icon,
          binding_layoutAmortizationIncorporationDetails, binding_layoutCommonDetails,
          binding_layoutContractSigning, binding_layoutCosntructionTermin, layoutHeader,
          binding_layoutInstallmentDetails, binding_layoutLiquidationDetails,
          binding_layoutRateReducerDetails, binding_layoutStageConstructionFinished,
          layoutStatementDetails, mainLayout, statementDescription, txtDate, txtLabelDescription,
          txtLabelValue, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view's id instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
