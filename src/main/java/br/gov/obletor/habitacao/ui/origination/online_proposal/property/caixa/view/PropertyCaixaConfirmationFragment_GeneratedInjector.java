/*
 * Contract that the Hilt component is cast to for injecting the dependencies of a
 * PropertyCaixaConfirmationFragment.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view;

public interface PropertyCaixaConfirmationFragment_GeneratedInjector {
  void injectPropertyCaixaConfirmationFragment(
      PropertyCaixaConfirmationFragment propertyCaixaConfirmationFragment);
}
