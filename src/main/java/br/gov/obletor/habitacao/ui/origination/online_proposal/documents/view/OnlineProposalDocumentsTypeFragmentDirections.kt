/*
 * Builds the two actions that leave the documents type screen: straight to the success screen, or
 * to the photo tips step that leads on to the camera.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalDocumentsTypeFragmentDirections private constructor() {
  companion object {
    /**
     * Skips the tips and camera steps by going straight to the success screen.
     */
    fun actionOnlineProposalDocumentsTypeFragmentToOnlineProposalDocumentSuccessFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalDocumentsTypeFragment_to_onlineProposalDocumentSuccessFragment)

    /**
     * Enters the tips step, where the activity hides the app bar and stepper.
     */
    fun actionOnlineProposalDocumentsTypeFragmentToOnlineProposalTipsPhotoDocument():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_onlineProposalDocumentsTypeFragment_to_OnlineProposalTipsPhotoDocument)
  }
}
