/*
 * Try-again button listener that posts DISCONNECTED, which makes BaseActivity switch to the plain
 * reconnecting dialog. It then asks NetworkManagerHelper to start its timer if needed.
 */
package br.gov.obletor.habitacao.ui.common.view

import android.app.Dialog
import br.gov.obletor.habitacao.ui.common.helper.NetWorkStatus
import br.gov.obletor.habitacao.ui.common.helper.NetworkManagerHelper
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog

internal object TryAgainListener : CxAlertDialog.OnButtonClickListener {
    override fun onClick(dialog: Dialog) {
        NetworkManagerHelper.apply{
            // postValue hands the value to the main thread later, so observers see the new status
            // after this click returns.
            networkManagerLiveData.postValue(NetWorkStatus.DISCONNECTED)
            startTimerIfNeeded()
        }
    }
}
