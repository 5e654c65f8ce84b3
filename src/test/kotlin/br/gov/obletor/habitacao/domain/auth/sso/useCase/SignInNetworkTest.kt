package br.gov.obletor.habitacao.domain.auth.sso.useCase

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepositoryImpl
import br.gov.obletor.habitacao.domain.auth.mf.device.DeviceIdentifier
import br.gov.obletor.habitacao.domain.auth.mf.useCase.MFPAuthUseCaseImpl
import br.gov.obletor.habitacao.domain.auth.sso.model.SSOResponseModel
import br.gov.obletor.habitacao.domain.auth.sso.model.SSOStatus
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.signin.ShadowAppAuthConfiguration
import br.gov.obletor.habitacao.signin.ShadowDefaultConnectionBuilder
import com.worklight.wlclient.api.WLClient
import java.net.URL
import java.util.concurrent.TimeUnit
import net.openid.appauth.AuthorizationManagementActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The sign-in: AppAuth against the stand-in's OpenID provider (no browser here: the authorize answer
 * reaches AppAuth as its redirect intent), then the MobileFirst security check with the token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDefaultConnectionBuilder::class, ShadowAppAuthConfiguration::class])
class SignInNetworkTest {
    private lateinit var server: StandInServer
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = StandInServer.start(0, StandInServer.DEMO_DATA)
        ShadowDefaultConnectionBuilder.standIn = server.url()
        WLClient.createInstance(context).setServerUrl(URL(server.url() + "/mfp/"))
        UserFacade.createInstance()
        // AppAuth opens the authorize page in a browser: one must be installed.
        val browser = ComponentName("com.example.browser", "com.example.browser.Main")
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = browser.packageName
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("00"))
        })
        shadowOf(context.packageManager).addActivityIfNotPresent(browser)
        shadowOf(context.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    @After
    fun stop() = server.stop()

    @Test
    fun signInGetsTheTokenThatTheMobileFirstSecurityCheckTakes() {
        val useCase = AuthUseCaseImpl(object : DeviceIdentifier {
            override val deviceId = "device-1"
        }, PrefsRepositoryImpl(context))
        var authIntent: Intent? = null
        val launcher = object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) { authIntent = input }
            override fun unregister() {}
            override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
        }
        var result: SSOResponseModel? = null
        useCase.doLogin(launcher, context) { result = it }
        idleUntil { authIntent != null || result != null }

        // AppAuth's activity sends the browser to the authorize page, whose answer redirects back to the app.
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, authIntent).create().resume()
        val page = shadowOf(management.get()).nextStartedActivity.data.toString()
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page).build()).execute().header("Location")
        management.newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(context, Uri.parse(redirect))).resume()
        val shadow = shadowOf(management.get())
        useCase.parseLoginIntentResult(ActivityResult(shadow.resultCode, shadow.resultIntent))
        idleUntil { result != null }

        assertEquals(SSOStatus.SUCCESS, result?.status)
        assertEquals("52998224725", UserFacade.instance.userAuthData?.preferredCpf)
        assertTrue(MFPAuthUseCaseImpl().login().timeout(10, TimeUnit.SECONDS).blockingGet())
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }
}
