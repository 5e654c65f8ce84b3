/*
 * Robolectric tests of what happens after a sign-in attempt. Each test drives LoginActivity
 * through its Compose access button and SignInStandIn's answer to the browser request. It then
 * checks the dialog shown, the next activity started and UserFacade's shared instance. The first
 * two tests run inside SignInStandIn().use, so it is closed even when an assertion throws. The
 * third builds a DemoUserSession and stops it in finally. Every waitFor must succeed before the
 * next tap, because each step relies on the screen the previous one left.
 */
package br.gov.obletor.habitacao.ui.app.login

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.widget.TextView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepositoryImpl
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.ShadowAppAuthConfiguration
import br.gov.obletor.habitacao.signin.ShadowDefaultConnectionBuilder
import br.gov.obletor.habitacao.signin.SignInStandIn
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.nextScreen
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.waitFor
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.app.biometric.view.BiometricActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.app.login.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/**
 * Both listed shadows apply to every test in this class, not only to the sign-in ones.
 */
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
            // takeIf turns an empty list into null, so the wait lasts until the Compose screen
            // shows some text and the access button can be found.
            waitFor { ComposeScreen.texts(login).takeIf { it.isNotEmpty() } }
            ComposeScreen.click(login, app.getString(R.string.btn_access))
            standIn.answerBrowserRequest(login)

            // Only a dialog that is still showing counts, so a dialog that was shown and then
            // dismissed does not satisfy the wait.
            val alert = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            assertEquals(app.getString(R.string.api_default_error_title), alert.findViewById<TextView>(R.id.alert_title).text.toString())
            // Staying on the login screen means three things: the activity is not finishing, it
            // started nothing and the user is not marked logged in.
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
            // A next screen only appears once sign-in succeeds, so this wait ensures the session
            // exists before BiometricActivity is built.
            waitFor { nextScreen(login) }

            // A signed-in screen; then the process goes and the app comes back on that screen with no session.
            val screen = Robolectric.buildActivity(BiometricActivity::class.java).setup()
            // The screen is paused and stopped before UserFacade is recreated, so the missing
            // session is discovered on the way back.
            screen.pause().stop()
            UserFacade.createInstance()
            screen.restart().start().resume()
            val alert = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            assertEquals(app.getString(R.string.label_session_expired), alert.findViewById<TextView>(R.id.alert_description).text.toString())
            // The alert is clicked through its decor view by the button's text, because the dialog
            // is not part of the activity's view tree.
            Views.click(alert.window!!.decorView, app.getString(R.string.btn_understood))

            val next = waitFor { nextScreen(screen.get()) }
            assertEquals(LoginActivity::class.java.name, next.component?.className)
            // assertEquals on the whole flags value also fails if any extra flag is set.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        }
    }

    @Test
    fun sairInTheMoreMenuEndsTheSessionAndTheUserSignsInAgainFromTheLoginScreen() {
        // A device without biometrics: the sign-in leads straight to the home screen.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // The try/finally ensures session.stop() runs even if an assertion fails.
        val session = DemoUserSession()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The More menu's options are only rendered after this tap, hence the wait on the
            // logout label below.
            Views.tap(main.findViewById(R.id.menuFragment))
            val sair = app.getString(R.string.menu_item_logout)
            waitFor { ComposeScreen.texts(main).takeIf { sair in it } }
            ComposeScreen.click(main, sair)
            // The provider's end-session page answers back to the main screen, then the MobileFirst session ends.
            session.signIn.answerBrowserRequest(main)
            // Past the main screen's onboarding, which waits in the same queue of starts.
            val toLogin = waitFor { nextScreen(main)?.takeIf { it.component?.className == LoginActivity::class.java.name } }
            // Logging out must both close the main screen and clear the user model.
            assertTrue(main.isFinishing)
            assertNull(UserFacade.instance.userModel)

            // LoginActivity is built with the intent the main screen started, so it runs with the
            // flags and extras that logout gave it.
            val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
            waitFor { ComposeScreen.texts(login).takeIf { it.isNotEmpty() } }
            ComposeScreen.click(login, app.getString(R.string.btn_access))
            session.signIn.answerBrowserRequest(login)
            waitFor { nextScreen(login)?.takeIf { it.component?.className == MainActivity::class.java.name } }
            // The user model's login equals DemoUserSession.CPF only if this second sign-in
            // succeeded.
            assertEquals(DemoUserSession.CPF, UserFacade.instance.userModel?.login)
        } finally {
            session.stop()
        }
    }
}
