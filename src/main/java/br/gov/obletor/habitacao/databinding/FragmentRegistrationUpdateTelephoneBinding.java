/*
 * Binds the fragment_registration_update_telephone layout to typed fields. inflate builds the tree
 * and calls bind, which finds two checkboxes, a barrier, a guideline and four DSTextInput fields
 * by id and passes them to the private constructor. The lookups run in a fixed order and all of
 * them are required. bind therefore either returns an instance with every field set or throws,
 * naming the first absent id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

public final class FragmentRegistrationUpdateTelephoneBinding {
  /**
   * Exposed through getRoot. It must be a ScrollView because bind casts the passed root to that
   * type.
   */
  private final ScrollView rootView;

  public final CheckBox checkboxCommercialPhone;

  public final CheckBox checkboxHomePhone;

  public final Barrier commercialBarrier;

  public final Guideline guideline;

  /**
   * DSTextInput comes from this app's ui.common.input package. The element under this id must be
   * of that class for the cast in bind to succeed.
   */
  public final DSTextInput inputCellphone;

  public final DSTextInput inputCommercialPhone;

  public final DSTextInput inputCommercialPhoneBranch;

  public final DSTextInput inputHomePhone;

  /**
   * Called only from bind after all eight lookups have succeeded. It just stores the references.
   */
  private FragmentRegistrationUpdateTelephoneBinding(ScrollView rootView,
      CheckBox checkboxCommercialPhone, CheckBox checkboxHomePhone, Barrier commercialBarrier,
      Guideline guideline, DSTextInput inputCellphone, DSTextInput inputCommercialPhone,
      DSTextInput inputCommercialPhoneBranch, DSTextInput inputHomePhone) {
    this.rootView = rootView;
    this.checkboxCommercialPhone = checkboxCommercialPhone;
    this.checkboxHomePhone = checkboxHomePhone;
    this.commercialBarrier = commercialBarrier;
    this.guideline = guideline;
    this.inputCellphone = inputCellphone;
    this.inputCommercialPhone = inputCommercialPhone;
    this.inputCommercialPhoneBranch = inputCommercialPhoneBranch;
    this.inputHomePhone = inputHomePhone;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller places the returned root itself.
   */
  public static FragmentRegistrationUpdateTelephoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRegistrationUpdateTelephoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned object the layout's root rather than
    // the parent. When attachToParent is true, the root is then added with addView, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_registration_update_telephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so the labeled break leaves id pointing at the view that
   * was not found. For example, a layout without input_home_phone passes the first seven checks
   * and breaks at the eighth, and the message names input_home_phone. rootView must be a
   * ScrollView for the cast on return.
   */
  public static FragmentRegistrationUpdateTelephoneBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox_commercial_phone;
      CheckBox checkboxCommercialPhone = ((CheckBox) ViewBindings.findChildViewById(rootView, id));
      if (checkboxCommercialPhone == null) {
        break missingId;
      }

      id = R.id.checkbox_home_phone;
      CheckBox checkboxHomePhone = ((CheckBox) ViewBindings.findChildViewById(rootView, id));
      if (checkboxHomePhone == null) {
        break missingId;
      }

      id = R.id.commercial_barrier;
      Barrier commercialBarrier = ((Barrier) ViewBindings.findChildViewById(rootView, id));
      if (commercialBarrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ((Guideline) ViewBindings.findChildViewById(rootView, id));
      if (guideline == null) {
        break missingId;
      }

      id = R.id.input_cellphone;
      DSTextInput inputCellphone = ((DSTextInput) ViewBindings.findChildViewById(rootView, id));
      if (inputCellphone == null) {
        break missingId;
      }

      id = R.id.input_commercial_phone;
      DSTextInput inputCommercialPhone = ((DSTextInput) ViewBindings.findChildViewById(rootView, id));
      if (inputCommercialPhone == null) {
        break missingId;
      }

      id = R.id.input_commercial_phone_branch;
      DSTextInput inputCommercialPhoneBranch = ((DSTextInput) ViewBindings.findChildViewById(rootView, id));
      if (inputCommercialPhoneBranch == null) {
        break missingId;
      }

      id = R.id.input_home_phone;
      DSTextInput inputHomePhone = ((DSTextInput) ViewBindings.findChildViewById(rootView, id));
      if (inputHomePhone == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned non-null.
      return new FragmentRegistrationUpdateTelephoneBinding((ScrollView) rootView,
          checkboxCommercialPhone, checkboxHomePhone, commercialBarrier, guideline, inputCellphone,
          inputCommercialPhone, inputCommercialPhoneBranch, inputHomePhone);
    }
    // Converts the id left by the break into its resource name. The exception that follows stops
    // bind without creating an instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
