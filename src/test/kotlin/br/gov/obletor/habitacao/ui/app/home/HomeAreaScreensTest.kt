/*
 * Walks the signed-in home area under Robolectric, building MainActivity (or the login screen) and
 * following each intent it starts into the next screen. One DemoUserSession per test holds the
 * server data: main() creates it only when no session is set, so a test that needs other data
 * creates the session itself, edits its users' lists, and then calls main(). The Home list is
 * reached through card(), which scrolls and forces layout so that RecyclerView creates the holders
 * the test looks for. The view tree is searched by exact visible text. stop() gives late answers
 * time to arrive before it ends the session.
 */
package br.gov.obletor.habitacao.ui.app.home

import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardViewMoreViewHolder
import android.content.ClipboardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.ui.app.biometric.view.BiometricActivity
import br.gov.obletor.habitacao.ui.app.home.menu.menu.view.AppRateBottomSheet
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.ShadowAppAuthConfiguration
import br.gov.obletor.habitacao.signin.ShadowDefaultConnectionBuilder
import br.gov.obletor.habitacao.signin.SignInStandIn
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.nextScreen
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.waitFor
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.after_sales.contract.view.AuthorizationTermActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.app.help.chat_bot.view.ChatBotHelpActivity
import br.gov.obletor.habitacao.ui.app.help.help.view.HelpCenterActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardInformationsViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardNewPropositionViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.MyProposalViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.SimulationViewHolder
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view.EngineeringAssessmentActivity
import br.gov.obletor.habitacao.ui.app.login.view.LoginActivity
import br.gov.obletor.habitacao.ui.app.web_view_simulation.WebViewSimulationActivity
import br.gov.obletor.habitacao.ui.onboarding.view.OnboardingActivity
import br.gov.obletor.habitacao.ui.onboarding.view.OnboardingHomeActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view.MainScreenMyProposalsActivity
import br.gov.obletor.habitacao.ui.origination.proposal_follow.view.ProposalFollowActivity
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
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

/**
 * The home area's jobs as the signed-in user reaches them on the default screen: the demo user signed in (DemoUserSession), the
 * main screen opened, and from there its Home cards and its More menu tapped through to each screen, against
 * the stand-in server. The chat bot is reached from the login screen's help link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDefaultConnectionBuilder::class, ShadowAppAuthConfiguration::class])
class HomeAreaScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Null until main() or the test creates it. The chat bot test never sets it, which is why
     * stop() calls it null-safely.
     */
    private var session: DemoUserSession? = null

    @After
    fun stop() {
        // Answers still on their way (the engineering screen asks each order's status) reach their screens
        // before the server stops: after it, they would fail into the next test.
        runCatching { waitFor(1_500) { null } }
        session?.stop()
    }

    /** The main screen of the signed-in demo user, its Home tab loaded. */
    private fun main(): MainActivity {
        // An existing session is kept, so data edited by the test, and what the first test marks
        // as seen for that CPF, stay in place when main() is called again.
        if (session == null) session = DemoUserSession()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home counts as loaded once a contract card can be found.
        waitFor { card(main, CardInformationsViewHolder::class.java) }
        return main
    }

    /** The Home card shown by a holder of that class (the n-th of them), the list scrolled to it as the user would. */
    private fun card(main: MainActivity, type: Class<*>, n: Int = 0): View? {
        val list = main.findViewById<RecyclerView>(R.id.fragment_settings_recycler) ?: return null
        fun scrollTo(position: Int): List<View> {
            list.scrollToPosition(position)
            // scrollToPosition only requests a layout. Measuring and laying out at the list's own
            // size here creates the children for that position before they are read.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            return (0 until list.childCount).map { list.getChildAt(it) }.filter { type.isInstance(list.getChildViewHolder(it)) }
        }
        // The set is sorted, so n counts by adapter position, not by the order in which matches
        // were seen.
        val found = sortedSetOf<Int>()
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            scrollTo(position).mapTo(found) { list.getChildAdapterPosition(it) }
            val at = found.elementAtOrNull(n) ?: continue
            return scrollTo(at).first { list.getChildAdapterPosition(it) == at }
        }
        return null
    }

    /** Opens the More tab and taps its entry; the screen it opens. */
    private fun more(main: MainActivity, entry: Int): Intent {
        // Choosing the menu item switches the bottom navigation to the More tab. Later calls do
        // the same again, which has no effect when the tab is already open.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.menuFragment
        // The click is by text, so the test waits until the entry's text has been composed.
        waitFor { ComposeScreen.texts(main).takeIf { app.getString(entry) in it } }
        ComposeScreen.click(main, app.getString(entry))
        return waitFor { nextScreen(main) }
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given one. Matching
     * views that are not shown are skipped.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Collects every TextView's text, hidden ones included. It is used for containment checks and
     * for the message when tap() finds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps what shows the text, once it shows. */
    private fun tap(root: View, text: String) =
        Views.tap(runCatching { waitFor { find(root, text) } }.getOrElse { throw AssertionError("no \"$text\" in ${texts(root)}") })

    @Test
    fun homeOpensTheOnboardingUntilItIsClosedForThatCpf() {
        val main = main()
        // Opening the main screen for a CPF that has not yet seen the introduction starts
        // OnboardingHomeActivity at once.
        val intro = nextScreen(main)!!
        assertEquals(OnboardingHomeActivity::class.java.name, intro.component?.className)
        val home = Robolectric.buildActivity(OnboardingHomeActivity::class.java, intro).setup().get()
        Views.tap(home.findViewById(R.id.btn_action))
        val pager = nextScreen(home)!!
        assertEquals(OnboardingActivity::class.java.name, pager.component?.className)
        val pages = Robolectric.buildActivity(OnboardingActivity::class.java, pager).setup().get()
        // Paged through to its last page, whose "end" closes it and the introduction that opened it.
        val next = pages.findViewById<View>(R.id.btn_next)
        // Ten taps is the upper bound on pages. If the pager has more, btn_next is still shown and
        // the next assert fails.
        repeat(10) { if (next.isShown) Views.tap(next) }
        assertFalse(next.isShown)
        // The end button is tapped only once it has been laid out with a height.
        Views.tap(waitFor { pages.findViewById<View>(R.id.btn_end).takeIf { it.height > 0 } })
        assertTrue(pages.isFinishing)
        // Finishing the pager delivers nothing to the introduction on its own, so the test hands
        // the pager's result code to it by hand.
        shadowOf(home).receiveResult(pager, shadowOf(pages).resultCode, null)
        assertTrue(home.isFinishing)
        // Seen once, the next main screen goes straight to Home.
        assertNull(nextScreen(main()))
    }

    @Test
    fun homeShowsTheContractsAndTheProposalsAndOpensThem() {
        val main = main()
        assertEquals("Maria", main.findViewById<TextView>(R.id.textview_first).text.toString())
        val contract = card(main, CardInformationsViewHolder::class.java)!!
        assertEquals("855550012345-6", contract.findViewById<TextView>(R.id.label_contract_number).text.toString())
        // Discards the onboarding introduction started on opening, so the next nextScreen returns
        // what the card tap starts.
        nextScreen(main)
        // A contract card asks for the data-use terms of that contract first.
        Views.tap(contract.findViewById(R.id.btn_see_more))
        val terms = waitFor { nextScreen(main) }
        assertEquals(AuthorizationTermActivity::class.java.name, terms.component?.className)
        // The proposals show once the list is opened: the one in filling goes to my proposals.
        assertNull(card(main, CardNewPropositionViewHolder::class.java))
        Views.tap(card(main, MyProposalViewHolder::class.java)!!.findViewById(R.id.btn_toogle_proposal))
        val proposal = waitFor { card(main, CardNewPropositionViewHolder::class.java) }
        assertEquals("Apartamento no centro", proposal.findViewById<TextView>(R.id.label_apelido_proposta).text.toString())
        assertEquals("Em preenchimento", proposal.findViewById<TextView>(R.id.badge_status).text.toString())
        Views.tap(proposal.findViewById(R.id.btn_detail))
        assertEquals(MainScreenMyProposalsActivity::class.java.name, waitFor { nextScreen(main) }.component?.className)
    }

    /** J53: with more than three proposals Home shows three and its "see more" opens the list of them all. */
    @Test
    fun homeOpensTheWholeProposalListBeyondThree() {
        // Created before main() so the server's proposal list can be extended first.
        session = DemoUserSession()
        // Two more proposals in filling, as the user's earlier visits left them on the server.
        val proposals = session!!.server.users.first().list("propostas")
        for ((number, name) in listOf("2026000201" to "Casa da praia", "2026000202" to "Sitio da serra")) {
            // deepCopy makes each added proposal its own JSON object, so overwriting the number
            // and the nickname leaves the first proposal unchanged.
            proposals.add(proposals[0].deepCopy().asJsonObject.apply { addProperty("numeroPropostaOnline", number); addProperty("nomeApelidoProposta", name) })
        }
        val main = main()
        Views.tap(card(main, MyProposalViewHolder::class.java)!!.findViewById(R.id.btn_toogle_proposal))
        Views.tap(waitFor { card(main, CardViewMoreViewHolder::class.java) }.findViewById(R.id.btn_see_more_proposal))
        // The full list fills after the tap, so the test waits for a list with at least one item
        // before it counts them.
        val list = waitFor { main.findViewById<RecyclerView>(R.id.recycler_view_proposal_list)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertEquals(4, list.adapter!!.itemCount)
    }

    @Test
    fun aSentProposalOpensItsFollowUpWithTheStagesShownInOrder() {
        val main = main()
        nextScreen(main)
        Views.tap(card(main, MyProposalViewHolder::class.java)!!.findViewById(R.id.btn_toogle_proposal))
        // Index 1 picks the second proposal card by adapter position; the first is the one in
        // filling seen in the previous test.
        val sent = waitFor { card(main, CardNewPropositionViewHolder::class.java, 1) }
        assertEquals("Enviada para Caixa", sent.findViewById<TextView>(R.id.badge_status).text.toString())
        Views.tap(sent.findViewById(R.id.btn_detail))
        val follow = waitFor { nextScreen(main) }
        assertEquals(ProposalFollowActivity::class.java.name, follow.component?.className)
        val screen = Robolectric.buildActivity(ProposalFollowActivity::class.java, follow).setup().get()
        val root = screen.window.decorView
        // The internal check (group 05) is not a stage of the list, and the numbers run on without it.
        waitFor { find(root, "4- Análise jurídica") }
        assertTrue(texts(root).containsAll(listOf("1- Proposta enviada", "2- Análise de crédito", "3- Avaliação do imóvel")))
        assertTrue(texts(root).none { it.contains("Conferência interna") })
        // Tapping a stage shows its description, looked up next by its exact text.
        tap(root, "3- Avaliação do imóvel")
        assertTrue(find(root, "Avaliação do imóvel: em análise pela CAIXA.") != null)
    }

    /** The page that the More entry opens in the browser. */
    private fun page(main: MainActivity, entry: Int): Uri {
        // Clicks an entry of the More tab, which must already be open, as more() leaves it.
        ComposeScreen.click(main, app.getString(entry))
        // Drains the started activities until the first ACTION_VIEW intent, discarding any others.
        // The sequence ends when none are left, and waitFor then tries again.
        return waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }.data!!
    }

    @Test
    fun theMoreMenuOpensEachOfItsEntries() {
        // Biometrics are reported available before the main screen is built, ahead of the biometry
        // entry tapped below.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val main = main()
        // more() only reads the intent that the tap starts and does not launch it, so main stays
        // on the More tab for each entry that follows.
        assertEquals(TermsAcceptancesActivity::class.java.name, more(main, R.string.menu_item_terms_acceptances).component?.className)
        assertEquals(BiometricActivity::class.java.name, more(main, R.string.menu_item_biometry).component?.className)
        // Open Finance's consent page gets the user's access token.
        assertEquals(UserFacade.instance.accessToken, page(main, R.string.open_finance).getQueryParameter("authorization"))
        // Uses page() directly, since the More tab is still open from the entries above.
        assertTrue(page(main, R.string.menu_item_privacy).toString().contains("privacidade"))
        // Rating: the bottom sheet's "rate" opens the app's page in the store.
        ComposeScreen.click(main, app.getString(R.string.menu_item_rate_us))
        val sheet = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is AppRateBottomSheet }?.view }
        Views.tap(sheet.findViewById(R.id.btn_avaliar))
        val store = waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        // The rating sheet's button opens a view intent addressed to the store's package.
        assertEquals("com.android.vending", store.`package`)
        // With the default server data the user has orders, so the engineering entry is listed.
        // The test after the next one checks the case without them.
        assertTrue(app.getString(R.string.label_engineering_assessment) in ComposeScreen.texts(main))
    }

    /** The rating sheet, shown when the screen is recreated (a rotation), is shown again. */
    @Test
    fun theRatingSheetIsShownAgainAfterTheScreenIsRecreated() {
        session = DemoUserSession()
        // The controller is kept so the same activity can be recreated below.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        waitFor { card(main, CardInformationsViewHolder::class.java) }
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.menuFragment
        waitFor { ComposeScreen.texts(main).takeIf { app.getString(R.string.menu_item_rate_us) in it } }
        ComposeScreen.click(main, app.getString(R.string.menu_item_rate_us))
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it is AppRateBottomSheet }?.view }
        val again = controller.recreate().get()
        // The recreated activity has its own fragment manager. The sheet is expected there with
        // its rate button shown, without a new click.
        waitFor { again.supportFragmentManager.fragments.firstOrNull { it is AppRateBottomSheet }?.view?.findViewById<View>(R.id.btn_avaliar)?.takeIf { it.isShown } }
    }

    @Test
    fun theMoreMenuHasNoEngineeringAssessmentWithoutOrders() {
        session = DemoUserSession()
        // Removes the first order until none is left, before main() builds the menu from this
        // data.
        session!!.server.users.first().list("avaliacoesImoveis").let { while (it.size() > 0) it.remove(0) }
        val main = main()
        // Opening the terms entry also waits until the More tab's texts are composed, so the
        // absence checked next is not just a screen not yet drawn.
        assertEquals(TermsAcceptancesActivity::class.java.name, more(main, R.string.menu_item_terms_acceptances).component?.className)
        assertFalse(app.getString(R.string.label_engineering_assessment) in ComposeScreen.texts(main))
    }

    @Test
    fun helpCenterLeadsFromThemeToTopicToArticle() {
        // Each tap() below waits for its text, so theme, topic and article are each tapped once
        // the previous step has shown them.
        val intent = more(main(), R.string.menu_item_help)
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java, intent).setup().get()
        val root = help.window.decorView
        tap(root, "Pagamentos")
        tap(root, "Amortização")
        tap(root, "O que é amortização extraordinária?")
        val content = waitFor { help.findViewById<TextView>(R.id.help_content)?.takeIf { it.isShown } }
        assertTrue(content.text.contains("saldo devedor"))
    }

    @Test
    fun helpSearchStartsAtThreeLettersAndSaysWhenNothingMatches() {
        val intent = more(main(), R.string.menu_item_help)
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java, intent).setup().get()
        val input = help.findViewById<EditText>(R.id.search_input)
        // Two letters are below the three that start a search, so the theme list still shows.
        input.setText("bo")
        waitFor { find(help.window.decorView, "Pagamentos") }
        // Neither case nor accents count.
        input.setText("AMORTIZACAO")
        waitFor { find(help.window.decorView, "O que é amortização extraordinária?") }
        input.setText("boleto")
        waitFor { find(help.window.decorView, "Perdi o boleto, e agora?") }
        input.setText("consórcio")
        // A term that matches nothing shows the no-results view.
        waitFor { help.findViewById<View>(R.id.no_results_found)?.takeIf { it.isShown } }
    }

    @Test
    fun chatBotAnswersFromMenuToFinalResponse() {
        // Only the login screen is used here, so sign-in comes from SignInStandIn and no
        // DemoUserSession is created.
        SignInStandIn().use {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            waitFor { ComposeScreen.texts(login).takeIf { it.isNotEmpty() } }
            ComposeScreen.click(login, app.getString(R.string.label_query))
            val chat = Robolectric.buildActivity(ChatBotHelpActivity::class.java, waitFor { nextScreen(login) }).setup().get()
            val root = chat.window.decorView
            tap(root, "Boletos e pagamentos")
            tap(root, "Segunda via de boleto")
            waitFor { find(root, "Na central de pagamentos do app, toque em Segunda via de boleto.") }
            tap(root, "Concluir")
            tap(root, "Finalizar chat e ir para início")
            assertTrue(chat.isFinishing)
        }
    }

    @Test
    fun engineeringAssessmentShowsTheOrdersAndTheFeeBoletoOfTheOneWaitingForIt() {
        val intent = more(main(), R.string.label_engineering_assessment)
        val screen = Robolectric.buildActivity(EngineeringAssessmentActivity::class.java, intent).setup().get()
        // The screen asks the status of each order; the first one, waiting for its fee, has a boleto.
        waitFor { ComposeScreen.texts(screen).takeIf { "Ver boleto" in it } }
        ComposeScreen.click(screen, "Ver boleto")
        // The boleto's due date is expected seven days after today, in the dd/MM/yyyy form the
        // screen shows.
        val due = LocalDate.now().plusDays(7).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        val shown = waitFor { ComposeScreen.texts(screen).takeIf { due in it } }
        // Every whitespace character in the shown amount is read as a plain space before
        // comparing, and the message lists all the texts if it fails.
        assertTrue(shown.toString(), shown.any { it.replace(Regex("\\s"), " ") == "R$ 350,00" })
        // The copy button is the last item of the list: scrolled down to, as a finger does.
        ComposeScreen.scroll(screen, 5_000f)
        waitFor { ComposeScreen.texts(screen).takeIf { app.getString(R.string.copy_barcode) in it } }
        ComposeScreen.click(screen, app.getString(R.string.copy_barcode))
        val copied = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        // The copied barcode has 47 characters.
        assertEquals(47, copied.length)
        // The copied text must equal one shown line with everything but its digits removed, so the
        // separators on screen do not count.
        assertTrue(shown.any { it.filter(Char::isDigit) == copied })
    }

    @Test
    fun webSimulationOpensTheSimulatorAndBackLeaves() {
        val main = main()
        nextScreen(main)
        // The simulation card's action starts the web simulation screen, read through nextScreen
        // after the onboarding intent has been discarded.
        Views.tap(card(main, SimulationViewHolder::class.java)!!.findViewById(R.id.btn_action))
        val intent = waitFor { nextScreen(main) }
        val screen = Robolectric.buildActivity(WebViewSimulationActivity::class.java, intent).setup().get()
        val web = screen.findViewById<WebView>(R.id.web_view)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://simulacao.example/"))
        // Back goes through the dispatcher the activity registers its handlers on, and it finishes
        // the screen.
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
