/*
 * Builds the navigation action from the participants list to the document types list as an
 * argument-free NavDirections.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalDocumentsParticipantsListFragmentDirections private constructor() {
  companion object {
    /**
     * Returns a fresh ActionOnlyNavDirections holding only the action id; the destination gets no
     * Safe Args bundle.
     */
    fun actionOnlineProposalDocumentsParticipantsListFragmentToOnlineProposalDocumentsTypesListFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalDocumentsParticipantsListFragment_to_onlineProposalDocumentsTypesListFragment)
  }
}
