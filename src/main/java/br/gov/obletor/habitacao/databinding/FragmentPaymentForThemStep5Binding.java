/*
 * Binds the twelve required views of the fragment_payment_for_them_step_5 layout, whose root is a
 * ScrollView. inflate produces the tree and passes it to bind. bind looks each id up in order,
 * breaks out of its labeled block on the first one not found and throws with that id's name;
 * otherwise it builds the binding through the private constructor. Unlike the other steps, this
 * layout has no button or check box among its required views, only an image, text labels and a
 * summary container.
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
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentForThemStep5Binding implements ViewBinding {
  /**
   * The ScrollView that bind received; getRoot returns this same object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and assigned only in the constructor, which bind calls after
   * null-checking each view.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelActualPortionFinish;

  @NonNull
  public final TextView labelActualValueFinish;

  @NonNull
  public final TextView labelAgreementPeriodFinish;

  @NonNull
  public final TextView labelDefinedValuesFinish;

  @NonNull
  public final TextView labelMonthsFinish;

  @NonNull
  public final TextView labelNewPortionFinish;

  @NonNull
  public final TextView labelNewValueFinish;

  /**
   * Declared as ConstraintLayout, so bind's cast at layout_summary_details_finish fails if the
   * layout uses another container type for that id.
   */
  @NonNull
  public final ConstraintLayout layoutSummaryDetailsFinish;

  @NonNull
  public final TextView textRequestInAnalysis;

  @NonNull
  public final TextView textRequestInAnalysis2;

  @NonNull
  public final TextView textRequestedIn;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentPaymentForThemStep5Binding(@NonNull ScrollView rootView,
      @NonNull ImageView image, @NonNull TextView labelActualPortionFinish,
      @NonNull TextView labelActualValueFinish, @NonNull TextView labelAgreementPeriodFinish,
      @NonNull TextView labelDefinedValuesFinish, @NonNull TextView labelMonthsFinish,
      @NonNull TextView labelNewPortionFinish, @NonNull TextView labelNewValueFinish,
      @NonNull ConstraintLayout layoutSummaryDetailsFinish,
      @NonNull TextView textRequestInAnalysis, @NonNull TextView textRequestInAnalysis2,
      @NonNull TextView textRequestedIn) {
    this.rootView = rootView;
    this.image = image;
    this.labelActualPortionFinish = labelActualPortionFinish;
    this.labelActualValueFinish = labelActualValueFinish;
    this.labelAgreementPeriodFinish = labelAgreementPeriodFinish;
    this.labelDefinedValuesFinish = labelDefinedValuesFinish;
    this.labelMonthsFinish = labelMonthsFinish;
    this.labelNewPortionFinish = labelNewPortionFinish;
    this.labelNewValueFinish = labelNewValueFinish;
    this.layoutSummaryDetailsFinish = layoutSummaryDetailsFinish;
    this.textRequestInAnalysis = textRequestInAnalysis;
    this.textRequestInAnalysis2 = textRequestInAnalysis2;
    this.textRequestedIn = textRequestedIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static FragmentPaymentForThemStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentForThemStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's root rather than
    // parent. Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_for_them_step_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ScrollView root; any other root type makes the final cast throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentPaymentForThemStep5Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Lookup order decides which id is reported when several are missing: with both image and
    // text_requested_in absent, the error names image because it is checked first.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_actual_portion_finish;
      TextView labelActualPortionFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelActualPortionFinish == null) {
        break missingId;
      }

      id = R.id.label_actual_value_finish;
      TextView labelActualValueFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelActualValueFinish == null) {
        break missingId;
      }

      id = R.id.label_agreement_period_finish;
      TextView labelAgreementPeriodFinish =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAgreementPeriodFinish == null) {
        break missingId;
      }

      id = R.id.label_defined_values_finish;
      TextView labelDefinedValuesFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDefinedValuesFinish == null) {
        break missingId;
      }

      id = R.id.label_months_finish;
      TextView labelMonthsFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMonthsFinish == null) {
        break missingId;
      }

      id = R.id.label_new_portion_finish;
      TextView labelNewPortionFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNewPortionFinish == null) {
        break missingId;
      }

      id = R.id.label_new_value_finish;
      TextView labelNewValueFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNewValueFinish == null) {
        break missingId;
      }

      id = R.id.layout_summary_details_finish;
      ConstraintLayout layoutSummaryDetailsFinish =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSummaryDetailsFinish == null) {
        break missingId;
      }

      id = R.id.text_request_in_analysis;
      TextView textRequestInAnalysis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRequestInAnalysis == null) {
        break missingId;
      }

      // text_request_in_analysis_2 maps to the field textRequestInAnalysis2. It is a separate view
      // from text_request_in_analysis, and both must exist.
      id = R.id.text_request_in_analysis_2;
      TextView textRequestInAnalysis2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRequestInAnalysis2 == null) {
        break missingId;
      }

      id = R.id.text_requested_in;
      TextView textRequestedIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRequestedIn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view.
      return new FragmentPaymentForThemStep5Binding((ScrollView) rootView, image,
          labelActualPortionFinish, labelActualValueFinish, labelAgreementPeriodFinish,
          labelDefinedValuesFinish, labelMonthsFinish, labelNewPortionFinish, labelNewValueFinish,
          layoutSummaryDetailsFinish, textRequestInAnalysis, textRequestInAnalysis2,
          textRequestedIn);
    }
    // getResourceName turns the id into a readable name such as "br.gov.obletor.habitacao:id/image"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception always carries the failing id's name, so a layout change that drops or renames
    // one of these ids surfaces here when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
