/*
 * Wraps the two navigation actions that leave the CCA search as argument-free NavDirections built
 * by companion factories. One goes to the list when there are several results, the other to
 * confirmation when there is one.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.cca.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalAttendanceCCASearchFragmentDirections private constructor() {
    companion object {
        fun actionAttendanceCCASearchFragmentToAttendanceCCAListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_attendanceCCASearchFragment_to_attendanceCCAListFragment)

        fun actionAttendanceCCASearchFragmentToAttendanceCCAConfirmationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_attendanceCCASearchFragment_to_attendanceCCAConfirmationFragment)
    }
}
