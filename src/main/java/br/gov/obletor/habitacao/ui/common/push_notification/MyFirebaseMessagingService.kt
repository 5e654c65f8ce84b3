package br.gov.obletor.habitacao.ui.common.push_notification

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.helper.IntentHelper
import com.google.firebase.messaging.FirebaseMessagingService
import pa.t_2
import pa.w_2
import ta.i_2

class MyFirebaseMessagingService : FirebaseMessagingService(), DefaultLifecycleObserver {
    override fun onMessageReceived(remoteMsg: w_2) {
        super.onMessageReceived(remoteMsg)

        // Serializa a mensagem; o resultado não é utilizado
        i_2().g(remoteMsg)

        val title : String?
        val message : String?
        val channelID = CHANNEL_ID
        val channelName = CHANNEL_NAME

        // The data payload takes priority. Only when it is empty is the notification block used,
        // and then no title is taken.
        if(remoteMsg.f().isNotEmpty()){
            title = remoteMsg.f()["title"]
            message = remoteMsg.f()["message"]
        } else {
            // Monta a notificação a partir do bundle quando ainda não existe
            if (remoteMsg.z == null && t_2.l(remoteMsg.x)) {
                remoteMsg.z = w_2.b_2(
                    t_2(remoteMsg.x),
                    null
                )
            }
            val notification = remoteMsg.z
            // Title stays null on this path, so the app-name fallback below always applies.
            title = null
            message = notification?.a
        }

        // A missing or blank title falls back to the app name, and a missing message becomes an
        // empty string.
        IntentHelper.sendFirebaseCloudMessagingNotification(
            applicationContext,
            title?.takeIf { it.isNotBlank() } ?: getString(R.string.habitacao_caixa),
            message ?: "",
            channelID,
            channelName
        )
    }
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
    companion object {
        private const val CHANNEL_ID = "fcm_default_channel"
        private const val CHANNEL_NAME = "Habitação Caixa"
    }
}
