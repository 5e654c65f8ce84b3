/*
 * Builds argument-free NavDirections for the two exits of the CCA agency confirmation screen: back
 * to agency search and forward to the CCA success screen. Each function wraps a single navigation
 * action id, and the private constructor leaves the companion functions as the only entry points.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalAttendanceCCAAgencyConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionAttendanceCCAAgencyConfirmationFragmentToAttendanceAgencySearchFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_attendanceCCAAgencyConfirmationFragment_to_attendanceAgencySearchFragment)

    fun actionAttendanceCCAAgencyConfirmationFragmentToAttendanceCCASuccessFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_attendanceCCAAgencyConfirmationFragment_to_attendanceCCASuccessFragment)
  }
}
