/*
 * Listens for check-state changes and forwards the stored binding, the button and its new state to
 * a static handler chosen by kind. Kind 0 calls
 * TermsAcceptancesOnlineProposalFragment.setAcceptButtonEnabled, and any other kind calls
 * TermsAcceptancesFragment.onTermsCheckedChanged. Both handlers take
 * FragmentTermsAcceptancesBinding, so one listener class serves both screens.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view;

import android.widget.CompoundButton;

import br.gov.obletor.habitacao.databinding.FragmentTermsAcceptancesBinding;
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesFragment;

public final class TermsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final int kind;

  public final FragmentTermsAcceptancesBinding binding;

  public TermsCheckedChangeListener(
      final FragmentTermsAcceptancesBinding binding, final int kind) {
    this.kind = kind;
    this.binding = binding;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    switch (this.kind) {
      case 0:
        // isChecked is the button's state after the change, so the handler needs no further read
        // of the button to decide what to enable.
        TermsAcceptancesOnlineProposalFragment.setAcceptButtonEnabled(binding, compoundButton, isChecked);
        break;
      default:
        // Only the value 0 is tested for, so 1, negative numbers or any other kind all land in
        // this branch.
        TermsAcceptancesFragment.onTermsCheckedChanged(binding, compoundButton, isChecked);
        break;
    }
  }
}
