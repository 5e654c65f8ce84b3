package br.gov.obletor.habitacao.ui.origination.terms_acceptances

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.ShadowAppAuthConfiguration
import br.gov.obletor.habitacao.signin.ShadowDefaultConnectionBuilder
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.nextScreen
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.waitFor
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J67: the participant's pending terms, reached as the signed-in demo user goes: MainActivity's More tab, its
 * "Aceite de termos" entry, the terms screen; against the stand-in server, on Robolectric's default screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDefaultConnectionBuilder::class, ShadowAppAuthConfiguration::class])
class TermsAcceptancesJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var session: DemoUserSession

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() {
        runCatching { waitFor(1_500) { null } }
        session.stop()
    }

    /** The More tab of the main screen, its terms entry tapped: the terms screen it opens. */
    private fun termsScreen(): TermsAcceptancesActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.menuFragment
        val entry = app.getString(R.string.menu_item_terms_acceptances)
        waitFor { ComposeScreen.texts(main).takeIf { entry in it } }
        ComposeScreen.click(main, entry)
        val intent = waitFor { nextScreen(main) }
        assertEquals(TermsAcceptancesActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(TermsAcceptancesActivity::class.java, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The terms' texts as the list shows them, once they have come. */
    private fun shownTerms(screen: TermsAcceptancesActivity): List<String> = waitFor {
        screen.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }?.let(::texts)
    }

    /** The terms the server keeps as accepted by the demo user as participant, over the user's proposals. */
    private fun acceptances() = session.server.users.first().list("propostas")
        .flatMap { it.asJsonObject.getAsJsonArray("termosAceitos") ?: emptyList() }
        .filter { it.asJsonObject.get("codigoParticipante")?.asString == DemoUserSession.CPF }

    /** Both pending terms show; the accept button waits for the box; accepting ends on the success page and the server keeps both. */
    @Test
    fun j67PendingTermsAreAcceptedThroughTheScreen() {
        val screen = termsScreen()
        val terms = shownTerms(screen)
        assertEquals(2, terms.size)
        assertTrue(terms.any { it.startsWith("Autorizo a consulta") })
        val accept = screen.findViewById<View>(R.id.btn_action)
        assertFalse(accept.isEnabled)
        Views.tap(screen.findViewById(R.id.checkbox))
        assertTrue(accept.isEnabled)
        Views.tap(accept)
        val done = app.getString(R.string.label_all_terms_accepted_approved)
        waitFor { screen.findViewById<TextView>(R.id.title)?.takeIf { it.isShown && it.text.toString() == done } }
        assertEquals(listOf("11", "12"), acceptances().map { it.asJsonObject.get("codigoTermo").asString }.sorted())
        Views.tap(screen.findViewById(R.id.btn_close))
        assertTrue(screen.isFinishing)
    }

    /** The terms accepted as j67 does: the box ticked, the button tapped, until the success page shows. */
    private fun accept(screen: TermsAcceptancesActivity) {
        shownTerms(screen)
        Views.tap(screen.findViewById(R.id.checkbox))
        Views.tap(screen.findViewById(R.id.btn_action))
        val done = app.getString(R.string.label_all_terms_accepted_approved)
        waitFor { screen.findViewById<TextView>(R.id.title)?.takeIf { it.isShown && it.text.toString() == done } }
    }

    /** One acceptance opens one success page: the back key leaves it for the terms screen. */
    @Test
    fun j67TheBackKeyLeavesTheSuccessPage() {
        val screen = termsScreen()
        accept(screen)
        screen.onBackPressedDispatcher.onBackPressed()
        waitFor { screen.findViewById<View>(R.id.btn_action)?.takeIf { it.isShown } }
        assertTrue(screen.findViewById<View>(R.id.btn_close) == null)
    }

    /** With every term accepted, the screen opened again has none pending: the button sends nothing and the screen stays. */
    @Test
    fun j67NoPendingTermLeavesNothingToSend() {
        accept(termsScreen())
        val screen = termsScreen()
        waitFor { screen.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.adapter != null } }
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        Views.tap(screen.findViewById(R.id.checkbox))
        Views.tap(screen.findViewById(R.id.btn_action))
        runCatching { waitFor(500) { null } }
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
        assertFalse(screen.isFinishing)
        assertEquals(2, acceptances().size)
    }
}
