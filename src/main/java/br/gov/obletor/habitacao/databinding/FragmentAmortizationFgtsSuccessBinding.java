/*
 * Holds typed references to the child views of the fragment_amortization_fgts_success layout, so
 * callers reach each view through a field instead of searching for it by id. inflate builds the
 * view tree from that layout resource and passes its root to bind. bind looks up each required
 * child by id, wraps the two divider children in their own DivisorBiometriaBinding, and calls the
 * private constructor only when every lookup has succeeded. The first child that is not found ends
 * the search, and bind throws a NullPointerException whose message names that id's resource. An
 * instance keeps only these references, and getRoot hands back the outer ScrollView.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so an instance always reflects
 * exactly the views found during one bind call and never changes afterwards.
 */
public final class FragmentAmortizationFgtsSuccessBinding {
  /**
   * The three ConstraintLayout fields declared here are the containers found under the constraint_
   * ids; code that shows or hides whole sections acts on these rather than on each child TextView.
   */
  public final ConstraintLayout constraintAmortization;

  public final ConstraintLayout constraintAmortizationInformation;

  public final ConstraintLayout constraintMoreDetails;

  public final TextView dailyFees;

  /**
   * This field is a nested binding rather than a plain View, because bind finds the divider_2
   * child and binds it through DivisorBiometriaBinding; its own children are reached through this
   * object.
   */
  public final DivisorBiometriaBinding divider2;

  /**
   * Built the same way as divider2, but from the divider_3 child, so the two dividers have
   * separate nested bindings.
   */
  public final DivisorBiometriaBinding divider3;

  public final TextView effectiveAmortization;

  public final ImageView icon;

  public final ImageView imgCheck;

  public final ImageView infoIcon;

  public final TextView labelDailyFees;

  public final TextView labelEffectiveAmortization;

  public final TextView labelInfoSubtitle;

  public final TextView labelInfoTitle;

  /**
   * layoutInfo is looked up as a ConstraintLayout; a view under that id with any other class would
   * fail with a ClassCastException in bind, not with the missing-view message.
   */
  public final ConstraintLayout layoutInfo;

  public final TextView txtChannel;

  public final TextView txtDebitBalance;

  public final TextView txtDebitBalanceAmortization;

  public final TextView txtInformationChannel;

  public final TextView txtInformationDebitBalance;

  public final TextView txtInformationDebitBalanceAmortization;

  public final TextView txtInformationInstallmentAmount;

  public final TextView txtInformationInstallmentAmountAmortization;

  public final TextView txtInformationOperation;

  public final TextView txtInformationTerm;

  public final TextView txtInformationTermAmortization;

  public final TextView txtInformationTotalAmount;

  public final TextView txtInstallmentAmount;

  public final TextView txtInstallmentAmountAmortization;

  public final TextView txtMoreDetails;

  public final TextView txtProtocol;

  public final TextView txtShipping;

  public final TextView txtTerm;

  public final TextView txtTermAmortization;

  public final TextView txtTitle;

  public final TextView txtTitleAfterAmortization;

  public final TextView txtTitleAmortization;

  public final TextView txtTitleSituation;

  public final TextView txtTotalAmount;

  public final TextView txtTypeOperation;

  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root; its ScrollView
   * type is fixed by the cast in bind.
   */
  private final ScrollView rootView;

  private FragmentAmortizationFgtsSuccessBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintAmortization,
      @NonNull ConstraintLayout constraintAmortizationInformation,
      @NonNull ConstraintLayout constraintMoreDetails, @NonNull TextView dailyFees,
      @NonNull DivisorBiometriaBinding divider2, @NonNull DivisorBiometriaBinding divider3,
      @NonNull TextView effectiveAmortization, @NonNull ImageView icon,
      @NonNull ImageView imgCheck, @NonNull ImageView infoIcon, @NonNull TextView labelDailyFees,
      @NonNull TextView labelEffectiveAmortization, @NonNull TextView labelInfoSubtitle,
      @NonNull TextView labelInfoTitle, @NonNull ConstraintLayout layoutInfo,
      @NonNull TextView txtChannel, @NonNull TextView txtDebitBalance,
      @NonNull TextView txtDebitBalanceAmortization, @NonNull TextView txtInformationChannel,
      @NonNull TextView txtInformationDebitBalance,
      @NonNull TextView txtInformationDebitBalanceAmortization,
      @NonNull TextView txtInformationInstallmentAmount,
      @NonNull TextView txtInformationInstallmentAmountAmortization,
      @NonNull TextView txtInformationOperation, @NonNull TextView txtInformationTerm,
      @NonNull TextView txtInformationTermAmortization,
      @NonNull TextView txtInformationTotalAmount, @NonNull TextView txtInstallmentAmount,
      @NonNull TextView txtInstallmentAmountAmortization, @NonNull TextView txtMoreDetails,
      @NonNull TextView txtProtocol, @NonNull TextView txtShipping, @NonNull TextView txtTerm,
      @NonNull TextView txtTermAmortization, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleAfterAmortization, @NonNull TextView txtTitleAmortization,
      @NonNull TextView txtTitleSituation, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTypeOperation) {
    this.rootView = rootView;
    this.constraintAmortization = constraintAmortization;
    this.constraintAmortizationInformation = constraintAmortizationInformation;
    this.constraintMoreDetails = constraintMoreDetails;
    this.dailyFees = dailyFees;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.effectiveAmortization = effectiveAmortization;
    this.icon = icon;
    this.imgCheck = imgCheck;
    this.infoIcon = infoIcon;
    this.labelDailyFees = labelDailyFees;
    this.labelEffectiveAmortization = labelEffectiveAmortization;
    this.labelInfoSubtitle = labelInfoSubtitle;
    this.labelInfoTitle = labelInfoTitle;
    this.layoutInfo = layoutInfo;
    this.txtChannel = txtChannel;
    this.txtDebitBalance = txtDebitBalance;
    this.txtDebitBalanceAmortization = txtDebitBalanceAmortization;
    this.txtInformationChannel = txtInformationChannel;
    this.txtInformationDebitBalance = txtInformationDebitBalance;
    this.txtInformationDebitBalanceAmortization = txtInformationDebitBalanceAmortization;
    this.txtInformationInstallmentAmount = txtInformationInstallmentAmount;
    this.txtInformationInstallmentAmountAmortization = txtInformationInstallmentAmountAmortization;
    this.txtInformationOperation = txtInformationOperation;
    this.txtInformationTerm = txtInformationTerm;
    this.txtInformationTermAmortization = txtInformationTermAmortization;
    this.txtInformationTotalAmount = txtInformationTotalAmount;
    this.txtInstallmentAmount = txtInstallmentAmount;
    this.txtInstallmentAmountAmortization = txtInstallmentAmountAmortization;
    this.txtMoreDetails = txtMoreDetails;
    this.txtProtocol = txtProtocol;
    this.txtShipping = txtShipping;
    this.txtTerm = txtTerm;
    this.txtTermAmortization = txtTermAmortization;
    this.txtTitle = txtTitle;
    this.txtTitleAfterAmortization = txtTitleAfterAmortization;
    this.txtTitleAmortization = txtTitleAmortization;
    this.txtTitleSituation = txtTitleSituation;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTypeOperation = txtTypeOperation;
  }

  /**
   * Returns the outermost view of the layout, which callers add to a window or parent; it is the
   * same object that bind received.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated root gets no layout
   * parameters derived from a parent and is not added to any view group.
   */
  @NonNull
  public static FragmentAmortizationFgtsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given, the inflater can produce layout parameters that fit that parent's type
   * even when the root is not attached to it.
   */
  @NonNull
  public static FragmentAmortizationFgtsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because LayoutInflater.inflate returns the parent
    // instead of the new root when it attaches; adding the view by hand below keeps root pointing
    // at the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_amortization_fgts_success, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call raises a
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so when bind throws for a missing child, the
    // root has already been added to parent as a child.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout: child lookups search its descendants, and the
   * final cast requires it to be a ScrollView, otherwise a ClassCastException follows even when
   * every child exists.
   */
  @NonNull
  public static FragmentAmortizationFgtsSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left either by the return at its end, when all views were found, or by
    // a break, in which case id still holds the id whose lookup just failed and execution drops to
    // the error code after the block.
    missingId: {
      // Lookups run in a fixed order and stop at the first absence; for example, if
      // constraint_amortization is found but constraint_amortization_information is not, the break
      // happens with id set to the second id, and later ids are never checked.
      id = R.id.constraint_amortization;
      // The generic lookup returns the type of the receiving variable, so the null check below
      // covers only absence; a view of the wrong class fails at this assignment instead.
      ConstraintLayout constraintAmortization = ViewBindings.findChildViewById(rootView, id);
      if (constraintAmortization == null) {
        break missingId;
      }

      id = R.id.constraint_amortization_information;
      ConstraintLayout constraintAmortizationInformation = ViewBindings.findChildViewById(rootView, id);
      if (constraintAmortizationInformation == null) {
        break missingId;
      }

      id = R.id.constraint_more_details;
      ConstraintLayout constraintMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintMoreDetails == null) {
        break missingId;
      }

      id = R.id.daily_fees;
      TextView dailyFees = ViewBindings.findChildViewById(rootView, id);
      if (dailyFees == null) {
        break missingId;
      }

      // The divider is fetched as a plain View because it is handed to another binding's bind
      // method rather than stored directly in a field.
      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      // Any exception raised by the nested bind goes straight to the caller instead of through the
      // missing-id message, because it is not a break from this block.
      DivisorBiometriaBinding binding_divider2 = DivisorBiometriaBinding.bind(divider2);

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }
      // The same wrapping as for divider2, applied to the divider_3 child; the resulting binding
      // object is what the constructor receives.
      DivisorBiometriaBinding binding_divider3 = DivisorBiometriaBinding.bind(divider3);

      id = R.id.effective_amortization;
      TextView effectiveAmortization = ViewBindings.findChildViewById(rootView, id);
      if (effectiveAmortization == null) {
        break missingId;
      }

      // The three ImageView lookups, starting with this one, follow the same pattern as the text
      // views; changing their place in the sequence changes only which missing id gets reported
      // first.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.label_daily_fees;
      TextView labelDailyFees = ViewBindings.findChildViewById(rootView, id);
      if (labelDailyFees == null) {
        break missingId;
      }

      id = R.id.label_effective_amortization;
      TextView labelEffectiveAmortization = ViewBindings.findChildViewById(rootView, id);
      if (labelEffectiveAmortization == null) {
        break missingId;
      }

      id = R.id.label_info_subtitle;
      TextView labelInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.label_info_title;
      TextView labelInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelInfoTitle == null) {
        break missingId;
      }

      // This section container is looked up after the labels, so when it is absent, any missing
      // label earlier in the order is the one that gets reported instead.
      id = R.id.layout_info;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // From here the lookups collect the TextViews, in the same order as the constructor's
      // parameters, which keeps the final call easy to check against the signature.
      id = R.id.txt_channel;
      TextView txtChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txt_debit_balance;
      TextView txtDebitBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtDebitBalance == null) {
        break missingId;
      }

      id = R.id.txt_debit_balance_amortization;
      TextView txtDebitBalanceAmortization = ViewBindings.findChildViewById(rootView, id);
      if (txtDebitBalanceAmortization == null) {
        break missingId;
      }

      id = R.id.txt_information_channel;
      TextView txtInformationChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationChannel == null) {
        break missingId;
      }

      id = R.id.txt_information_debit_balance;
      TextView txtInformationDebitBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationDebitBalance == null) {
        break missingId;
      }

      // Ids that differ only by a suffix, such as this one and txt_information_debit_balance, are
      // separate resources; each needs its own lookup and field.
      id = R.id.txt_information_debit_balance_amortization;
      TextView txtInformationDebitBalanceAmortization = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationDebitBalanceAmortization == null) {
        break missingId;
      }

      id = R.id.txt_information_installment_amount;
      TextView txtInformationInstallmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationInstallmentAmount == null) {
        break missingId;
      }

      id = R.id.txt_information_installment_amount_amortization;
      TextView txtInformationInstallmentAmountAmortization = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationInstallmentAmountAmortization == null) {
        break missingId;
      }

      id = R.id.txt_information_operation;
      TextView txtInformationOperation = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationOperation == null) {
        break missingId;
      }

      id = R.id.txt_information_term;
      TextView txtInformationTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationTerm == null) {
        break missingId;
      }

      id = R.id.txt_information_term_amortization;
      TextView txtInformationTermAmortization = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationTermAmortization == null) {
        break missingId;
      }

      id = R.id.txt_information_total_amount;
      TextView txtInformationTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationTotalAmount == null) {
        break missingId;
      }

      id = R.id.txt_installment_amount;
      TextView txtInstallmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallmentAmount == null) {
        break missingId;
      }

      id = R.id.txt_installment_amount_amortization;
      TextView txtInstallmentAmountAmortization = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallmentAmountAmortization == null) {
        break missingId;
      }

      // txt_more_details lives under the same id prefix as the other text views; its container,
      // constraintMoreDetails, was found separately near the start.
      id = R.id.txt_more_details;
      TextView txtMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreDetails == null) {
        break missingId;
      }

      id = R.id.txt_protocol;
      TextView txtProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtProtocol == null) {
        break missingId;
      }

      id = R.id.txt_shipping;
      TextView txtShipping = ViewBindings.findChildViewById(rootView, id);
      if (txtShipping == null) {
        break missingId;
      }

      id = R.id.txt_term;
      TextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      id = R.id.txt_term_amortization;
      TextView txtTermAmortization = ViewBindings.findChildViewById(rootView, id);
      if (txtTermAmortization == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_after_amortization;
      TextView txtTitleAfterAmortization = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAfterAmortization == null) {
        break missingId;
      }

      id = R.id.txt_title_amortization;
      TextView txtTitleAmortization = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAmortization == null) {
        break missingId;
      }

      id = R.id.txt_title_situation;
      TextView txtTitleSituation = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSituation == null) {
        break missingId;
      }

      id = R.id.txt_total_amount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // This is the last required lookup; passing its null check is the only way to reach the
      // return below.
      id = R.id.txt_type_operation;
      TextView txtTypeOperation = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeOperation == null) {
        break missingId;
      }

      // The cast to ScrollView comes only after all lookups succeed, so a wrong root type is
      // reported as a ClassCastException rather than as a missing view.
      return new FragmentAmortizationFgtsSuccessBinding((ScrollView) rootView,
          constraintAmortization, constraintAmortizationInformation, constraintMoreDetails,
          dailyFees, binding_divider2, binding_divider3, effectiveAmortization, icon,
          imgCheck, infoIcon, labelDailyFees, labelEffectiveAmortization, labelInfoSubtitle,
          labelInfoTitle, layoutInfo, txtChannel, txtDebitBalance, txtDebitBalanceAmortization,
          txtInformationChannel, txtInformationDebitBalance,
          txtInformationDebitBalanceAmortization, txtInformationInstallmentAmount,
          txtInformationInstallmentAmountAmortization, txtInformationOperation, txtInformationTerm,
          txtInformationTermAmortization, txtInformationTotalAmount, txtInstallmentAmount,
          txtInstallmentAmountAmortization, txtMoreDetails, txtProtocol, txtShipping, txtTerm,
          txtTermAmortization, txtTitle, txtTitleAfterAmortization, txtTitleAmortization,
          txtTitleSituation, txtTotalAmount, txtTypeOperation);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry
    // name, so the message points at the layout entry rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message ends with a resource name such as one
    // ending in id/txt_protocol when that view is absent from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
