/*
 * Wraps the three navigation action ids of the registration home screen as NavDirections objects.
 * These are the same ids that RegistrationUpdateHomeFragment passes directly to navigate.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.registration.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * The private constructor prevents instances, so the directions are reachable only through the
 * companion's functions.
 */
class RegistrationUpdateHomeFragmentDirections private constructor() {
  companion object {
    /**
     * Each function returns an ActionOnlyNavDirections, which carries an action id and no
     * arguments.
     */
    fun actionRegistrationUpdateHomeFragmentToRegistrationUpdateTelephoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registration_update_home_fragment_to_registration_update_telephone_fragment)

    fun actionRegistrationUpdateHomeFragmentToRegistrationUpdateEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registration_update_home_fragment_to_registrationUpdateEmailFragment)

    fun actionRegistrationUpdateHomeFragmentToRegistrationUpdateAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registration_update_home_fragment_to_registrationUpdateAddressFragment)
  }
}
