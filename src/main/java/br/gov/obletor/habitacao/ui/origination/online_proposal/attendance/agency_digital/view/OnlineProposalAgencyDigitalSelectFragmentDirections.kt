/*
 * Wraps the three navigation actions out of the agency-or-CCA selection screen (to agency search,
 * CCA search and attendance details) as argument-free NavDirections. The select fragment navigates
 * by the raw action ids and does not call these functions.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency_digital.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalAgencyDigitalSelectFragmentDirections private constructor() {
    companion object {
        fun actionAttendanceAgencyDigitalFragmentToAttendanceAgencySearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_attendanceAgencyDigitalFragment_to_attendanceAgencySearchFragment)

        fun actionAttendanceAgencyDigitalFragmentToAttendanceCCASearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_attendanceAgencyDigitalFragment_to_attendanceCCASearchFragment)

        fun actionAttendanceAgencyDigitalFragmentToAttendanceDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_attendanceAgencyDigitalFragment_to_attendanceDetailsFragment)
    }
}
