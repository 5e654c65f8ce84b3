/*
 * Member-injection entry point that the fragment base class calls on its Hilt component during
 * attach.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.view;

public interface PropertyFillingFinancingTypeFragment_GeneratedInjector {
    void injectPropertyFillingFinancingTypeFragment(PropertyFillingFinancingTypeFragment propertyFillingFinancingTypeFragment);
}
