/*
 * Wraps three navigation action ids from R.id as argument-free NavDirections, ready to pass to a
 * NavController's navigate call from the attendance details screen.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * With the constructor private, the companion factories are the only entry point; no instance is
 * ever created.
 */
class OnlineProposalAttendanceDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * This id has no onlineProposal prefix, unlike the other two, so it must match the navigation
     * graph exactly as written.
     */
    fun actionAttendanceDetailsFragmentToAttendanceAgencyDigitalFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_attendanceDetailsFragment_to_attendanceAgencyDigitalFragment)

    fun actionOnlineProposalAttendanceDetailsFragmentToAttendanceCCASearchFragment(): NavDirections
        =
        ActionOnlyNavDirections(R.id.action_onlineProposalAttendanceDetailsFragment_to_attendanceCCASearchFragment)

    fun actionOnlineProposalAttendanceDetailsFragmentToAttendanceAgencySearchFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalAttendanceDetailsFragment_to_attendanceAgencySearchFragment)
  }
}
