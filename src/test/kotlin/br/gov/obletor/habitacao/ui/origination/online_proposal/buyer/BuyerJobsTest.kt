package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import br.gov.obletor.habitacao.R
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.data.common.model.CommonAddress
import br.gov.obletor.habitacao.data.origination.constants.GenderEnum
import br.gov.obletor.habitacao.data.origination.constants.MaritalStatusEnum
import br.gov.obletor.habitacao.data.origination.constants.YesNoEnum
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput
import org.robolectric.shadows.ShadowDialog
import br.gov.obletor.habitacao.data.origination.constants.GrupoPapelEnum
import br.gov.obletor.habitacao.data.origination.participants.model.CommonParticipant
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.next
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.common.view_model.BuyerViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerActivity
import org.junit.Assert.assertTrue
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view_model.BuyerFgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerFgtsActivity
import com.google.android.material.button.MaterialButtonToggleGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The online proposal's buyer jobs (J55-J58) from the screens that the app opens for them, through their view
 * models and the participants, localities and FGTS repositories to the stand-in server, signed in as the demo user.
 */
@RunWith(RobolectricTestRunner::class)
class BuyerJobsTest {
    private lateinit var session: DemoUserSession

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun OnlineProposalBuyerFgtsActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /** J58: the main buyer says yes to FGTS, authorizes its consultation on the terms and sees the balance to use. */
    @Test
    fun j58TheMainBuyerAuthorizesTheFgtsConsultationAndSeesTheBalance() {
        val app = RuntimeEnvironment.getApplication()
        val intent = OnlineProposalBuyerFgtsActivity.create(app, ProposalModel("Apartamento no centro", "2026000123"), "202600012301", true)
        val screen = Robolectric.buildActivity(OnlineProposalBuyerFgtsActivity::class.java, intent).setup().get()
        await { screen.destination().takeIf { it == R.id.buyerFgtsYesNoFragment } }
        idle(100)

        Views.tap(screen.findViewById<MaterialButtonToggleGroup>(R.id.sg_use_fgts).findViewById(R.id.btn_start))
        Views.tap(screen.findViewById(R.id.btn_action))
        // No authorization yet: the terms' onboarding, then the terms, accepted.
        await { screen.destination().takeIf { it == R.id.buyerTermsFgtsOnBoardingTermsFragment } }
        Views.tap(screen.findViewById(R.id.btn_action))
        await { screen.destination().takeIf { it == R.id.buyerTermsFgtsFragment } }
        Views.tap(screen.findViewById(R.id.checkbox))
        Views.tap(screen.findViewById(R.id.btn_action))

        await { screen.destination().takeIf { it == R.id.buyerAutorizationSuccessFgtsFragment } }
        // The authorization lets the screen read the accounts (the NIS) and then the worker's balance.
        val fgts = ViewModelProvider(screen)[BuyerFgtsLayoutViewModel::class.java]
        await { fgts.fgtsBalance.takeIf { it > 0 } }
        assertEquals("12056412547", fgts.nisNumber)
        Views.tap(screen.findViewById(R.id.btn_action))
        await { screen.destination().takeIf { it == R.id.buyerFgtsBalanceFragment } }
        idle(100)
        // The demo user's three FGTS accounts: 8000.00 + 12500.50 + 3200.00.
        assertEquals("R$ 23.700,50", screen.findViewById<TextView>(R.id.txt_balance_value).text.toString().replace('\u00a0', ' '))
    }

    private fun openBuyers(): OnlineProposalBuyerActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = OnlineProposalBuyerActivity.create(app, ProposalModel("Apartamento no centro", "2026000123"), null)
        val screen = Robolectric.buildActivity(OnlineProposalBuyerActivity::class.java, intent).setup().get()
        idle(100)
        return screen
    }

    private fun OnlineProposalBuyerActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The names the buyers' list shows, once it has rows. */
    private fun OnlineProposalBuyerActivity.listedNames(count: Int): List<String> = await {
        val list = findViewById<RecyclerView>(R.id.list_buyers)
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.label_name_buyer).text.toString() }
            .takeIf { it.size == count }
    }

    /** J55: the buyer step lists the proposal's buyers (the user as main buyer) and opens a buyer's details. */
    @Test
    fun j55TheBuyerStepListsTheMainBuyerAndShowsItsDetails() {
        val screen = openBuyers()
        assertEquals(listOf("Maria Aparecida Demo"), screen.listedNames(1))
        val list = screen.findViewById<RecyclerView>(R.id.list_buyers)
        Views.tap(list.getChildAt(0).findViewById(R.id.btn_item))
        await { screen.navController().currentDestination?.id?.takeIf { it == R.id.buyersDetailsFragment } }
        await { screen.findViewById<TextView>(R.id.title_buyer)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("Maria Aparecida Demo", screen.findViewById<TextView>(R.id.title_buyer).text.toString())
        // The main buyer can't be deleted: no trash button.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btn_trash).visibility)
    }

    private fun OnlineProposalBuyerActivity.reaches(destination: Int) = await { navController().currentDestination?.id?.takeIf { it == destination } }.also { idle(100) }

    private fun OnlineProposalBuyerActivity.type(id: Int, text: String) = findViewById<DSTextInput>(id).setText(text)

    private fun OnlineProposalBuyerActivity.pick(id: Int, item: String) = findViewById<DSComboBoxInput>(id).run {
        comboSelectedItemPosition = await { comboItems.indexOf(item).takeIf { it > 0 } }
    }

    /** Taps the screen's action button, which the screen enables once its fields are right. */
    private fun OnlineProposalBuyerActivity.tapAction() = findViewById<View>(R.id.btn_action).run {
        assertTrue("the action button is disabled", isEnabled)
        Views.tap(this)
    }

    /** Taps a button of the alert on screen (not the loading one). */
    private fun tapOnAlert(text: String) = Views.click(await {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.alert_title) != null }
    }.window!!.decorView, text)

    /**
     * J56: from the buyer step's "add buyer", the new buyer's personal data and then address (its CEP looked up),
     * kept in the draft between the two screens, make an additional buyer; the buyer step then lists both.
     */
    @Test
    fun j56AnAdditionalBuyerJoinsTheProposal() {
        val screen = openBuyers()
        screen.listedNames(1)
        Views.tap(screen.findViewById(R.id.btn_add_buyer))
        screen.reaches(R.id.additionalBuyerPersonalAddFragment)
        screen.type(R.id.input_full_name, "JOAO DA SILVA")
        screen.type(R.id.input_cpf, "11144477735")
        screen.type(R.id.input_birth_date, "01021980")
        screen.type(R.id.input_telephone, "61991234567")
        screen.type(R.id.input_monthly_income, "450000")
        screen.pick(R.id.combo_box_gender, GenderEnum.MALE.text)
        screen.pick(R.id.combo_box_marital_status, MaritalStatusEnum.SOLTEIRO.text)
        screen.pick(R.id.combo_box_declare_income_tax, YesNoEnum.NO.text)
        screen.pick(R.id.combo_box_another_buyer, YesNoEnum.NO.text)
        screen.pick(R.id.combo_box_nationality_state, "Distrito Federal")
        screen.pick(R.id.combo_box_nationality_city, "BRASILIA")
        idle(2500)
        screen.tapAction()

        // The main buyer has no address to offer: the address screen, its street found by the CEP.
        screen.reaches(R.id.additionalBuyerAddressAddFragment)
        screen.type(R.id.input_zip_code, "70670000")
        await { screen.findViewById<DSTextInput>(R.id.input_address).text?.toString()?.takeIf { it.isNotEmpty() } }
        screen.type(R.id.input_number, "45")
        idle(2500)
        screen.tapAction()
        tapOnAlert(screen.getString(R.string.btn_understood))

        assertEquals(listOf("Maria Aparecida Demo", "JOAO DA SILVA"), openBuyers().listedNames(2))
        val kept = session.server.users.first().list("propostas").map { it.asJsonObject }
            .single { it.get("numeroPropostaOnline").asString == "2026000123" }.getAsJsonArray("participantes")[1].asJsonObject
        assertEquals("70670000", kept.getAsJsonObject("endereco").get("cep").asString)
    }

    /** The personal-data screen of a new buyer refuses a CPF whose check digits are wrong. */
    @Test
    fun anInvalidCpfIsRefusedOnTheNewBuyersScreen() {
        val screen = openBuyers()
        screen.listedNames(1)
        Views.tap(screen.findViewById(R.id.btn_add_buyer))
        await { screen.navController().currentDestination?.id?.takeIf { it == R.id.additionalBuyerPersonalAddFragment } }
        idle(100)
        val cpf = screen.findViewById<DSTextInput>(R.id.input_cpf)
        cpf.setText("11144477736")
        idle(2500)
        assertEquals(screen.getString(R.string.default_error_invalid_number), cpf.error)
        cpf.setText("11144477735")
        idle(2500)
        assertTrue(cpf.error.isNullOrEmpty())
    }
}
