/*
 * Supplies the one argument-free NavDirections that moves from the property filling screen to the
 * success screen; the private constructor leaves only the companion factory.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class PropertyFillingFragmentDirections private constructor() {
    companion object {
        fun actionPropertyFillingFragmentToPropertySuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_propertyFillingFragment_to_propertySuccessFragment)
    }
}
