package br.gov.obletor.habitacao.ui.app.login

import android.content.Intent
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractRequest
import br.gov.obletor.habitacao.data.after_sales.contract.remote.ContractServiceImpl
import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepositoryImpl
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalServiceImpl
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepositoryImpl
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.ShadowAppAuthConfiguration
import br.gov.obletor.habitacao.signin.ShadowDefaultConnectionBuilder
import br.gov.obletor.habitacao.signin.SignInStandIn
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.nextScreen
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.waitFor
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.app.biometric.view.BiometricActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.app.login.view.LoginActivity
import br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDefaultConnectionBuilder::class, ShadowAppAuthConfiguration::class])
class LoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aLoginTheProviderRefusesShowsItsErrorAndStaysOnTheLoginScreen() {
        SignInStandIn().use { standIn ->
            // The sign-in names the last user who signed in here; the provider knows nobody by that name.
            PrefsRepositoryImpl(app).set("auth.last_logger_user", "joao.ninguem")
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            waitFor { ComposeScreen.texts(login).takeIf { it.isNotEmpty() } }
            ComposeScreen.click(login, app.getString(R.string.btn_access))
            standIn.answerBrowserRequest(login)

            val alert = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            assertEquals(app.getString(R.string.api_default_error_title), alert.findViewById<TextView>(R.id.alert_title).text.toString())
            assertFalse(login.isFinishing)
            assertNull(nextScreen(login))
            assertFalse(UserFacade.instance.logged)
        }
    }

    @Test
    fun aScreenLeftWithoutItsSessionSendsTheUserBackToLogin() {
        SignInStandIn().use { standIn ->
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            waitFor { ComposeScreen.texts(login).takeIf { it.isNotEmpty() } }
            ComposeScreen.click(login, app.getString(R.string.btn_access))
            standIn.answerBrowserRequest(login)
            waitFor { nextScreen(login) }

            // A signed-in screen; then the process goes and the app comes back on that screen with no session.
            val screen = Robolectric.buildActivity(BiometricActivity::class.java).setup()
            screen.pause().stop()
            UserFacade.createInstance()
            screen.restart().start().resume()
            val alert = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            assertEquals(app.getString(R.string.label_session_expired), alert.findViewById<TextView>(R.id.alert_description).text.toString())
            Views.click(alert.window!!.decorView, app.getString(R.string.btn_understood))

            val next = waitFor { nextScreen(screen.get()) }
            assertEquals(LoginActivity::class.java.name, next.component?.className)
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        }
    }

    @Test
    fun signingOutEndsTheSessionAndTheNextCallOfTheAppLeadsToLogin() {
        SignInStandIn().use { standIn ->
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            waitFor { ComposeScreen.texts(login).takeIf { it.isNotEmpty() } }
            ComposeScreen.click(login, app.getString(R.string.btn_access))
            standIn.answerBrowserRequest(login)
            waitFor { nextScreen(login) }

            // The sign-out of the More menu: AuthViewModel ends the provider's session in the browser, then
            // the MobileFirst one.
            val auth = ViewModelProvider(login)[AuthViewModelImpl::class.java]
            val endSession = login.activityResultRegistry.register("logout", ActivityResultContracts.StartActivityForResult()) {
                auth.completeLogout(it)
            }
            auth.doLogout(endSession, login)
            standIn.answerBrowserRequest(login)
            assertEquals(DataState.Success(true), waitFor { auth.logoutCompleted.value })
            assertFalse(UserFacade.instance.logged)

            // A call that a screen still makes is challenged by the security check: with nobody signed in,
            // the app goes to the login screen.
            ContractRepositoryImpl(ContractServiceImpl(), CacheLocalServiceImpl(null))
                .list(ContractRequest.Path(user = "52998224725")).subscribe({}, {})
            val next = waitFor { nextScreen(login) }
            assertEquals(LoginActivity::class.java.name, next.component?.className)
            assertEquals(app.getString(R.string.label_session_expired), ShadowToast.getTextOfLatestToast())
        }
    }
}
