/*
 * Holds typed references to the seventeen required child views of a layout rooted at a
 * ConstraintLayout, among them two DSTextInput fields, two buttons, an ImageView, a
 * NestedScrollView, eight TextViews and three container layouts. Creation always funnels through
 * bind: the one-argument inflate defers to the three-argument one, which inflates the layout and
 * calls bind, and bind only constructs the holder once every id lookup has returned a view. After
 * that the fields are fixed, so a caller that needs fresh views must inflate or bind again.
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
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalBuyerFgtsBalanceBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns the same instance each
   * time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnActionSecondary;

  @NonNull
  public final ConstraintLayout cxCardStatus;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final DSTextInput inputFgtsValue;

  @NonNull
  public final DSTextInput inputPisValue;

  @NonNull
  public final TextView labelBalanceValue;

  @NonNull
  public final TextView labelUpdateOn;

  @NonNull
  public final ConstraintLayout layoutBalance;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBalanceValue;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInfoFgtsValue;

  @NonNull
  public final TextView txtTitle;

  /**
   * Argument order must match the call in bind exactly; several neighbouring parameters share a
   * type, such as the eight TextViews, so a swapped pair would still compile and put views in the
   * wrong fields.
   */
  private FragmentOnlineProposalBuyerFgtsBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnActionSecondary,
      @NonNull ConstraintLayout cxCardStatus, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull DSTextInput inputFgtsValue,
      @NonNull DSTextInput inputPisValue, @NonNull TextView labelBalanceValue,
      @NonNull TextView labelUpdateOn, @NonNull ConstraintLayout layoutBalance,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView title, @NonNull TextView txtBalanceValue, @NonNull TextView txtDate,
      @NonNull TextView txtInfoFgtsValue, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnActionSecondary = btnActionSecondary;
    this.cxCardStatus = cxCardStatus;
    this.description = description;
    this.icon = icon;
    this.inputFgtsValue = inputFgtsValue;
    this.inputPisValue = inputPisValue;
    this.labelBalanceValue = labelBalanceValue;
    this.labelUpdateOn = labelUpdateOn;
    this.layoutBalance = layoutBalance;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.title = title;
    this.txtBalanceValue = txtBalanceValue;
    this.txtDate = txtDate;
    this.txtInfoFgtsValue = txtInfoFgtsValue;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, typed as ConstraintLayout, for the caller to attach or
    // display.
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no container: the root is neither given parent layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, because then it would return the parent instead of the
    // layout root and bind would receive the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.fragment_online_proposal_buyer_fgts_balance, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; a true flag with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalBuyerFgtsBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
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

      id = R.id.cx_card_status;
      // A found view whose class differs from the cast target throws ClassCastException, which
      // bypasses the missing-id message entirely.
      ConstraintLayout cxCardStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cxCardStatus == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and a failure stops the search, so views after the first
      // missing one are never looked up.
      id = R.id.input_fgts_value;
      DSTextInput inputFgtsValue = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputFgtsValue == null) {
        break missingId;
      }

      id = R.id.input_pis_value;
      DSTextInput inputPisValue = (DSTextInput) ViewBindings.findChildViewById(rootView, id);
      if (inputPisValue == null) {
        break missingId;
      }

      id = R.id.label_balance_value;
      TextView labelBalanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelBalanceValue == null) {
        break missingId;
      }

      id = R.id.label_update_on;
      TextView labelUpdateOn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelUpdateOn == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      ConstraintLayout layoutBalance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_balance_value;
      TextView txtBalanceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceValue == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_info_fgts_value;
      TextView txtInfoFgtsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfoFgtsValue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached when all seventeen locals are non-null; the root must itself be a
      // ConstraintLayout or this cast fails.
      return new FragmentOnlineProposalBuyerFgtsBalanceBinding((ConstraintLayout) rootView, btnAction,
          btnActionSecondary, cxCardStatus, description, icon, inputFgtsValue, inputPisValue,
          labelBalanceValue, labelUpdateOn, layoutBalance, linearLayout, nestedScrollView, title,
          txtBalanceValue, txtDate, txtInfoFgtsValue, txtTitle);
    }
    // The labeled block is left only by break, so id holds the first id in lookup order whose
    // search came back null; if both icon and title are absent, icon is reported because its
    // lookup runs earlier and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for example ending in
    // id/input_pis_value when that view alone is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
