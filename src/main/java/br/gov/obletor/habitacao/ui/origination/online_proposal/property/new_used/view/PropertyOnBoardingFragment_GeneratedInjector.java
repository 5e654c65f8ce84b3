package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view;

/**
 * Cast target in Hilt_PropertyOnBoardingFragment that fills the fragment's injected fields.
 */
public interface PropertyOnBoardingFragment_GeneratedInjector {
  void injectPropertyOnBoardingFragment(PropertyOnBoardingFragment propertyOnBoardingFragment);
}
