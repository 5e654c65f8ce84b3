/*
 * Builds argument-free navigation directions for the three actions that leave the
 * performed-simulation summary, wrapping the same action ids the fragment passes straight to
 * navigate. Each factory returns an ActionOnlyNavDirections, and @CheckResult flags any call whose
 * result goes unused.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * The private constructor leaves the companion functions as the only entry points, so no instance
 * is created.
 */
class OnlineProposalSummaryPerformedSimulationFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionOnlineProposalSummaryPerformedSimulationFragmentToOnlineProposalSummaryInsurersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onlineProposalSummaryPerformedSimulationFragment_to_onlineProposalSummaryInsurersFragment)

    @CheckResult
    public fun actionOnlineProposalSummaryPerformedSimulationFragmentToOnlineProposalSummaryNewSimulationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onlineProposalSummaryPerformedSimulationFragment_to_onlineProposalSummaryNewSimulationFragment)

    @CheckResult
    public fun actionOnlineProposalSummaryPerformedSimulationFragmentToOnlineProposalSummaryAmortizationHelpFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onlineProposalSummaryPerformedSimulationFragment_to_onlineProposalSummaryAmortizationHelpFragment)
  }
}
