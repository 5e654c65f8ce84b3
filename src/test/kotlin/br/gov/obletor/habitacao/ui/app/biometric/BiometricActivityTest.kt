/*
 * Drives a Robolectric run from the login screen through first-access sign-in into
 * BiometricActivity, then turns biometric login on with the system prompt and off with a
 * confirmation dialog. SignInStandIn, closed by use, answers the browser sign-in request, and the
 * intent that the login activity starts is built into the biometric screen. Each toggle is checked
 * on three fronts that must agree: the switch, the description text, and the auth state read from
 * PrefsRepositoryImpl, which must be non-null after enabling and null after disabling.
 */
package br.gov.obletor.habitacao.ui.app.biometric

import android.hardware.biometrics.BiometricManager
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepositoryImpl
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.ShadowAppAuthConfiguration
import br.gov.obletor.habitacao.signin.ShadowDefaultConnectionBuilder
import br.gov.obletor.habitacao.signin.SignInStandIn
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.nextScreen
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.waitFor
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.app.biometric.view.BiometricActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDefaultConnectionBuilder::class, ShadowAppAuthConfiguration::class])
class BiometricActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun onFirstAccessTheUserEnablesBiometricLoginWithThePromptAndDisablesItWithTheSwitch() {
        SignInStandIn().use { standIn ->
            Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            // Clicking by text needs the Compose texts to be rendered, so the test waits until at
            // least one is present.
            waitFor { ComposeScreen.texts(login).takeIf { it.isNotEmpty() } }
            ComposeScreen.click(login, app.getString(R.string.btn_access))
            standIn.answerBrowserRequest(login)
            val next = waitFor { nextScreen(login) }
            assertEquals(BiometricActivity::class.java.name, next.component?.className)

            val screen = Robolectric.buildActivity(BiometricActivity::class.java, next).setup().get()
            val switch = screen.findViewById<SwitchCompat>(R.id.biometricSwitch)
            val description = screen.findViewById<TextView>(R.id.textview_first2)
            val prefs = PrefsRepositoryImpl(app)
            // No auth state has been saved yet, so the switch starts off.
            assertFalse(switch.isChecked)

            Views.tap(switch)
            // authenticateCurrentSessionSuccessfully needs a current prompt, so the test first
            // waits until the tap has raised one.
            waitFor { ShadowBiometricPrompt.getCurrentPrompt() }
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            // The test waits for the saved state before it reads the switch and the text, which
            // are checked only after the save.
            waitFor { prefs.loadAuthState() }
            assertTrue(switch.isChecked)
            assertEquals(app.getString(R.string.label_biometry_description_on), description.text.toString())

            Views.tap(switch)
            // Turning biometric login off asks for confirmation first, so the test waits for the
            // latest dialog to be showing.
            val confirm = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            Views.click(confirm.window!!.decorView, app.getString(R.string.btn_disable))
            // waitFor waits for a non-null value, so Unit.takeIf turns the condition "state is
            // null" into one that waitFor can wait for.
            waitFor { Unit.takeIf { prefs.loadAuthState() == null } }
            assertFalse(switch.isChecked)
            assertEquals(app.getString(R.string.label_biometry_description_off), description.text.toString())
        }
    }
}
