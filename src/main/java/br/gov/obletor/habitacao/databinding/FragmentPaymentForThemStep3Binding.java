/*
 * Follows the same pattern for fragment_payment_for_them_step_3. inflate builds the tree from that
 * layout, bind resolves six required views in order, and the private constructor stores them once
 * all are found. A missing id stops the lookups at that point and raises a NullPointerException
 * naming it, so a returned binding always has every field set. The root is expected to be a
 * ConstraintLayout.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentForThemStep3Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxCard alertStatus;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final RadioButton radioHaveChildren;

  @NonNull
  public final RadioButton radioHaveChildrenAdopted;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textRenegotiation;

  /**
   * Called only from bind, after all six views have been confirmed to exist.
   */
  private FragmentPaymentForThemStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CxCard alertStatus, @NonNull Button btnAction,
      @NonNull RadioButton radioHaveChildren, @NonNull RadioButton radioHaveChildrenAdopted,
      @NonNull ScrollView scrollView, @NonNull TextView textRenegotiation) {
    this.rootView = rootView;
    this.alertStatus = alertStatus;
    this.btnAction = btnAction;
    this.radioHaveChildren = radioHaveChildren;
    this.radioHaveChildrenAdopted = radioHaveChildrenAdopted;
    this.scrollView = scrollView;
    this.textRenegotiation = textRenegotiation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentForThemStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentForThemStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here; attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_for_them_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentForThemStep3Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The lookup order decides which id is reported when several are missing: the first one
    // checked, so alert_status is named before btn_action.
    missingId: {
      id = R.id.alert_status;
      CxCard alertStatus = (CxCard) ViewBindings.findChildViewById(rootView, id);
      if (alertStatus == null) {
        break missingId;
      }

      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.radio_have_children;
      // Each radio button must exist under its own id; a view of another class at either id fails
      // the cast instead of reaching the null check.
      RadioButton radioHaveChildren = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioHaveChildren == null) {
        break missingId;
      }

      id = R.id.radio_have_children_adopted;
      RadioButton radioHaveChildrenAdopted =
          (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioHaveChildrenAdopted == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_renegotiation;
      TextView textRenegotiation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRenegotiation == null) {
        break missingId;
      }

      // The cast of rootView requires the layout's root to be a ConstraintLayout.
      return new FragmentPaymentForThemStep3Binding((ConstraintLayout) rootView, alertStatus,
          btnAction, radioHaveChildren, radioHaveChildrenAdopted, scrollView, textRenegotiation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the value it had when the block was left, so the message names the first view not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
