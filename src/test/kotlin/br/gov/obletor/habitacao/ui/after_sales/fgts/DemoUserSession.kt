package br.gov.obletor.habitacao.ui.after_sales.fgts

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.LiveData
import br.gov.obletor.habitacao.data.core.preferences.di.PrefsModule_ProvidePrefsRepositoryFactory
import br.gov.obletor.habitacao.domain.auth.mf.di.MFPModule_ProvidesDeviceIdentifierFactory
import br.gov.obletor.habitacao.domain.auth.mf.di.MFPModule_ProvidesMFPAuthServiceFactory
import br.gov.obletor.habitacao.domain.auth.sso.di.AuthDomainModule_ProvidesSSOServiceFactory
import br.gov.obletor.habitacao.domain.auth.sso.model.SSOResponseModel
import br.gov.obletor.habitacao.domain.auth.sso.model.SSOStatus
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.SignInStandIn
import org.robolectric.RuntimeEnvironment
import com.worklight.wlclient.api.WLClient
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Test support: a stand-in server of the demo user's data and the demo user signed in on it by the app's own
 * sign-in (the OpenID provider's code and token through AuthUseCaseImpl, then the MobileFirst security check).
 */
class DemoUserSession {
    val server: StandInServer = StandInServer.start(0, StandInServer.DEMO_DATA)
    val signIn: SignInStandIn

    init {
        // FileProvider keeps the paths of the first app it served for the whole JVM; each test has its own folders
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        val app = RuntimeEnvironment.getApplication()
        WLClient.createInstance(app)
        signIn = SignInStandIn(server)
        UserFacade.createInstance()
        // The login screen's sign-in (AuthViewModelImpl): the app's auth use case takes the OpenID provider's
        // code and token through AppAuth and fills UserFacade from the token, then the MobileFirst security check.
        val auth = AuthDomainModule_ProvidesSSOServiceFactory.providesSSOService(
            MFPModule_ProvidesDeviceIdentifierFactory.providesDeviceIdentifier(), PrefsModule_ProvidePrefsRepositoryFactory.providePrefsRepository(app))
        var request: Intent? = null
        val browser = object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) { request = input }
            override fun unregister() {}
            override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
        }
        var answer: SSOResponseModel? = null
        auth.doLogin(browser, app) { answer = it }
        auth.parseLoginIntentResult(signIn.browse(await { request }))
        check(await { answer }.status == SSOStatus.SUCCESS) { "sign-in failed: ${answer?.message}" }
        MFPModule_ProvidesMFPAuthServiceFactory.providesMFPAuthService().login().timeout(10, TimeUnit.SECONDS).blockingGet()
        // As the login screen (a BaseActivityNotLogged) leaves it: otherwise BaseActivity reports the session expired.
        UserFacade.instance.isLogged = true
    }

    /**
     * Runs what the screens left posted on the main looper first: Compose's main-thread dispatcher waits for what it
     * has posted, and the next test's looper would drop it.
     */
    fun stop() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        signIn.close()
    }

    companion object {
        const val CONTRACT = "855550012345"
        const val CONTRACT_ID = "8555500123456"
        const val CPF = "52998224725"

        /**
         * The contract's data-use term screen as the user passes it: it closes by itself, or, for a contract whose
         * term is pending (special situation 701), the user agrees and goes on.
         */
        fun passTerm(screen: Activity) {
            val agree = screen.getString(R.string.label_agree_all_terms)
            await { screen.takeIf { it.isFinishing || agree in ComposeScreen.texts(it) } }
            if (!screen.isFinishing) {
                ComposeScreen.click(screen, agree)
                ComposeScreen.click(screen, screen.getString(R.string.label_go_forward))
                await { screen.isFinishing.takeIf { it } }
            }
        }

        /** Runs the main looper until the value is there (the answers come back on the main thread). */
        fun <T> await(read: () -> T?): T {
            val until = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                read()?.let { return it }
                Thread.sleep(5)
            }
            throw AssertionError("no answer in time")
        }

        /** Takes the next value of the live data (cleared first, as the screens do). */
        fun <T> LiveData<T>.next(call: () -> Unit): T {
            (this as androidx.lifecycle.MutableLiveData<T>).value = null
            call()
            return await { value }
        }
    }
}
