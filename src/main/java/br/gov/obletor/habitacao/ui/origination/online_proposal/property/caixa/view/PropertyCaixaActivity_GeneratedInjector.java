/*
 * Contract that the Hilt component is cast to for injecting a PropertyCaixaActivity.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view;

public interface PropertyCaixaActivity_GeneratedInjector {
  void injectPropertyCaixaActivity(PropertyCaixaActivity propertyCaixaActivity);
}
