/*
 * Routes checkbox change events from one listener class to one of three screens' static handlers,
 * chosen by the kind code fixed at construction. The target is cast to the type that handler
 * expects, so a mismatched kind and target pair fails with ClassCastException only when the box is
 * toggled.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.terms.view;

import android.widget.CompoundButton;

import br.gov.obletor.habitacao.databinding.FragmentFgtsTermsBinding;
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemStep4Fragment;
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view.TermsAcceptancesOnlineProposalShareAppFragment;

public final class FgtsTermsCheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
  // Selects which screen's checkbox handler receives the event.
  public final int kind;
  /**
   * Must be a FragmentFgtsTermsBinding for kind 0, a PaymentForThemStep4Fragment for kind 1, and
   * the share-app terms fragment otherwise.
   */
  public final Object target;

  public FgtsTermsCheckChangeDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    switch (kind) {
      case 0: FgtsTermsFragment.onCheckboxChanged((FragmentFgtsTermsBinding)target, button, isChecked);
      return;
      case 1: PaymentForThemStep4Fragment.handleCheckedChange((PaymentForThemStep4Fragment)target, button, isChecked);
      return;
      // Any kind other than 0 or 1, negatives included, ends up here.
      default: TermsAcceptancesOnlineProposalShareAppFragment.onCheckboxToggled((TermsAcceptancesOnlineProposalShareAppFragment)target, button, isChecked);
      return;
    }
  }
}
