/*
 * Builds the navigation action from the document camera to the success screen as an argument-free
 * NavDirections.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalDocumentsCameraFragmentDirections private constructor() {
  companion object {
    /**
     * Returns a fresh ActionOnlyNavDirections holding only the action id.
     */
    fun actionOnlineProposalDocumentsCameraToOnlineProposalDocumentSuccessFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalDocumentsCamera_to_onlineProposalDocumentSuccessFragment)
  }
}
