/*
 * Wraps the fragment_online_proposal_caixa_property_details layout: inflate builds the view tree
 * and passes its root to bind. bind finds seven required children by id and wraps the
 * layout_details child in its own LayoutCaixaPropertyDetailsBinding. It returns one object with
 * typed references to all of them. If a required view is missing, bind throws a
 * NullPointerException naming the first missing id, so a caller gets either a fully populated
 * binding or none.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.gov.obletor.habitacao.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalCaixaPropertyDetailsBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final Button btnAction;

  public final Button btnAuxiliary;

  public final LinearLayout layoutButtons;

  /**
   * Holds the binding of the included details layout rather than a raw View, so that layout's own
   * children are reached through this field.
   */
  public final LayoutCaixaPropertyDetailsBinding layoutDetails;

  public final NestedScrollView scrollView;

  public final TextView stepSubtitle;

  public final TextView stepTitle;

  private FragmentOnlineProposalCaixaPropertyDetailsBinding(ConstraintLayout rootView,
      Button btnAction, Button btnAuxiliary,
      LinearLayout layoutButtons, LayoutCaixaPropertyDetailsBinding layoutDetails,
      NestedScrollView scrollView, TextView stepSubtitle,
      TextView stepTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnAuxiliary = btnAuxiliary;
    this.layoutButtons = layoutButtons;
    this.layoutDetails = layoutDetails;
    this.scrollView = scrollView;
    this.stepSubtitle = stepSubtitle;
    this.stepTitle = stepTitle;
  }

  /**
   * Returns the same object as getRootView, typed as plain View for callers that need no
   * ConstraintLayout API.
   */
  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static FragmentOnlineProposalCaixaPropertyDetailsBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineProposalCaixaPropertyDetailsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, which bind needs,
    // rather than the parent; attaching is done by hand. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_online_proposal_caixa_property_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnlineProposalCaixaPropertyDetailsBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_auxiliary;
      Button btnAuxiliary = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_auxiliary);
      if (btnAuxiliary == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_buttons);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_details;
      View layoutDetails = ViewBindings.findChildViewById(rootView, R.id.layout_details);
      if (layoutDetails == null) {
        break missingId;
      }
      // Bound right after its null check, so any failure inside the nested bind happens before
      // scroll_view, step_subtitle and step_title are looked up.
      LayoutCaixaPropertyDetailsBinding binding_layoutDetails = LayoutCaixaPropertyDetailsBinding.bind(layoutDetails);

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step_subtitle;
      TextView stepSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.step_subtitle);
      if (stepSubtitle == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.step_title);
      if (stepTitle == null) {
        break missingId;
      }

      return new FragmentOnlineProposalCaixaPropertyDetailsBinding((ConstraintLayout) rootView,
          btnAction, btnAuxiliary, layoutButtons, binding_layoutDetails, scrollView, stepSubtitle,
          stepTitle);
    }
    // id still holds the lookup that broke out. For example, if btn_action is found but
    // btn_auxiliary is absent, the message ends with the resource name of btn_auxiliary, in the
    // form package:id/btn_auxiliary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
