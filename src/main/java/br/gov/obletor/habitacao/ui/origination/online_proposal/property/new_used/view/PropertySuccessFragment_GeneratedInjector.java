package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view;

/**
 * Cast target in Hilt_PropertySuccessFragment that fills the fragment's injected fields.
 */
public interface PropertySuccessFragment_GeneratedInjector {
  void injectPropertySuccessFragment(PropertySuccessFragment propertySuccessFragment);
}
