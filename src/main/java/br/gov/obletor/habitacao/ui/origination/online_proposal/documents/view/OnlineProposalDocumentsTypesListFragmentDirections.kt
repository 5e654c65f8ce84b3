/*
 * Builds the two actions that leave the document types list: directly to the success screen, or
 * into a single documents type screen. Neither action carries arguments.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalDocumentsTypesListFragmentDirections private constructor() {
  companion object {
    /**
     * Bypasses the type screen and goes straight to the success screen.
     */
    fun actionOnlineProposalDocumentsTypesListFragmentToOnlineProposalDocumentSuccessFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalDocumentsTypesListFragment_to_onlineProposalDocumentSuccessFragment)

    /**
     * Opens the type screen, which the activity's close button later pops back to.
     */
    fun actionOnlineProposalDocumentsTypesListFragmentToOnlineProposalDocumentsTypeFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalDocumentsTypesListFragment_to_onlineProposalDocumentsTypeFragment)
  }
}
