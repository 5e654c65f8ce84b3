/*
 * Binds the fragment_online_proposal_buyer_success layout, whose root is a ConstraintLayout, to
 * typed fields, including a nested DivisorBiometriaBinding for the included divider layout.
 * inflate produces the view tree, optionally attaches it to a parent and passes the root to bind.
 * bind resolves fifteen ids in a set order; a missing one ends the search and raises a
 * NullPointerException naming it. For the divider, the found view is not stored directly but is
 * handed to DivisorBiometriaBinding.bind, so its own children are resolved as part of the same
 * call.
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
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalBuyerSuccessBinding implements ViewBinding {
  /**
   * The layout's root, cast in bind; getRoot returns it so callers can hand it to a fragment or
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnActionSecondary;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Holds a binding object rather than a View: the view under R.id.divider is the root of an
   * included layout, and its children are reached through this nested binding.
   */
  @NonNull
  public final DivisorBiometriaBinding divider;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView labelFgtsValue;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txtCpfBuyer;

  @NonNull
  public final TextView txtFgtsNotConcluded;

  @NonNull
  public final TextView txtFgtsValue;

  @NonNull
  public final TextView txtNameBuyer;

  @NonNull
  public final TextView txtShipping;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleBuyer;

  /**
   * Private, so the only way to obtain an instance is through bind, after each view has been
   * found.
   */
  private FragmentOnlineProposalBuyerSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnActionSecondary,
      @NonNull ConstraintLayout constraint, @NonNull DivisorBiometriaBinding divider,
      @NonNull ImageView imgCheck, @NonNull TextView labelFgtsValue,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView txtCpfBuyer, @NonNull TextView txtFgtsNotConcluded,
      @NonNull TextView txtFgtsValue, @NonNull TextView txtNameBuyer, @NonNull TextView txtShipping,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleBuyer) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnActionSecondary = btnActionSecondary;
    this.constraint = constraint;
    this.divider = divider;
    this.imgCheck = imgCheck;
    this.labelFgtsValue = labelFgtsValue;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.txtCpfBuyer = txtCpfBuyer;
    this.txtFgtsNotConcluded = txtFgtsNotConcluded;
    this.txtFgtsValue = txtFgtsValue;
    this.txtNameBuyer = txtNameBuyer;
    this.txtShipping = txtShipping;
    this.txtTitle = txtTitle;
    this.txtTitleBuyer = txtTitleBuyer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalBuyerSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent; a
    // parent, if given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_online_proposal_buyer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Every view below is required: the first null lookup breaks out of this block and skips the
    // constructor call entirely.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_action_secondary;
      Button btnActionSecondary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.divider;
      // Fetched as a plain View because it is an included layout's root; its concrete class is
      // decided by that layout, not by this one.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The null check above must come first so that DivisorBiometriaBinding.bind is given an
      // actual view; what happens to a missing child inside the divider is decided there, not in
      // this method.
      DivisorBiometriaBinding binding_divider = DivisorBiometriaBinding.bind(divider);

      id = R.id.img_check;
      ImageView imgCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.label_fgts_value;
      TextView labelFgtsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFgtsValue == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This id is camel case, unlike the others; a layout change that renames it to snake case
      // would make this lookup return null and raise the missing-view error.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txt_cpf_buyer;
      TextView txtCpfBuyer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCpfBuyer == null) {
        break missingId;
      }

      id = R.id.txt_fgts_not_concluded;
      TextView txtFgtsNotConcluded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFgtsNotConcluded == null) {
        break missingId;
      }

      id = R.id.txt_fgts_value;
      TextView txtFgtsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFgtsValue == null) {
        break missingId;
      }

      id = R.id.txt_name_buyer;
      TextView txtNameBuyer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameBuyer == null) {
        break missingId;
      }

      id = R.id.txt_shipping;
      TextView txtShipping = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipping == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_buyer;
      TextView txtTitleBuyer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBuyer == null) {
        break missingId;
      }

      // Reached only when the fifteen lookups, the divider included, have all succeeded; the root
      // is cast to ConstraintLayout here, which throws ClassCastException for any other root
      // class.
      return new FragmentOnlineProposalBuyerSuccessBinding((ConstraintLayout) rootView, btnAction,
          btnActionSecondary, constraint, binding_divider, imgCheck, labelFgtsValue, linearLayout,
          nestedScrollView, txtCpfBuyer, txtFgtsNotConcluded, txtFgtsValue, txtNameBuyer,
          txtShipping, txtTitle, txtTitleBuyer);
    }
    // id still holds the last id assigned, which is the one whose lookup failed; for example, a
    // missing txt_shipping gives a name ending in id/txt_shipping in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
