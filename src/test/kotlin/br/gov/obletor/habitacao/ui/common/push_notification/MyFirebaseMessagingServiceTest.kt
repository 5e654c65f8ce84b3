/*
 * Robolectric test for a push message. An FCM messaging intent is delivered to
 * MyFirebaseMessagingService. The test checks that exactly one notification is posted, carrying
 * the message's title and text. It also checks that tapping it, with no session open, opens
 * StartPointFromNotification, which passes on to StartActivity.
 */
package br.gov.obletor.habitacao.ui.common.push_notification

import android.app.NotificationManager
import android.content.Intent
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.signin.SignInStandIn
import br.gov.obletor.habitacao.ui.app.splash.view.StartActivity
import br.gov.obletor.habitacao.ui.app.splash.view.StartPointFromNotification
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPushMessagePostsANotificationWhoseTapStartsTheAppFromItsLauncher() {
        // The intent has the shape FCM delivers: the messaging-event action, with the payload's
        // keys as extras. The notification's title and text come from "title" and "message".
        val message = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("from", "1234567890")
            .putExtra("title", "Boleto disponível")
            .putExtra("message", "O boleto da sua prestação de janeiro já pode ser pago.")
        // create() then startCommand(0, 1) delivers the intent with no flags and start id 1, which
        // runs the service's message handling.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 1)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification is posted for one message.
        assertEquals(1, notifications.size)
        val posted = shadowOf(notifications[0])
        assertEquals("Boleto disponível", posted.contentTitle)
        assertEquals("O boleto da sua prestação de janeiro já pode ser pago.", posted.contentText)
        // savedIntent is the intent wrapped in the notification's PendingIntent, that is, what a
        // tap would launch.
        val tap = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals(StartPointFromNotification::class.java.name, tap.component?.className)

        // With no session open, the tap starts the app from its launcher.
        UserFacade.createInstance()
        val entry = Robolectric.buildActivity(StartPointFromNotification::class.java, tap).setup().get()
        // The entry screen's first started activity must be StartActivity.
        assertEquals(StartActivity::class.java.name, SignInStandIn.nextScreen(entry)?.component?.className)
    }
}
