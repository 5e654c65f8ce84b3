/*
 * Wraps the confirmation-to-success action id in a NavDirections that carries no arguments. The
 * private constructor leaves the companion factory as the only way to obtain it.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalAttendanceAgencyConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionAttendanceAgencyConfirmationFragmentToAttendanceAgencySuccessFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_attendanceAgencyConfirmationFragment_to_attendanceAgencySuccessFragment)
  }
}
