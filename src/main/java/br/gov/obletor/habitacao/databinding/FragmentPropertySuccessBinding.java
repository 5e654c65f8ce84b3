/*
 * Binds the property success layout to thirteen typed references. These are an action button, a
 * nested ConstraintLayout, a check image, a scroll view and nine text views, mostly label and
 * value pairs for city, state and sale value. Either inflate overload builds the tree and passes
 * it to bind, which can also be called directly on an existing root. bind resolves each ID in
 * order and builds the holder only when every child is found; otherwise it throws a
 * NullPointerException naming the first absent ID.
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

import androidx.viewbinding.ViewBindings;

public final class FragmentPropertySuccessBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Found by the constraint ID among the root's children. Because the search covers descendants
   * only, this is always a view below rootView, never the root itself.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView labelCity;

  @NonNull
  public final TextView labelSaleValue;

  @NonNull
  public final TextView labelState;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtSaleValue;

  @NonNull
  public final TextView txtShipping;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleProperty;

  /**
   * Private and reached only from bind, after all thirteen lookups have returned non-null views.
   */
  private FragmentPropertySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ConstraintLayout constraint, @NonNull ImageView imgCheck,
      @NonNull TextView labelCity, @NonNull TextView labelSaleValue, @NonNull TextView labelState,
      @NonNull ScrollView scrollView, @NonNull TextView txtCity, @NonNull TextView txtSaleValue,
      @NonNull TextView txtShipping, @NonNull TextView txtState, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleProperty) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.constraint = constraint;
    this.imgCheck = imgCheck;
    this.labelCity = labelCity;
    this.labelSaleValue = labelSaleValue;
    this.labelState = labelState;
    this.scrollView = scrollView;
    this.txtCity = txtCity;
    this.txtSaleValue = txtSaleValue;
    this.txtShipping = txtShipping;
    this.txtState = txtState;
    this.txtTitle = txtTitle;
    this.txtTitleProperty = txtTitleProperty;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only on request. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_property_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertySuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first null lookup. id keeps that view's ID because each step
    // assigns it before searching.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Searching for the constraint ID among children means a root that happens to carry this ID
      // does not satisfy the lookup on its own.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.label_city;
      TextView labelCity = ViewBindings.findChildViewById(rootView, id);
      if (labelCity == null) {
        break missingId;
      }

      id = R.id.label_sale_value;
      TextView labelSaleValue = ViewBindings.findChildViewById(rootView, id);
      if (labelSaleValue == null) {
        break missingId;
      }

      id = R.id.label_state;
      TextView labelState = ViewBindings.findChildViewById(rootView, id);
      if (labelState == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Typed as the framework ScrollView. A view of another class under scroll_view fails the
      // implicit cast before the null check is reached.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_sale_value;
      TextView txtSaleValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleValue == null) {
        break missingId;
      }

      id = R.id.txt_shipping;
      TextView txtShipping = ViewBindings.findChildViewById(rootView, id);
      if (txtShipping == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_property;
      TextView txtTitleProperty = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleProperty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A layout whose top view is some other class
      // passes every lookup but throws ClassCastException at this point.
      return new FragmentPropertySuccessBinding((ConstraintLayout) rootView, btnAction, constraint,
          imgCheck, labelCity, labelSaleValue, labelState, scrollView, txtCity, txtSaleValue,
          txtShipping, txtState, txtTitle, txtTitleProperty);
    }
    // getResourceName turns the stored integer into a full package:type/entry name. A missing
    // txt_shipping, for instance, yields a message ending in id/txt_shipping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
