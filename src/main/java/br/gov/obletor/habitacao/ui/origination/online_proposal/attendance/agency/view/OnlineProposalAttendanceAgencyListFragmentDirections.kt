/*
 * Wraps the one navigation action out of the agency list screen in a NavDirections object with no
 * arguments.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.agency.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

/**
 * Encapsula a navegação a partir de: OnlineProposalAttendanceAgencyListFragment
 */
class OnlineProposalAttendanceAgencyListFragmentDirections private constructor() {
    companion object {
        /**
         * Carries only the action id, so the selected agency travels through the shared view model
         * and not as a navigation argument.
         */
        fun actionAttendanceAgencyListFragmentToAttendanceAgencyConfirmationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_attendanceAgencyListFragment_to_attendanceAgencyConfirmationFragment)
    }
}
