/*
 * Wraps the single navigation action from the CCA list to CCA confirmation as NavDirections. The
 * private constructor leaves only the companion factory, which takes no arguments.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalAttendanceCCAListFragmentDirections private constructor() {
    companion object {
        fun actionAttendanceCCAListFragmentToAttendanceCCAConfirmationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_attendanceCCAListFragment_to_attendanceCCAConfirmationFragment)
    }
}
