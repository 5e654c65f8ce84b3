/*
 * Dialog button listener that clears the fragment's loading flag by writing false to loadingState
 * whenever the button is clicked.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import android.app.Dialog
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog

internal class ObserveProposalValidationDismissListener(
    private val fragment: MainScreenMyProposalFragment
) : CxAlertDialog.OnButtonClickListener {

    override fun onClick(it: Dialog) {
        fragment.loadingState.value = false
    }
}
