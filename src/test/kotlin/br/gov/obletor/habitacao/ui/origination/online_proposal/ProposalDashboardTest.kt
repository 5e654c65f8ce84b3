package br.gov.obletor.habitacao.ui.origination.online_proposal

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.ShadowAppAuthConfiguration
import br.gov.obletor.habitacao.signin.ShadowDefaultConnectionBuilder
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.card
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.closeDashboard
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.dashboard
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.find
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.home
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardNewPropositionViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.MyProposalViewHolder
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * J52, the online proposal's dashboard, opened from the signed-in demo user's Home, its proposals card, for the proposal
 * in filling: its steps and pendencies, and the rename and delete screens of its menu, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDefaultConnectionBuilder::class, ShadowAppAuthConfiguration::class])
class ProposalDashboardTest {
    private lateinit var session: DemoUserSession

    /** Opened on first use, so that a test can change the proposal on the server first: Home's proposal card's details. */
    private val opened = lazy { dashboard(home()) }
    private val screen get() = opened.value

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() {
        // The screen closes, so that its loader's frames end before the session runs out the looper.
        closeDashboard()
        session.stop()
    }

    /** The names of the proposals that a new Home's proposals card lists, once opened. */
    private fun listedNames(): List<String> {
        val main = home()
        val proposals = card(main, MyProposalViewHolder::class.java) ?: return emptyList()
        Views.tap(proposals.findViewById(R.id.btn_toogle_proposal))
        await { card(main, CardNewPropositionViewHolder::class.java) }
        val list = main.findViewById<RecyclerView>(R.id.fragment_settings_recycler)
        return (0 until list.adapter!!.itemCount).mapNotNull { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildAdapterPosition(it) == position }
                ?.takeIf { list.getChildViewHolder(it) is CardNewPropositionViewHolder }
                ?.findViewById<TextView>(R.id.label_apelido_proposta)?.text?.toString()
        }
    }

    private fun destination() = screen.findNavController(R.id.nav_host_fragment_proposal).currentDestination?.id

    /** Taps the app bar's menu and the item of that title in the list it pops up. */
    private fun menu(title: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        Views.tap(screen.findViewById(R.id.app_bar_end_icon))
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        Views.tap(generateSequence(find(popup.contentView, screen.getString(title))) { it.parent as? View }.first { it.parent is ListView })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The alert on screen (not the loading), once the answer has come. */
    private fun alert(): View = await {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !is DSLoading }?.window?.decorView?.takeIf { it.isLaidOut && !it.isLayoutRequested }
    }

    private fun typeName(name: String): View {
        screen.findViewById<DSTextInput>(R.id.input_proposal_name).setText(name)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        return screen.findViewById(R.id.btn_action)
    }

    private fun proposal() = session.server.users.first().list("propostas")[0].asJsonObject

    /** The step rows as shown, once loaded: each label after its number, or alone when a mark stands for it. */
    private fun steps() = await { ComposeScreen.texts(screen).takeIf { "Comprador" in it } }.dropLast(1)

    /** Buyer and property are done (a mark, no number), the service channel is next (3), the summary waits (4). */
    @Test
    fun j52StepsFollowWhatTheProposalHolds() {
        assertEquals(listOf("Comprador", "Imóvel", "3", "Atendimento", "4", "Resumo da proposta"), steps())
        ComposeScreen.click(screen, "Atendimento")
        assertEquals(OnlineProposalAttendanceActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /** Without a property on the server the property step is the one to fill, and the later ones wait. */
    @Test
    fun aStepOpensOnlyAfterTheOneBefore() {
        proposal().getAsJsonObject("indicadores").addProperty("imovel", "N")
        assertEquals(listOf("Comprador", "2", "Imóvel", "3", "Atendimento", "4", "Resumo da proposta"), steps())
    }

    /** A failed buyer check marks the done buyer step pending; tapping it lists the check's message. */
    @Test
    fun j52AFailedCheckMakesItsStepPendingWithItsMessage() {
        proposal().remove("participantes")
        steps()
        ComposeScreen.click(screen, "Comprador")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.pendingStepFragment, destination())
        assertTrue("Informe os dados do comprador principal." in ComposeScreen.texts(screen))
    }

    /** A proposal the bank has marked pending shows no steps: an alert tells of the pendencies and closes the screen. */
    @Test
    fun aPendingProposalOnlyAlertsAndCloses() {
        proposal().addProperty("situacaoPropostaOnline", "9")
        // Frames only as the test's clock moves: the loader turns for good, and idling would never end.
        ShadowChoreographer.setPaused(true)
        assertFalse(screen.isFinishing)
        Views.click(alert(), "Entendi")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun j52RenameGivesTheProposalItsNewName() {
        menu(R.string.menu_rename_proposal)
        assertEquals(R.id.renameProposalFragment, destination())
        assertTrue(typeName("Casa nova").isEnabled)
        Views.tap(screen.findViewById(R.id.btn_action))
        Views.click(alert(), "Fechar")
        assertTrue(screen.isFinishing)
        assertTrue("Casa nova" in listedNames())
    }

    /** The name must differ from the current one and have 3 to 30 letters; the button stays off otherwise. */
    @Test
    fun renameRefusesTheSameOrAnEmptyName() {
        menu(R.string.menu_rename_proposal)
        assertFalse(typeName("Apartamento no centro").isEnabled)
        assertFalse(typeName("").isEnabled)
        assertFalse(typeName("Ap").isEnabled)
    }

    @Test
    fun j52DeleteWithAReasonCancelsTheProposal() {
        menu(R.string.menu_delete_proposal)
        assertEquals(R.id.deleteProposalFragment, destination())
        val delete = screen.findViewById<View>(R.id.btn_action)
        assertFalse(delete.isEnabled)
        Views.tap(screen.findViewById(R.id.radio_better_rate_another_bank))
        assertTrue(delete.isEnabled)
        Views.tap(delete)
        Views.click(alert(), "Confirmar proposta")
        Views.click(alert(), "Fechar")
        assertTrue(screen.isFinishing)
        assertFalse("Apartamento no centro" in listedNames())
        assertEquals(screen.getString(R.string.label_better_rate_another_bank), proposal().get("justificativa").asString)
    }
}
