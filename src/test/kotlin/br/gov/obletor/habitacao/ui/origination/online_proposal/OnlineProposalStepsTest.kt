package br.gov.obletor.habitacao.ui.origination.online_proposal

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepositoryImpl
import br.gov.obletor.habitacao.data.origination.proposal.remote.ProposalServiceImpl
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepositoryImpl
import br.gov.obletor.habitacao.data.origination.simulation.remote.SimulationServiceImpl
import br.gov.obletor.habitacao.data.origination.simulation.repository.SimulationRepositoryImpl
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.new_used.view_model.PropertyViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.OnlineProposalPropertyActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.pdf.GenerateDemonstrativesPdf
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view_model.OnlineProposalSummaryViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.ProposalPendencyModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaActivity
import com.google.gson.JsonObject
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * J59-J62, the online proposal's later steps (property, bank-owned property, service channel, simulation summary):
 * each screen opened by the intent the app builds for it, as the demo user, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineProposalStepsTest {
    private lateinit var session: DemoUserSession
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    private fun Activity.reaches(destination: Int) = try {
        await { findNavController(R.id.nav_host_fragment).currentDestination?.id?.takeIf { it == destination } }
    } catch (e: AssertionError) {
        val alerts = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<TextView>(R.id.alert_description)?.text }
        throw AssertionError("at ${findNavController(R.id.nav_host_fragment).currentDestination?.label}, alerts $alerts")
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Lets the inputs' validators (which wait 2 s after typing) run. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))

    /** The alert on screen (not the loading one). */
    private fun dialog(): Dialog = await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.alert_title) != null } }

    /** Lets the answers of the requests under way come back (a second of real time). */
    private fun settleNetwork() = repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(10)
    }

    /** The demo user's proposal, as the server keeps it. */
    private fun kept(): JsonObject = session.server.users.first().list("propostas")
        .map { it.asJsonObject }.single { it.get("numeroPropostaOnline").asString == PROPOSAL.number }

    private fun Activity.type(input: Int, text: String) {
        findViewById<DSTextInput>(input).inputEdiText.setText(text)
        settle()
    }

    /** The service channel's screen, at its CCA search by the CCA's number. */
    private fun ccaSearch() = open(OnlineProposalAttendanceActivity::class.java,
        OnlineProposalAttendanceActivity.create(app, PROPOSAL, null, ProposalPendencyModel())).apply {
        reaches(R.id.attendanceCCASearchFragment)
        Views.tap(findViewById(R.id.rb_search_cca_agency))
    }

    /** J61: a CCA found by its number and confirmed, which finds its linked agency; both are kept with the proposal. */
    @Test
    fun j61ServiceChannelIsACcaAndItsAgency() {
        val screen = ccaSearch()
        screen.type(R.id.input_cca_agency, "77123")
        Views.tap(screen.findViewById(R.id.btn_action))

        screen.reaches(R.id.attendanceCCAConfirmationFragment)
        assertEquals("CCA PLANALTO IMOVEIS", screen.text(R.id.txt_title))
        Views.tap(screen.findViewById(R.id.btn_action))
        Views.click(dialog().window!!.decorView, app.getString(R.string.btn_understood))

        // The CCA's agency, confirmed: both are kept with the proposal, whose service channel is chosen.
        screen.reaches(R.id.attendanceCCAAgencyConfirmationFragment)
        Views.tap(screen.findViewById(R.id.btn_action))
        screen.reaches(R.id.attendanceCCASuccessFragment)
        assertEquals("77123", kept().get("codigoConvenio").asString)
        assertEquals("1041", kept().get("codigoUnidadeContratacao").asString)
        assertEquals("S", kept().getAsJsonObject("indicadores").get("canalAtendimento").asString)
    }

    /** J60: a bank-owned property found by its code, with its registry office, confirmed into the proposal. */
    @Test
    fun j60BankOwnedPropertyIsChosen() {
        kept().remove("imovel")
        val screen = open(PropertyCaixaActivity::class.java, PropertyCaixaActivity.create(app, PROPOSAL))
        screen.reaches(R.id.onlineProposalCaixaPropertySearch)
        screen.type(R.id.input_code, "8444412345")
        Views.tap(screen.findViewById(R.id.btn_action))

        screen.reaches(R.id.onlineProposalCaixaPropertyConfirmation)
        settleNetwork()
        Views.tap(screen.findViewById(R.id.btn_action))
        screen.reaches(R.id.onlineProposalCaixaPropertySuccess)
        val property = kept().getAsJsonObject("imovel")
        assertEquals("235000.00", property.get("valorCompraVenda").asString)
        assertEquals("300102", property.get("cartorio").asString)
        assertEquals("5300108", property.getAsJsonObject("endereco").get("codigoMunicipioIBGE").asString)
    }


    /** A CCA number longer than nine digits is refused by the form: the search can't be sent. */
    @Test
    fun ccaNumberOverNineDigitsCannotBeSearched() {
        val screen = ccaSearch()
        screen.type(R.id.input_cca_agency, "1234567890")
        assertFalse(screen.findViewById<View>(R.id.btn_action).isEnabled)
        screen.type(R.id.input_cca_agency, "123456789")
        assertTrue(screen.findViewById<View>(R.id.btn_action).isEnabled)
    }

    /** A code that names no bank-owned property shows "not found" and leaves the search to do again. */
    @Test
    fun unknownBankOwnedPropertyIsNotFound() {
        val screen = open(PropertyCaixaActivity::class.java, PropertyCaixaActivity.create(app, PROPOSAL))
        screen.reaches(R.id.onlineProposalCaixaPropertySearch)
        screen.type(R.id.input_code, "1111111111")
        Views.tap(screen.findViewById(R.id.btn_action))
        Views.click(dialog().window!!.decorView, app.getString(R.string.btn_understood))
        assertEquals(R.id.onlineProposalCaixaPropertySearch, screen.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertFalse(kept().has("imovel") && kept().getAsJsonObject("imovel").has("codigoImovel"))
    }

    /**
     * J59: a proposal with no property yet takes a new property's category, value, state and city; they are kept
     * for the proposal and shown on the success screen. A value under R$ 50.000,00 can't be saved.
     */
    @Test
    fun j59NewPropertyIsFilledAndKept() {
        val fresh = kept().deepCopy().apply {
            addProperty("numeroPropostaOnline", "2026000124")
            getAsJsonObject("indicadores").addProperty("imovel", "N")
            remove("imovel")
        }
        session.server.users.first().list("propostas").add(fresh)
        val model = ProposalModel("Casa nova", "2026000124")
        val screen = open(OnlineProposalPropertyActivity::class.java,
            OnlineProposalPropertyActivity.create(app, model, null, ProposalPendencyModel()))
        screen.reaches(R.id.propertyFillingFinancingTypeFragment)
        screen.findViewById<DSComboBoxInput>(R.id.combo_box).comboSelectedItemPosition = 1
        settle()
        Views.tap(screen.findViewById(R.id.btn_action))

        screen.reaches(R.id.propertyFillingFragment)
        val state = screen.findViewById<DSComboBoxInput>(R.id.combobox_state)
        state.comboSelectedItemPosition = state.comboItems.indexOf("Distrito Federal")
        settleNetwork()
        val city = screen.findViewById<DSComboBoxInput>(R.id.combobox_city)
        await { city.comboItems.indexOf("BRASILIA").takeIf { it > 0 } }.let { city.comboSelectedItemPosition = it }
        settleNetwork()
        screen.type(R.id.input_number, "3000000")
        assertFalse(screen.findViewById<View>(R.id.btn_action).isEnabled)
        screen.type(R.id.input_number, "25000000")
        assertTrue(screen.findViewById<View>(R.id.btn_action).isEnabled)
        Views.tap(screen.findViewById(R.id.btn_action))

        screen.reaches(R.id.propertySuccessFragment)
        assertEquals("BRASILIA", screen.text(R.id.txt_city))
        val saved = ViewModelProvider(screen)[PropertyViewModel::class.java].getSharedPreference()!!
        assertEquals("1", saved.propertyCategory)
        assertEquals("5300108", saved.codeIBGEProperty)
    }

    /** J62: the proposal's simulation summary, worked out by the server from the simulation linked to it. */
    @Test
    fun j62SummaryShowsTheLinkedSimulation() {
        val screen = open(OnlineProposalSummaryActivity::class.java,
            OnlineProposalSummaryActivity.create(app, PROPOSAL, null, ProposalPendencyModel()))
        screen.reaches(R.id.onlineProposalSummaryDetailsFragment)
        await { screen.text(R.id.simulation_title).takeIf { it.isNotEmpty() } }
        assertEquals("SBPE - TR", screen.text(R.id.simulation_title))
        assertEquals(NumberHelper.formatMonetary("240000.00"), screen.text(R.id.financed_amount))
        assertEquals("CAIXA SEGURADORA", screen.text(R.id.insurer_name))
    }

    companion object {
        val PROPOSAL = ProposalModel("Apartamento no centro", "2026000123")
    }
}
