/*
 * Gives named factories for the two argument-free actions that leave the onboarding screen. Each
 * factory wraps an action ID in ActionOnlyNavDirections, so callers do not pass raw IDs.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class PPPOnboardingFragmentDirections private constructor() {
  companion object {
    fun actionPPPFragmentToSimulacaoPPPFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_PPPFragment_to_simulacaoPPPFragment)

    fun actionPPPOnboardingFragmenToPPPFragmentNoFutureInstallment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_PPPOnboardingFragmen_to_PPPFragmentNoFutureInstallment)
  }
}
