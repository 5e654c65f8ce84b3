package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model

import android.content.Intent
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.PendingMessage

/**
 * Keeps the pending-step screen state in a ViewModel so it survives configuration changes.
 * messageList is changed in place and never replaced.
 */
class PendingStepLayoutViewModel : ViewModel() {

    /**
     * Messages to be displayed on the pending step layout
     */
    val messageList: MutableList<PendingMessage> = mutableListOf()

    /**
     * Intent of the step to go to
     */
    var stepToGoIntent: Intent? = null

}
