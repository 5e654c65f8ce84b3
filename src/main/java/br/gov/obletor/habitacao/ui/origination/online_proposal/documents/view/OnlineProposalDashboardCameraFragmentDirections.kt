/*
 * Builds the navigation action from the photo tips step to the document camera as a NavDirections
 * object that carries no arguments.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalDashboardCameraFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new ActionOnlyNavDirections wrapping only the action id.
     */
    fun actionOnlineProposalTipsPhotoDocumentToOnlineProposalDocumentsCamera(): NavDirections =
        ActionOnlyNavDirections(R.id.action_OnlineProposalTipsPhotoDocument_to_onlineProposalDocumentsCamera)
  }
}
