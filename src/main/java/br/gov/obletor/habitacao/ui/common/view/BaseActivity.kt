/*
 * Base for the app's activities, showing connectivity and session dialogs. onCreate builds two
 * no-connection dialogs once and observes NetworkManagerHelper's status. It shows the plain dialog
 * on DISCONNECTED, the one with a try-again button on DISCONNECTED_TRY_AGAN, and dismisses both on
 * CONNECTED. onResume shows a session-expired alert leading to the login screen whenever
 * UserFacade reports the user as not logged in. DSLoading is dismissed before that alert and on
 * destroy.
 */
package br.gov.obletor.habitacao.ui.common.view

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.app.login.view.LoginActivity
import br.gov.obletor.habitacao.ui.common.helper.NetWorkStatus
import br.gov.obletor.habitacao.ui.common.helper.NetworkManagerHelper
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog

open class BaseActivity: Hilt_BaseActivity() {

    /**
     * A new dialog is built on each call, so every resume while logged out shows another one. Its
     * button goes to login through IntentHelper directly, without the LoginActivity check that
     * goToLoginScreen applies.
     */
    private fun alert() {
        CxAlertDialogConfigurer
            .configure(
                CxAlertDialog.Builder(this@BaseActivity),
                CxAlertDialog.IconType.WARN,
                R.string.label_warning,
                R.string.label_session_expired
            )
            .setAuxiliaryButton(
                R.string.btn_understood,
                object : CxAlertDialog.OnButtonClickListener {
                    override fun onClick(dialog: Dialog) {
                        IntentHelper.goToLoginScreen(this@BaseActivity)
                    }
                }
            ).show()
    }

    /**
     * Each call adds another enabled callback tied to this activity's lifecycle; the dispatcher
     * lets the most recently added one handle the press. The result code is set first only when
     * one is given.
     */
    fun closeActivityOnBackPressed(result: Int? = null) {
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                result?.let { setResult(result) }
                finish()
            }
        })
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS allows the window to extend beyond the screen bounds.
     */
    fun hideStatusBar() {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both dialogs are created once here and reused for every status change, so show and
        // dismiss always act on the same instances.
        val alertDefault = showAlert()
        val alertTryAgan = showAlertTryAgan()
        // With this activity as owner, delivery stops on destroy. LiveData also delivers the
        // current value when the observer becomes active, so an existing disconnected state shows
        // right away.
        NetworkManagerHelper.networkManagerLiveData.observe(this@BaseActivity) {
            onNetworkStatusChanged(alertDefault, alertTryAgan, it)
        }
        window?.setBackgroundDrawableResource(R.drawable.gradient_gradiente_oceano_full)
    }

    override fun onDestroy() {
        DSLoading.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        // Only an explicit false triggers the alert.
        if(UserFacade.instance.isLogged == false){
            DSLoading.dismiss()
            alert()
        }
        super.onResume()
    }

    private fun onNetworkStatusChanged(
            alertDefault: CxAlertDialog,
            alertTryAgan: CxAlertDialog,
            newStatus: NetWorkStatus?
    ) {
        // Each branch shows at most one dialog and dismisses the other. A null status leaves both
        // dialogs as they are.
        when (newStatus) {
            NetWorkStatus.DISCONNECTED -> {
                alertDefault.show()
                alertTryAgan.dismiss()
            }
            NetWorkStatus.CONNECTED -> {
                alertTryAgan.dismiss()
                alertDefault.dismiss()
            }
            NetWorkStatus.DISCONNECTED_TRY_AGAN -> {
                alertTryAgan.show()
                alertDefault.dismiss()
            }
            else -> {}
        }
    }

    private fun showAlert(): CxAlertDialog {
        return CxAlertDialog.Builder(this)
            .setTitle(R.string.label_no_internet_connection)
            .setMessage(R.string.label_trying_reconnect)
            .setPrimaryButton(R.string.menu_item_logout, onButtonClickListener = object : CxAlertDialog.OnButtonClickListener {
                override fun onClick(dialog: Dialog) {
                    goToLoginScreen()
                }
            })
            .create()
    }

    private fun showAlertTryAgan(): CxAlertDialog {
        return CxAlertDialog.Builder(this)
            .setTitle(R.string.label_no_internet_connection)
            .setMessage(R.string.label_unable_connect_internet)
            .setPrimaryButton(R.string.btn_try_again, onButtonClickListener = TryAgainListener)
            .setAuxiliaryButton(R.string.menu_item_logout, onButtonClickListener = object : CxAlertDialog.OnButtonClickListener {
                    override fun onClick(dialog: Dialog) {
                        goToLoginScreen()
                    }
                })
            .create()
    }

    private fun goToLoginScreen() {
        // Prevents starting login again from the login screen itself.
        if (this is LoginActivity) {
            return
        }
        IntentHelper.goToLoginScreen(this)
    }
}
