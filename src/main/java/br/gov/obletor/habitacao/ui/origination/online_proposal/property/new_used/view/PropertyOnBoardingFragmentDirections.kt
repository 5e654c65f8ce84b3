/*
 * Builds NavDirections for the two actions leaving the onboarding screen: one to the
 * financing-type screen and one to the property filling screen. Neither action carries arguments,
 * and the private constructor leaves only the companion factories.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class PropertyOnBoardingFragmentDirections private constructor() {
    companion object {
        fun actionPropertyOnBoardingFragmentToPropertyFillingFinancingTypeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_propertyOnBoardingFragment_to_propertyFillingFinancingTypeFragment)

        fun actionPropertyOnBoardingFragmentToPropertyFillingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_propertyOnBoardingFragment_to_propertyFillingFragment)
    }
}
