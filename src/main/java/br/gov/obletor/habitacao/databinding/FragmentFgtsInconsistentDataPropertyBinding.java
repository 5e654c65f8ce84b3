/*
 * Keeps typed references to the views of the fragment_fgts_inconsistent_data_property layout,
 * whose root is a ScrollView rather than a ConstraintLayout. inflate builds the tree from that
 * layout and passes its root to bind, which fetches seventeen required descendants by id in a
 * fixed order and hands them to the private constructor. The first absent view stops binding with
 * a NullPointerException naming its resource; no nested bindings are involved here, so every field
 * is a plain view.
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
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

/**
 * getRoot is narrowed to ScrollView, so callers get the scrolling container without a cast; the
 * public view fields are final and set only by the constructor.
 */
public final class FragmentFgtsInconsistentDataPropertyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelAddressType;

  @NonNull
  public final TextView labelCityState;

  @NonNull
  public final TextView labelDistrict;

  @NonNull
  public final TextView labelZip;

  @NonNull
  public final ConstraintLayout layoutMeddle;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressType;

  @NonNull
  public final TextView textCityState;

  @NonNull
  public final TextView textDistrict;

  @NonNull
  public final TextView textMakeRegularization;

  /**
   * The id text_title_fgts_used is also used in the first-use layout; because bind searches only
   * beneath the root it is given, the same id in another layout never clashes with this one.
   */
  @NonNull
  public final TextView textTitleFgtsUsed;

  @NonNull
  public final TextView textZip;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind once all seventeen lookups succeeded; arguments run in the same order
   * as the fields.
   */
  private FragmentFgtsInconsistentDataPropertyBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAction, @NonNull ImageView image, @NonNull TextView labelAddress,
      @NonNull TextView labelAddressType, @NonNull TextView labelCityState,
      @NonNull TextView labelDistrict, @NonNull TextView labelZip,
      @NonNull ConstraintLayout layoutMeddle, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView textAddress, @NonNull TextView textAddressType,
      @NonNull TextView textCityState, @NonNull TextView textDistrict,
      @NonNull TextView textMakeRegularization, @NonNull TextView textTitleFgtsUsed,
      @NonNull TextView textZip, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.image = image;
    this.labelAddress = labelAddress;
    this.labelAddressType = labelAddressType;
    this.labelCityState = labelCityState;
    this.labelDistrict = labelDistrict;
    this.labelZip = labelZip;
    this.layoutMeddle = layoutMeddle;
    this.mainLayout = mainLayout;
    this.textAddress = textAddress;
    this.textAddressType = textAddressType;
    this.textCityState = textCityState;
    this.textDistrict = textDistrict;
    this.textMakeRegularization = textMakeRegularization;
    this.textTitleFgtsUsed = textTitleFgtsUsed;
    this.textZip = textZip;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so LayoutInflater ignores the layout_
   * attributes of the root ScrollView.
   */
  @NonNull
  public static FragmentFgtsInconsistentDataPropertyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFgtsInconsistentDataPropertyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root while false stops inflate from attaching; inflate
    // with true would return the parent, not the ScrollView that bind needs.
    View root = inflater.inflate(R.layout.fragment_fgts_inconsistent_data_property, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFgtsInconsistentDataPropertyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // id is set before every lookup, so a break leaves it naming the absent view and the code
    // after the block reports that one.
    missingId: {
      id = R.id.btn_action;
      // Returns null when no descendant of rootView carries btn_action; a view of another class
      // under that id throws ClassCastException on assignment.
      Button btnAction = ViewBindings.findChildViewById(rootView, R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, R.id.label_address);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_address_type;
      TextView labelAddressType = ViewBindings.findChildViewById(rootView, R.id.label_address_type);
      if (labelAddressType == null) {
        break missingId;
      }

      id = R.id.label_city_state;
      TextView labelCityState = ViewBindings.findChildViewById(rootView, R.id.label_city_state);
      if (labelCityState == null) {
        break missingId;
      }

      id = R.id.label_district;
      TextView labelDistrict = ViewBindings.findChildViewById(rootView, R.id.label_district);
      if (labelDistrict == null) {
        break missingId;
      }

      id = R.id.label_zip;
      TextView labelZip = ViewBindings.findChildViewById(rootView, R.id.label_zip);
      if (labelZip == null) {
        break missingId;
      }

      id = R.id.layout_meddle;
      ConstraintLayout layoutMeddle = ViewBindings.findChildViewById(rootView, R.id.layout_meddle);
      if (layoutMeddle == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, R.id.text_address);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_address_type;
      TextView textAddressType = ViewBindings.findChildViewById(rootView, R.id.text_address_type);
      if (textAddressType == null) {
        break missingId;
      }

      id = R.id.text_city_state;
      TextView textCityState = ViewBindings.findChildViewById(rootView, R.id.text_city_state);
      if (textCityState == null) {
        break missingId;
      }

      id = R.id.text_district;
      TextView textDistrict = ViewBindings.findChildViewById(rootView, R.id.text_district);
      if (textDistrict == null) {
        break missingId;
      }

      id = R.id.text_make_regularization;
      TextView textMakeRegularization = ViewBindings.findChildViewById(rootView, R.id.text_make_regularization);
      if (textMakeRegularization == null) {
        break missingId;
      }

      id = R.id.text_title_fgts_used;
      TextView textTitleFgtsUsed = ViewBindings.findChildViewById(rootView, R.id.text_title_fgts_used);
      if (textTitleFgtsUsed == null) {
        break missingId;
      }

      id = R.id.text_zip;
      TextView textZip = ViewBindings.findChildViewById(rootView, R.id.text_zip);
      if (textZip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The ScrollView cast happens last, so a root of another type yields ClassCastException only
      // after every child was found.
      return new FragmentFgtsInconsistentDataPropertyBinding((ScrollView) rootView, btnAction, image,
          labelAddress, labelAddressType, labelCityState, labelDistrict, labelZip, layoutMeddle,
          mainLayout, textAddress, textAddressType, textCityState, textDistrict,
          textMakeRegularization, textTitleFgtsUsed, textZip, title);
    }
    // getResourceName gives the package:type/entry form, so a tree missing text_zip yields a
    // message ending in id/text_zip; if label_zip and text_zip are both absent, label_zip is
    // reported since it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout whose ids drift from these fields surfaces at the first bind call
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
