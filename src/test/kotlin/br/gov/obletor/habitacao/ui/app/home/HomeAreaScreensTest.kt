package br.gov.obletor.habitacao.ui.app.home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepositoryImpl
import br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepositoryImpl
import br.gov.obletor.habitacao.data.origination.property.caixa.romote.PropertyCaixaSeviceImpl
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.ShadowAppAuthConfiguration
import br.gov.obletor.habitacao.signin.ShadowDefaultConnectionBuilder
import br.gov.obletor.habitacao.signin.SignInStandIn
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.nextScreen
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.waitFor
import br.gov.obletor.habitacao.ui.app.help.chat_bot.view.ChatBotHelpActivity
import br.gov.obletor.habitacao.ui.app.help.help.view.HelpCenterActivity
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view.EngineeringAssessmentActivity
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderViewModel
import br.gov.obletor.habitacao.ui.app.login.view.LoginActivity
import br.gov.obletor.habitacao.ui.app.web_view_simulation.WebViewSimulationActivity
import br.gov.obletor.habitacao.ui.onboarding.view.OnboardingActivity
import br.gov.obletor.habitacao.ui.onboarding.view.OnboardingHomeActivity
import br.gov.obletor.habitacao.ui.onboarding.view_model.OnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home area's screens as the signed-in user reaches them: signed in through the login screen and the
 * sign-in stand-in, each screen opened by the intent its caller builds, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDefaultConnectionBuilder::class, ShadowAppAuthConfiguration::class])
class HomeAreaScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun signIn(standIn: SignInStandIn) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor { ComposeScreen.texts(login).takeIf { it.isNotEmpty() } }
        ComposeScreen.click(login, app.getString(R.string.btn_access))
        standIn.answerBrowserRequest(login)
        waitFor { nextScreen(login) }
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps what shows the text: the view itself or the row that holds it. */
    private fun tap(root: View, text: String) {
        var view: View? = runCatching { waitFor { find(root, text) } }.getOrElse { throw AssertionError("no \"$text\" in ${texts(root)}") }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        assertTrue("\"$text\" does nothing when tapped", view!!.performClick())
    }

    @Test
    fun onboardingClosedIsNotShownAgainForThatCpf() {
        SignInStandIn().use { standIn ->
            signIn(standIn)
            val login = UserFacade.instance.userModel?.login
            val onboarding = OnboardingViewModel(PrefsRepositoryImpl(app))
            assertEquals("", onboarding.getSharedPreference(login))
            val home = Robolectric.buildActivity(OnboardingHomeActivity::class.java, OnboardingHomeActivity.create(app)).setup().get()
            home.findViewById<View>(R.id.btn_action).performClick()
            val pager = nextScreen(home)!!
            assertEquals(OnboardingActivity::class.java.name, pager.component?.className)
            val pages = Robolectric.buildActivity(OnboardingActivity::class.java, pager).setup().get()
            pages.findViewById<View>(R.id.btn_close).performClick()
            assertTrue(pages.isFinishing)
            assertEquals("viewed onboarding", onboarding.getSharedPreference(login))
            assertEquals("", onboarding.getSharedPreference("11144477735"))
        }
    }

    @Test
    fun helpCenterLeadsFromThemeToTopicToArticle() {
        SignInStandIn().use { standIn ->
            signIn(standIn)
            val help = Robolectric.buildActivity(HelpCenterActivity::class.java, HelpCenterActivity.create(app)).setup().get()
            val root = help.window.decorView
            tap(root, "Pagamentos")
            tap(root, "Amortização")
            tap(root, "O que é amortização extraordinária?")
            val content = waitFor { help.findViewById<TextView>(R.id.help_content)?.takeIf { it.isShown } }
            assertTrue(content.text.contains("saldo devedor"))
        }
    }

    @Test
    fun helpSearchStartsAtThreeLettersAndSaysWhenNothingMatches() {
        SignInStandIn().use { standIn ->
            signIn(standIn)
            val help = Robolectric.buildActivity(HelpCenterActivity::class.java, HelpCenterActivity.create(app)).setup().get()
            val input = help.findViewById<EditText>(R.id.search_input)
            input.setText("bo")
            waitFor { find(help.window.decorView, "Pagamentos") }
            input.setText("boleto")
            waitFor { find(help.window.decorView, "Perdi o boleto, e agora?") }
            input.setText("consórcio")
            waitFor { help.findViewById<View>(R.id.no_results_found)?.takeIf { it.isShown } }
        }
    }

    @Test
    fun chatBotAnswersFromMenuToFinalResponse() {
        val chat = Robolectric.buildActivity(ChatBotHelpActivity::class.java, ChatBotHelpActivity.create(app)).setup().get()
        val root = chat.window.decorView
        tap(root, "Boletos e pagamentos")
        tap(root, "Segunda via de boleto")
        waitFor { find(root, "Na central de pagamentos do app, toque em Segunda via de boleto.") }
        tap(root, "Concluir")
        tap(root, "Finalizar chat e ir para início")
        assertTrue(chat.isFinishing)
    }

    @Test
    fun engineeringAssessmentAsksTheStatusOfEachOrder() {
        SignInStandIn().use { standIn ->
            signIn(standIn)
            // The More tab asks for the user's orders and opens the screen with them.
            val orders = ServiceOrderViewModel(PropertyCaixaRepositoryImpl(PropertyCaixaSeviceImpl()))
            orders.getServiceOrder(UserFacade.instance.userModel?.login)
            val assessments = (waitFor { orders.serviceOrderLiveData.value } as DataState.Success).data
            val screen = Robolectric.buildActivity(EngineeringAssessmentActivity::class.java,
                EngineeringAssessmentActivity.create(app, assessments)).setup().get()
            // The screen asks the status of each order: the first one's fee boleto is issued on the server.
            val first = standIn.server.users.first().list("avaliacoesImoveis")[0].asJsonObject
            waitFor { first.takeIf { it.has("boleto") } }
            assertTrue(app.getString(R.string.label_engineering_assessment) in ComposeScreen.texts(screen))
        }
    }

    @Test
    fun webSimulationOpensTheSimulatorAndBackLeaves() {
        val screen = Robolectric.buildActivity(WebViewSimulationActivity::class.java, WebViewSimulationActivity.create(app)).setup().get()
        val web = screen.findViewById<WebView>(R.id.web_view)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://simulacao.example/"))
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
