/*
 * Binds the fragment_online_proposal_caixa_property_confirmation layout, rooted in a
 * NestedScrollView, to typed fields. inflate builds the tree, may add it to a parent and hands it
 * to bind. bind finds six ids in order, wraps the included details layout in a
 * LayoutCaixaPropertyDetailsBinding, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalCaixaPropertyConfirmationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnAuxiliary;

  @NonNull
  public final CxCard cxCardStatus;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * A nested binding rather than a View, since R.id.layout_details marks an included layout whose
   * own children are reached through this object.
   */
  @NonNull
  public final LayoutCaixaPropertyDetailsBinding layoutDetails;

  @NonNull
  public final TextView stepTitle;

  private FragmentOnlineProposalCaixaPropertyConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAction, @NonNull Button btnAuxiliary, @NonNull CxCard cxCardStatus,
      @NonNull LinearLayout layoutButtons, @NonNull LayoutCaixaPropertyDetailsBinding layoutDetails,
      @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnAuxiliary = btnAuxiliary;
    this.cxCardStatus = cxCardStatus;
    this.layoutButtons = layoutButtons;
    this.layoutDetails = layoutDetails;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineProposalCaixaPropertyConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineProposalCaixaPropertyConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the NestedScrollView that bind expects to
    // cast; attaching, when asked for, happens by addView just below.
    View root = inflater.inflate(R.layout.fragment_online_proposal_caixa_property_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineProposalCaixaPropertyConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view exits this labelled block with id still set to that view's id, so the error
    // path knows which one failed.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_auxiliary;
      Button btnAuxiliary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAuxiliary == null) {
        break missingId;
      }

      id = R.id.cx_card_status;
      CxCard cxCardStatus = (CxCard) ViewBindings.findChildViewById(rootView, id);
      if (cxCardStatus == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_details;
      // Looked up as a plain View because its concrete class comes from the included layout, not
      // from this one.
      View layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutCaixaPropertyDetailsBinding.bind always receives
      // a found view.
      LayoutCaixaPropertyDetailsBinding binding_layoutDetails = LayoutCaixaPropertyDetailsBinding.bind(layoutDetails);

      id = R.id.step_title;
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentOnlineProposalCaixaPropertyConfirmationBinding((NestedScrollView) rootView,
          btnAction, btnAuxiliary, cxCardStatus, layoutButtons, binding_layoutDetails, stepTitle);
    }
    // Converts the failed id into its resource name, for example one ending in id/step_title, so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
