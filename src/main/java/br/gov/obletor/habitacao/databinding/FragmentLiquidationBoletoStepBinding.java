/*
 * Binds a screen whose root is a ScrollView and holds a button, a ConstraintLayout and three
 * included sub-layouts, each wrapped in its own binding object. inflate creates the root view and
 * hands it to bind. bind finds each child by id, wraps the included views by calling their binding
 * classes' bind, and throws naming the first id it cannot find.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLiquidationBoletoStepBinding {
  private final ScrollView rootView;

  public final Button btnAction;

  /**
   * This field and layoutLiquidationDate use the same binding class but are built from two
   * separate views found at different ids.
   */
  public final LayoutLiquidationDebitBalanceBinding layoutLiquidationAmount;

  public final LayoutLiquidationDebitBalanceBinding layoutLiquidationDate;

  public final LayoutLiquidationSimulationDetailsBinding layoutLiquidationDetails;

  public final ConstraintLayout layoutParentLiquidationBalance;

  private FragmentLiquidationBoletoStepBinding(ScrollView rootView,
      Button btnAction,
      LayoutLiquidationDebitBalanceBinding layoutLiquidationAmount,
      LayoutLiquidationDebitBalanceBinding layoutLiquidationDate,
      LayoutLiquidationSimulationDetailsBinding layoutLiquidationDetails,
      ConstraintLayout layoutParentLiquidationBalance) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layoutLiquidationAmount = layoutLiquidationAmount;
    this.layoutLiquidationDate = layoutLiquidationDate;
    this.layoutLiquidationDetails = layoutLiquidationDetails;
    this.layoutParentLiquidationBalance = layoutParentLiquidationBalance;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ScrollView getRootLayout() {
    return rootView;
  }

  public static FragmentLiquidationBoletoStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLiquidationBoletoStepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_liquidation_boleto_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLiquidationBoletoStepBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.layout_liquidation_amount;
      // Looked up as a plain View without a cast, since the field stores the binding built from
      // this view rather than the view itself.
      View layoutLiquidationAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiquidationAmount == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view; anything
      // that nested bind throws propagates out of this method.
      LayoutLiquidationDebitBalanceBinding binding_layoutLiquidationAmount = LayoutLiquidationDebitBalanceBinding.bind(layoutLiquidationAmount);

      id = R.id.layout_liquidation_date;
      View layoutLiquidationDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiquidationDate == null) {
        break missingId;
      }
      LayoutLiquidationDebitBalanceBinding binding_layoutLiquidationDate = LayoutLiquidationDebitBalanceBinding.bind(layoutLiquidationDate);

      id = R.id.layout_liquidation_details;
      View layoutLiquidationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiquidationDetails == null) {
        break missingId;
      }
      LayoutLiquidationSimulationDetailsBinding binding_layoutLiquidationDetails = LayoutLiquidationSimulationDetailsBinding.bind(layoutLiquidationDetails);

      id = R.id.layout_parent_liquidation_balance;
      ConstraintLayout layoutParentLiquidationBalance = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutParentLiquidationBalance == null) {
        break missingId;
      }

      // The root is cast to ScrollView, and the three nested bindings are passed in place of their
      // raw views.
      return new FragmentLiquidationBoletoStepBinding((ScrollView) rootView, btnAction,
          binding_layoutLiquidationAmount, binding_layoutLiquidationDate,
          binding_layoutLiquidationDetails, layoutParentLiquidationBalance);
    }
    // id holds the value assigned just before the failed lookup; for example, if the amount view
    // was found and the date view was not, the message names layout_liquidation_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
