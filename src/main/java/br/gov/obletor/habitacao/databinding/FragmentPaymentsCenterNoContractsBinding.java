/*
 * Binds the fragment_payments_center_no_contracts layout to five typed view fields plus its root,
 * through the same inflate-then-bind path. inflate builds the tree and calls bind, and bind looks
 * up each id in turn and either builds the object or throws naming the first missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.CxAppBar;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and filled only by the private constructor, so an instance exists only when all
 * five views were found.
 */
public final class FragmentPaymentsCenterNoContractsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CxAppBar appBar;

  @NonNull
  public final Button btnSimulateHere;

  @NonNull
  public final ImageView imgSimulacao;

  @NonNull
  public final TextView txtContratacao;

  @NonNull
  public final TextView txtGerencie;

  private FragmentPaymentsCenterNoContractsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CxAppBar appBar, @NonNull Button btnSimulateHere, @NonNull ImageView imgSimulacao,
      @NonNull TextView txtContratacao, @NonNull TextView txtGerencie) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSimulateHere = btnSimulateHere;
    this.imgSimulacao = imgSimulacao;
    this.txtContratacao = txtContratacao;
    this.txtGerencie = txtGerencie;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsCenterNoContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsCenterNoContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent,
    // while the manual addView keeps the returned view the layout's own root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payments_center_no_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsCenterNoContractsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each id is stored before its search, so a break out of this block leaves the missing view's
    // id for the message below. For example, a layout without txt_gerencie passes four lookups and
    // then reports txt_gerencie.
    missingId: {
      id = R.id.app_bar;
      CxAppBar appBar = (CxAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_simulate_here;
      Button btnSimulateHere = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSimulateHere == null) {
        break missingId;
      }

      id = R.id.img_simulacao;
      ImageView imgSimulacao = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSimulacao == null) {
        break missingId;
      }

      id = R.id.txt_contratacao;
      TextView txtContratacao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContratacao == null) {
        break missingId;
      }

      id = R.id.txt_gerencie;
      TextView txtGerencie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGerencie == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another type fails after
      // every lookup succeeds.
      return new FragmentPaymentsCenterNoContractsBinding((ConstraintLayout) rootView, appBar,
          btnSimulateHere, imgSimulacao, txtContratacao, txtGerencie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
