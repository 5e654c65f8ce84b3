/*
 * Wraps the fragment_online_proposal_caixa_property_search layout: inflate builds the view tree
 * and passes its root to bind. bind resolves the action button, the CxCard status card, the
 * DSTextInput code field and the scroll view by id. Either all four are found and a binding with
 * typed references is returned, or bind throws naming the first missing id.
 */
package br.gov.obletor.habitacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.gov.obletor.habitacao.R;
import br.gov.obletor.habitacao.ui.common.input.DSTextInput;
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard;

import androidx.viewbinding.ViewBindings;

public final class FragmentOnlineProposalCaixaPropertySearchBinding {
  private final ConstraintLayout rootView;

  public final Button btnAction;

  public final CxCard cxCardStatus;

  /**
   * Typed as DSTextInput, so a view with this id of another class makes the cast in bind throw
   * ClassCastException.
   */
  public final DSTextInput inputCode;

  public final ScrollView scrollView;

  private FragmentOnlineProposalCaixaPropertySearchBinding(ConstraintLayout rootView,
      Button btnAction, CxCard cxCardStatus, DSTextInput inputCode,
      ScrollView scrollView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cxCardStatus = cxCardStatus;
    this.inputCode = inputCode;
    this.scrollView = scrollView;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static FragmentOnlineProposalCaixaPropertySearchBinding inflate(
      LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineProposalCaixaPropertySearchBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root that bind
    // expects; addView then attaches it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_online_proposal_caixa_property_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnlineProposalCaixaPropertySearchBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Lookups run in the fixed order btn_action, cx_card_status, input_code, scroll_view. The
    // first null jumps past the return to the throw, with id still set to that view's id.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cx_card_status;
      CxCard cxCardStatus = (CxCard) ViewBindings.findChildViewById(rootView, R.id.cx_card_status);
      if (cxCardStatus == null) {
        break missingId;
      }

      id = R.id.input_code;
      DSTextInput inputCode = (DSTextInput) ViewBindings.findChildViewById(rootView, R.id.input_code);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentOnlineProposalCaixaPropertySearchBinding((ConstraintLayout) rootView,
          btnAction, cxCardStatus, inputCode, scrollView);
    }
    // The resource name, such as package:id/input_code when only that field is absent, makes the
    // failure readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
