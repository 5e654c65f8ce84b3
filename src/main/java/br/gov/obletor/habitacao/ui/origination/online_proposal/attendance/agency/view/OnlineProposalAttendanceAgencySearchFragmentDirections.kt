/*
 * Exposes two argument-free navigation actions out of the agency search screen, one to the agency
 * confirmation screen and one to the agency list screen, each wrapped as an
 * ActionOnlyNavDirections for NavController.navigate.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * The private constructor keeps the class from being instantiated, so callers reach the actions
 * only through the companion functions.
 */
class OnlineProposalAttendanceAgencySearchFragmentDirections private constructor() {
    companion object {
        fun actionAttendanceAgencySearchFragmentToAttendanceAgencyConfirmationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_attendanceAgencySearchFragment_to_attendanceAgencyConfirmationFragment)

        fun actionAttendanceAgencySearchFragmentToAttendanceAgencyListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_attendanceAgencySearchFragment_to_attendanceAgencyListFragment)
    }
}
