package br.gov.obletor.habitacao.signin

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import androidx.activity.result.ActivityResult
import com.worklight.wlclient.api.WLClient
import java.net.URL
import java.time.Duration
import net.openid.appauth.AuthorizationManagementActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The outside world of the sign-in under Robolectric: the stand-in server (OpenID provider, MobileFirst
 * runtime and adapters) with the demo user's data, the MobileFirst client pointed at it, and a browser
 * on the device that opens the provider's pages. See ShadowDefaultConnectionBuilder for AppAuth's
 * connections.
 */
class SignInStandIn(val server: StandInServer = StandInServer.start(0, StandInServer.DEMO_DATA)) : AutoCloseable {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient.Builder().followRedirects(false).build()

    init {
        ShadowDefaultConnectionBuilder.standIn = server.url()
        // The app made its client at its start (AppApplication), with its challenge handler.
        WLClient.getInstance().setServerUrl(URL(server.url() + StandInServer.MFP_CONTEXT + "/"))
        installBrowser()
    }

    override fun close() {
        ShadowDefaultConnectionBuilder.standIn = null
        server.stop()
    }

    /** A browser app on the device, as AppAuth looks for one: it views http and https pages. */
    private fun installBrowser() {
        val pm = shadowOf(app.packageManager)
        val info = PackageInfo().apply {
            packageName = BROWSER_PACKAGE
            signatures = arrayOf(Signature("0102030405060708"))
            applicationInfo = ApplicationInfo().apply { packageName = BROWSER_PACKAGE }
        }
        pm.installPackage(info)
        pm.addActivityIfNotPresent(ComponentName(BROWSER_PACKAGE, "$BROWSER_PACKAGE.Browser"))
        val filter = IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        }
        pm.addIntentFilterForActivity(ComponentName(BROWSER_PACKAGE, "$BROWSER_PACKAGE.Browser"), filter)
    }

    /**
     * Plays AppAuth's round trip for an activity that launched a sign-in or sign-out: AppAuth's
     * management activity opens the browser on the provider's page, the provider answers with a
     * redirect to the app's redirect URI, the redirect comes back to the management activity, and the
     * result that it sets is delivered to the activity that asked for it.
     */
    fun answerBrowserRequest(activity: Activity) {
        val shadow = shadowOf(activity)
        // Robolectric keeps every start of the run in one queue: the browser's request is the one for
        // AppAuth's management activity.
        val started = waitFor {
            generateSequence { shadow.nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == AuthorizationManagementActivity::class.java.name }
        }
        val result = browse(started.intent)
        shadow.receiveResult(started.intent, result.resultCode, result.data)
    }

    /** The round trip of answerBrowserRequest for AppAuth's request intent, however it was launched: its result. */
    fun browse(request: Intent): ActivityResult {
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request)
            .create().start().resume()
        val browserIntent = shadowOf(management.get()).nextStartedActivity
            ?: throw AssertionError("AppAuth opened no browser")
        // Robolectric keeps each start in its queue of starts for a result too: the browser's goes from there as well.
        generateSequence { shadowOf(management.get()).nextStartedActivityForResult }.firstOrNull { it.intent === browserIntent }
        val page = browserIntent.data!!
        val location = http.newCall(Request.Builder().url(page.toString()).build()).execute().use { response ->
            response.header("Location") ?: throw AssertionError("The provider answered ${response.code}: ${response.body?.string()}")
        }
        management.pause().stop()
        management.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(app, Uri.parse(location)))
            .start().resume()
        val result = shadowOf(management.get())
        return ActivityResult(result.resultCode, result.resultIntent)
    }

    companion object {
        const val BROWSER_PACKAGE = "org.example.browser"

        /**
         * The next of the app's own screens started, past AppAuth's and the browser's (Robolectric keeps the
         * starts of the whole run in one queue); null when none is waiting.
         */
        fun nextScreen(activity: Activity): Intent? = generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.packageName == activity.packageName && !it.component!!.className.startsWith("net.openid.") }

        /**
         * Runs the main looper, its clock moving on in small steps, until the value is there: the background
         * work of AppAuth and the MobileFirst client, Compose's frames and delayed posts answer on it.
         */
        fun <T> waitFor(timeoutMillis: Long = 15_000, value: () -> T?): T {
            val end = System.currentTimeMillis() + timeoutMillis
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                value()?.let { return it }
                if (System.currentTimeMillis() > end) {
                    throw AssertionError("Timed out")
                }
                Thread.sleep(20)
            }
        }
    }
}
