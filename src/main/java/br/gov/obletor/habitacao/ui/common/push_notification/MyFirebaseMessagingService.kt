/*
 * Turns each incoming push message into a local notification. The title and body come from the
 * data map when it has entries; otherwise only the body is taken, from the notification payload. A
 * blank or absent title is replaced by a string resource and a missing body by an empty string.
 * Both then go to IntentHelper with a fixed channel id and name. The lifecycle observer callbacks
 * and the token callback add nothing beyond the base behaviour.
 */
package br.gov.obletor.habitacao.ui.common.push_notification

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.helper.IntentHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

class MyFirebaseMessagingService : FirebaseMessagingService(), DefaultLifecycleObserver {
    override fun onMessageReceived(remoteMsg: RemoteMessage) {
        super.onMessageReceived(remoteMsg)

        // Serializa a mensagem; o resultado não é utilizado
        Gson().toJson(remoteMsg)

        val title : String?
        val message : String?
        val channelID = CHANNEL_ID
        val channelName = CHANNEL_NAME

        // A non-empty data map takes precedence. The notification payload's title is never read,
        // so a notification-only message always gets the default title.
        if(remoteMsg.data.isNotEmpty()){
            title = remoteMsg.data["title"]
            message = remoteMsg.data["message"]
        } else {
            val notification = remoteMsg.notification
            title = null
            // This is null when the message has no notification payload, and that becomes an empty
            // body below.
            message = notification?.body
        }

        // Example: for data {title: "  ", message: "Oi"}, the blank title falls back to
        // R.string.habitacao_caixa and the body is "Oi".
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
        /**
         * Every notification this service posts uses this channel id and name.
         */
        private const val CHANNEL_ID = "fcm_default_channel"
        private const val CHANNEL_NAME = "Habitação Caixa"
    }
}
