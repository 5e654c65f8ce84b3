/*
 * Provides NavDirections for the two actions that leave the first wallet screen, toward the
 * WhatsApp screen and the agency screen. The private constructor leaves only the companion
 * factories. Each factory wraps its action id in an ActionOnlyNavDirections, which carries no
 * arguments.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class FirstRequestUseFgtsFragmentDirections private constructor() {
    companion object {
        fun actionFirstRequestUseFgtsFragmentToRequestUseFgtsWhatsappFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_firstRequestUseFgtsFragment_to_requestUseFgtsWhatsappFragment)

        fun actionFirstRequestUseFgtsFragmentToRequestUseFgtsAgencyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_firstRequestUseFgtsFragment_to_requestUseFgtsAgencyFragment)
    }
}
