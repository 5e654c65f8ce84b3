package br.gov.obletor.habitacao

import android.hardware.biometrics.BiometricManager
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.MyProposalViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardNewPropositionViewHolder
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.view.View
import android.content.Intent
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.ShadowAppAuthConfiguration
import br.gov.obletor.habitacao.signin.ShadowDefaultConnectionBuilder
import br.gov.obletor.habitacao.signin.SignInStandIn
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.nextScreen
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.waitFor
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.app.login.view.LoginActivity
import br.gov.obletor.habitacao.ui.app.splash.view.StartActivity
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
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

/**
 * The app's start (README's start command): the launcher of the manifest, the screen it leads to, and the
 * demo user's sign-in there, through the stand-in server's OpenID provider and MobileFirst security check,
 * to the home screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDefaultConnectionBuilder::class, ShadowAppAuthConfiguration::class])
class AppStartTest {
    /** From the launcher through the login screen's "Acessar" and the provider to the main screen: its intent. */
    private fun signIn(standIn: SignInStandIn): Intent {
        val app = RuntimeEnvironment.getApplication()
        // A device without biometrics: the sign-in leads straight to the home screen.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartActivity::class.java.name, launch.component?.className)

        val start = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        val toLogin = waitFor { nextScreen(start) }
        assertEquals(LoginActivity::class.java.name, toLogin.component?.className)
        assertTrue(start.isFinishing)

        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        val shown = waitFor { ComposeScreen.texts(login).takeIf { it.isNotEmpty() } }
        println("Started: StartActivity -> LoginActivity showing $shown")
        ComposeScreen.click(login, app.getString(R.string.btn_access))
        standIn.answerBrowserRequest(login)

        val home = waitFor { nextScreen(login) }
        assertEquals(MainActivity::class.java.name, home.component?.className)
        return home
    }

    /** The Home card of that holder class, the list scrolled down to it. */
    private fun card(main: MainActivity, type: Class<*>): View? {
        val list = main.findViewById<RecyclerView>(R.id.fragment_settings_recycler) ?: return null
        list.scrollBy(0, 100)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { type.isInstance(list.getChildViewHolder(it)) }
    }

    @Test
    fun theLauncherLeadsToLoginWhereTheDemoUserSignsInToTheHomeScreenWithItsProposals() {
        SignInStandIn().use { standIn ->
            val home = signIn(standIn)
            // The login is the CPF that the app's requests send (the token's preferred_username).
            assertEquals("52998224725", UserFacade.instance.userModel?.login)
            assertEquals("52998224725", UserFacade.instance.userAuthData?.preferredCpf)
            assertEquals("12/04/1985", UserFacade.instance.userAuthData?.birthDate)
            // Signed in, the app registers the device's push token for the user.
            val token = FirebaseMessaging.getInstance().token.result
            val devices = standIn.server.users.find("52998224725").list("dispositivos")
            waitFor { devices.firstOrNull { it.asJsonObject["token"].asString == token } }
            println("Signed in as ${UserFacade.instance.userModel?.name}: LoginActivity -> MainActivity")

            // Home lists the user's proposals, asked for by that CPF.
            val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
            Views.tap(waitFor { card(main, MyProposalViewHolder::class.java) }.findViewById(R.id.btn_toogle_proposal))
            val proposal = waitFor { card(main, CardNewPropositionViewHolder::class.java) }
            assertEquals("Apartamento no centro", proposal.findViewById<TextView>(R.id.label_apelido_proposta).text.toString())
        }
    }
}
