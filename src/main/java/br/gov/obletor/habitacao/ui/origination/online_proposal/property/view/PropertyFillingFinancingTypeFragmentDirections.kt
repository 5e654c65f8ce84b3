/*
 * Wraps the action from the financing type screen to the property filling screen as an
 * argument-free NavDirections object, built only through the companion factory.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class PropertyFillingFinancingTypeFragmentDirections private constructor() {
    companion object {
        fun actionPropertyFillingFinancingTypeFragmentToPropertyFillingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_propertyFillingFinancingTypeFragment_to_propertyFillingFragment)
    }
}
