/*
 * Provides the NavDirections for the one action that leads from the CCA confirmation screen to the
 * CCA agency confirmation screen.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalAttendanceCCAConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionAttendanceCCAConfirmationFragmentToAttendanceCCAAgencyConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_attendanceCCAConfirmationFragment_to_attendanceCCAAgencyConfirmationFragment)
  }
}
