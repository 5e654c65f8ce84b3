/*
 * Builds navigation requests out of the my-proposals main screen: one to a pending step screen
 * that carries a step number, and two to rename and delete screens that take no arguments, each
 * returned as NavDirections by the companion.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

@Suppress("unused")
class MainScreenMyProposalFragmentDirections private constructor() {

    data class ActionMainScreenMyProposalsFragmentToPendingStepFragment(
        val step: Int,
    ) :
        NavDirections {
        override val actionId: Int = R.id.action_mainScreenMyProposalsFragment_to_pendingStepFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so step 3 always yields one holding
                // "step" = 3, and changes a caller makes to an earlier bundle never carry over.
                val bundle = Bundle()
                bundle.putInt("step", step)
                return bundle
            }
    }

    companion object {
        fun actionMainScreenMyProposalsFragmentToPendingStepFragment(
            step: Int,
        ): NavDirections = ActionMainScreenMyProposalsFragmentToPendingStepFragment(step)

        fun actionMainScreenMyProposalsFragmentToRenameProposalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainScreenMyProposalsFragment_to_renameProposalFragment)

        fun actionMainScreenMyProposalsFragmentToDeleteProposalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainScreenMyProposalsFragment_to_deleteProposalFragment)
    }
}
