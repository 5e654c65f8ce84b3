/*
 * Wraps the fragment_online_proposal_caixa_property_success layout: inflate builds the view tree
 * and hands its root to bind. bind finds the action button, the included details layout, the
 * scroll view and the txt_shipping text by id. The details layout is passed on to
 * LayoutCaixaPropertyDetailsBinding.bind, so its inner views come as a nested binding. The result
 * is either a fully populated binding or a NullPointerException naming the first missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalCaixaPropertySuccessBinding {
  private final ConstraintLayout rootView;

  public final Button btnAction;

  /**
   * Nested binding over the included details layout, the same type the details screen's binding
   * uses, but bound to this layout's own copy of the views.
   */
  public final LayoutCaixaPropertyDetailsBinding layoutDetails;

  public final ScrollView scrollView;

  public final TextView txtShipping;

  private FragmentOnlineProposalCaixaPropertySuccessBinding(ConstraintLayout rootView,
      Button btnAction, LayoutCaixaPropertyDetailsBinding layoutDetails,
      ScrollView scrollView, TextView txtShipping) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layoutDetails = layoutDetails;
    this.scrollView = scrollView;
    this.txtShipping = txtShipping;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static FragmentOnlineProposalCaixaPropertySuccessBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineProposalCaixaPropertySuccessBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_online_proposal_caixa_property_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnlineProposalCaixaPropertySuccessBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.layout_details;
      View layoutDetails = ViewBindings.findChildViewById(rootView, R.id.layout_details);
      if (layoutDetails == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind never receives null, and it
      // runs before scroll_view and txt_shipping are checked.
      LayoutCaixaPropertyDetailsBinding binding_layoutDetails = LayoutCaixaPropertyDetailsBinding.bind(layoutDetails);

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_shipping;
      TextView txtShipping = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_shipping);
      if (txtShipping == null) {
        break missingId;
      }

      return new FragmentOnlineProposalCaixaPropertySuccessBinding((ConstraintLayout) rootView,
          btnAction, binding_layoutDetails, scrollView, txtShipping);
    }
    // Reports the id of the lookup that broke out. For example, if only txt_shipping is missing,
    // the message names package:id/txt_shipping.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
