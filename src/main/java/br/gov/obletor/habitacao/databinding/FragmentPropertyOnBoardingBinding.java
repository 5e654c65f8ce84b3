/*
 * Binds the property onboarding layout to sixteen typed references. These are an action button,
 * two edit icons, a LinearLayout, two inner ConstraintLayouts, a NestedScrollView and nine text
 * views, most of them title and value pairs. The two inflate overloads turn the layout resource
 * into a view tree and pass it to bind. bind resolves each child ID in a fixed order, stopping at
 * the first absent one. A returned holder therefore has every field set, while a layout lacking
 * any of the fifteen looked-up IDs fails with a NullPointerException naming the first one missing.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPropertyOnBoardingBinding {
  /**
   * Kept private and exposed only through getRoot, so callers can read the root but not replace
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView btnCategoryEdit;

  @NonNull
  public final ImageView btnPropertyEdit;

  @NonNull
  public final LinearLayout layoutDatails;

  /**
   * A ConstraintLayout inside the tree, found by its own ID. It is distinct from rootView, which
   * is the top of the tree and is cast rather than searched for.
   */
  @NonNull
  public final ConstraintLayout layoutFgts;

  @NonNull
  public final ConstraintLayout layoutRegistrationData;

  /**
   * Declared as the androidx NestedScrollView, so the view under scroll_view must be of that class
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView stepSubtitle;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView titleCategoty;

  @NonNull
  public final TextView titleCityCountry;

  @NonNull
  public final TextView titleValueBuySell;

  @NonNull
  public final TextView txtCategoty;

  @NonNull
  public final TextView txtCityCountry;

  @NonNull
  public final TextView txtValueBuySell;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, which is
   * what backs the NonNull annotations on the fields.
   */
  private FragmentPropertyOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView btnCategoryEdit,
      @NonNull ImageView btnPropertyEdit, @NonNull LinearLayout layoutDatails,
      @NonNull ConstraintLayout layoutFgts, @NonNull ConstraintLayout layoutRegistrationData,
      @NonNull NestedScrollView scrollView, @NonNull TextView stepSubtitle,
      @NonNull TextView stepTitle, @NonNull TextView titleCategoty,
      @NonNull TextView titleCityCountry, @NonNull TextView titleValueBuySell,
      @NonNull TextView txtCategoty, @NonNull TextView txtCityCountry,
      @NonNull TextView txtValueBuySell) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCategoryEdit = btnCategoryEdit;
    this.btnPropertyEdit = btnPropertyEdit;
    this.layoutDatails = layoutDatails;
    this.layoutFgts = layoutFgts;
    this.layoutRegistrationData = layoutRegistrationData;
    this.scrollView = scrollView;
    this.stepSubtitle = stepSubtitle;
    this.stepTitle = stepTitle;
    this.titleCategoty = titleCategoty;
    this.titleCityCountry = titleCityCountry;
    this.titleValueBuySell = titleValueBuySell;
    this.txtCategoty = txtCategoty;
    this.txtCityCountry = txtCityCountry;
    this.txtValueBuySell = txtValueBuySell;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout
    // parameters. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; attaching is done by the addView below. The parent can
    // then be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_property_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // Searching starts at the root's children and proceeds one ID at a time. With btn_action
    // present but btn_category_edit absent, the block is left at the second step and the message
    // names btn_category_edit.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_category_edit;
      ImageView btnCategoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryEdit == null) {
        break missingId;
      }

      id = R.id.btn_property_edit;
      ImageView btnPropertyEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnPropertyEdit == null) {
        break missingId;
      }

      id = R.id.layout_datails;
      LinearLayout layoutDatails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatails == null) {
        break missingId;
      }

      id = R.id.layout_fgts;
      ConstraintLayout layoutFgts = ViewBindings.findChildViewById(rootView, id);
      if (layoutFgts == null) {
        break missingId;
      }

      id = R.id.layout_registration_data;
      ConstraintLayout layoutRegistrationData = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistrationData == null) {
        break missingId;
      }

      // This lookup is typed as NestedScrollView. A plain ScrollView under this ID would fail the
      // cast instead of reaching the missing-view exception.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step_subtitle;
      TextView stepSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stepSubtitle == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.title_categoty;
      TextView titleCategoty = ViewBindings.findChildViewById(rootView, id);
      if (titleCategoty == null) {
        break missingId;
      }

      id = R.id.title_city_country;
      TextView titleCityCountry = ViewBindings.findChildViewById(rootView, id);
      if (titleCityCountry == null) {
        break missingId;
      }

      id = R.id.title_value_buy_sell;
      TextView titleValueBuySell = ViewBindings.findChildViewById(rootView, id);
      if (titleValueBuySell == null) {
        break missingId;
      }

      // The three value text views are resolved after their title counterparts, so a layout
      // missing both a title and its value reports the title.
      id = R.id.txt_categoty;
      TextView txtCategoty = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoty == null) {
        break missingId;
      }

      id = R.id.txt_city_country;
      TextView txtCityCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCityCountry == null) {
        break missingId;
      }

      id = R.id.txt_value_buy_sell;
      TextView txtValueBuySell = ViewBindings.findChildViewById(rootView, id);
      if (txtValueBuySell == null) {
        break missingId;
      }

      // The cast of the root happens only after all fifteen child lookups succeed. A
      // non-ConstraintLayout root is therefore reported as a ClassCastException rather than as a
      // missing view.
      return new FragmentPropertyOnBoardingBinding((ConstraintLayout) rootView, btnAction,
          btnCategoryEdit, btnPropertyEdit, layoutDatails, layoutFgts, layoutRegistrationData,
          scrollView, stepSubtitle, stepTitle, titleCategoty, titleCityCountry, titleValueBuySell,
          txtCategoty, txtCityCountry, txtValueBuySell);
    }
    // id still holds the ID of the failed lookup. getResourceName gives its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
