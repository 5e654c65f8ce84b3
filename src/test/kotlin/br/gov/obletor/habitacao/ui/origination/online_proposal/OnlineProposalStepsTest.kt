package br.gov.obletor.habitacao.ui.origination.online_proposal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.constants.PropertyCategoryEnum
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.waitFor
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.alert
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.dashboard
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.home
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.opened
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.pick
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.reaches
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.step
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.tap
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.type
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.view.OnlineProposalAttendanceActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view.PropertyCaixaActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.view.OnlineProposalPropertyActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.OnlineProposalSummaryActivity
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
import java.time.Duration

/**
 * J59-J62, the online proposal's later steps (property, bank-owned property, service channel, simulation summary),
 * as the signed-in demo user reaches them: Home's proposals card, the proposal's dashboard and its steps, against
 * the stand-in server.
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

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Lets the answers of the requests under way come back (a second of real time). */
    private fun settleNetwork() = repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(10)
    }

    /** The demo user's proposal, as the server keeps it. */
    private fun kept(): JsonObject = session.server.users.first().list("propostas")
        .map { it.asJsonObject }.single { it.get("numeroPropostaOnline").asString == "2026000123" }

    /** The screen that the dashboard's step of that label opens, from the signed-in user's Home. */
    private fun <T : Activity> open(label: Int, type: Class<T>): T = step(dashboard(home()), label, type)

    /** The service channel's screen, at its CCA search by the CCA's number. */
    private fun ccaSearch() = open(R.string.label_attendance, OnlineProposalAttendanceActivity::class.java).apply {
        reaches(R.id.attendanceCCASearchFragment)
        Views.tap(findViewById(R.id.rb_search_cca_agency))
    }

    /** The property step of a proposal with no property yet, its financing type picked and confirmed. */
    private fun propertyOfType(type: String): OnlineProposalPropertyActivity {
        kept().getAsJsonObject("indicadores").addProperty("imovel", "N")
        kept().remove("imovel")
        return open(R.string.label_property, OnlineProposalPropertyActivity::class.java).apply {
            reaches(R.id.propertyFillingFinancingTypeFragment)
            pick(R.id.combo_box, type)
            tap(R.id.btn_action)
        }
    }

    /** The bank-owned property's search, which the property step opens for that type. */
    private fun caixaSearch() = opened(propertyOfType(PropertyCategoryEnum.CAIXA.text), PropertyCaixaActivity::class.java)
        .apply { reaches(R.id.onlineProposalCaixaPropertySearch) }

    /** J61: a CCA found by its number and confirmed, which finds its linked agency; both are kept with the proposal. */
    @Test
    fun j61ServiceChannelIsACcaAndItsAgency() {
        val screen = ccaSearch()
        screen.type(R.id.input_cca_agency, "77123")
        screen.tap(R.id.btn_action)

        screen.reaches(R.id.attendanceCCAConfirmationFragment)
        assertEquals("CCA PLANALTO IMOVEIS", screen.text(R.id.txt_title))
        screen.tap(R.id.btn_action)
        Views.tap(alert(app.getString(R.string.btn_understood)))

        // The CCA's agency, confirmed: both are kept with the proposal, whose service channel is chosen.
        screen.reaches(R.id.attendanceCCAAgencyConfirmationFragment)
        screen.tap(R.id.btn_action)
        screen.reaches(R.id.attendanceCCASuccessFragment)
        assertEquals("77123", kept().get("codigoConvenio").asString)
        assertEquals("1041", kept().get("codigoUnidadeContratacao").asString)
        assertEquals("S", kept().getAsJsonObject("indicadores").get("canalAtendimento").asString)
    }

    /** J61 by state and city: the state and city picked stay picked when the user leaves the app and comes back. */
    @Test
    fun ccaSearchByStateAndCityKeepsThePickAcrossAPause() {
        val dashboard = dashboard(home())
        ComposeScreen.click(dashboard, app.getString(R.string.label_attendance))
        val intent = waitFor { generateSequence { shadowOf(dashboard).nextStartedActivity }
            .firstOrNull { it.component?.className == OnlineProposalAttendanceActivity::class.java.name } }
        val channel = Robolectric.buildActivity(OnlineProposalAttendanceActivity::class.java, intent).setup()
        val screen = channel.get()
        screen.reaches(R.id.attendanceCCASearchFragment)
        Views.tap(screen.findViewById(R.id.rb_search_state_city))
        screen.pick(R.id.combo_box_state, "Distrito Federal")
        screen.pick(R.id.combo_box_city, "BRASILIA")

        channel.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.findViewById<RadioButton>(R.id.rb_search_state_city).isChecked)
        assertEquals("BRASILIA", screen.findViewById<DSComboBoxInput>(R.id.combo_box_city).comboSelectedItem)
        assertTrue(screen.findViewById<View>(R.id.btn_action).isEnabled)
    }

    /** J60: a bank-owned property found by its code, with its registry office, confirmed into the proposal. */
    @Test
    fun j60BankOwnedPropertyIsChosen() {
        val screen = caixaSearch()
        screen.type(R.id.input_code, "8444412345")
        screen.tap(R.id.btn_action)

        screen.reaches(R.id.onlineProposalCaixaPropertyConfirmation)
        settleNetwork()
        screen.tap(R.id.btn_action)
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
        val screen = caixaSearch()
        screen.type(R.id.input_code, "1111111111")
        screen.tap(R.id.btn_action)
        Views.tap(alert(app.getString(R.string.btn_understood)))
        assertEquals(R.id.onlineProposalCaixaPropertySearch, screen.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertFalse(kept().has("imovel"))
    }

    /**
     * J59: a proposal with no property yet takes a new property's category, value, state and city, shown on the
     * success screen. A value under R$ 50.000,00 can't be saved.
     */
    @Test
    fun j59NewPropertyIsFilledAndKept() {
        val screen = propertyOfType("Aquisição de " + PropertyCategoryEnum.NEW.text)
        screen.reaches(R.id.propertyFillingFragment)
        screen.pick(R.id.combobox_state, "Distrito Federal")
        screen.pick(R.id.combobox_city, "BRASILIA")
        screen.type(R.id.input_number, "3000000")
        assertFalse(screen.findViewById<View>(R.id.btn_action).isEnabled)
        screen.type(R.id.input_number, "25000000")
        screen.tap(R.id.btn_action)

        screen.reaches(R.id.propertySuccessFragment)
        assertEquals("Imóvel novo", screen.text(R.id.txt_title_property))
        assertEquals(NumberHelper.formatMonetary("250000.00"), screen.text(R.id.txt_sale_value))
        assertEquals("BRASILIA", screen.text(R.id.txt_city))
    }

    /** J62: the proposal's simulation summary, worked out by the server from the simulation linked to it. */
    @Test
    fun j62SummaryShowsTheLinkedSimulation() {
        kept().getAsJsonObject("indicadores").addProperty("agencia", "S")
        val screen = open(R.string.label_proposal_summary, OnlineProposalSummaryActivity::class.java)
        screen.reaches(R.id.onlineProposalSummaryDetailsFragment)
        waitFor { screen.text(R.id.simulation_title).takeIf { it.isNotEmpty() } }
        assertEquals("SBPE - TR", screen.text(R.id.simulation_title))
        assertEquals(NumberHelper.formatMonetary("240000.00"), screen.text(R.id.financed_amount))
        assertEquals("CAIXA SEGURADORA", screen.text(R.id.insurer_name))
    }
}
