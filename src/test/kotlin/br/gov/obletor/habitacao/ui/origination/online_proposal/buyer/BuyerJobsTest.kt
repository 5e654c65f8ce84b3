package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.constants.GenderEnum
import br.gov.obletor.habitacao.data.origination.constants.MaritalStatusEnum
import br.gov.obletor.habitacao.data.origination.constants.YesNoEnum
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.waitFor
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.alert
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.dashboard
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.home
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.opened
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.pick
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.reaches
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.rows
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.step
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.tap
import br.gov.obletor.habitacao.ui.origination.online_proposal.ProposalPath.type
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerFgtsActivity
import com.google.android.material.button.MaterialButtonToggleGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The online proposal's buyer jobs (J55-J58) as the signed-in demo user reaches them: Home's proposals card, the
 * proposal's dashboard and its buyer step, through their view models and the participants, localities and FGTS
 * repositories to the stand-in server.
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

    /** The dashboard's buyer step: the list of the proposal's buyers. */
    private fun buyers(dashboard: Activity = dashboard(home())) =
        step(dashboard, R.string.label_buyer, OnlineProposalBuyerActivity::class.java).apply { reaches(R.id.listBuyersFragment) }

    /** The names the buyers' list shows, once it has rows. */
    private fun listedNames(screen: Activity) = rows(screen, R.id.list_buyers).map { it.findViewById<TextView>(R.id.label_name_buyer).text.toString() }

    /** The first buyer's details, tapped in the list. */
    private fun mainBuyerDetails(screen: Activity) {
        Views.tap(rows(screen, R.id.list_buyers)[0].findViewById(R.id.btn_item))
        screen.reaches(R.id.buyersDetailsFragment)
        waitFor { screen.findViewById<TextView>(R.id.title_buyer)?.text?.toString()?.takeIf { it.isNotEmpty() } }
    }

    /** Waits until the screen's loading is gone, as the user does before the next tap. */
    private fun loaded() = waitFor { ShadowDialog.getShownDialogs().none { it.isShowing }.takeIf { it } }

    /** J58: the main buyer says yes to FGTS, authorizes its consultation on the terms and sees the balance to use. */
    @Test
    fun j58TheMainBuyerAuthorizesTheFgtsConsultationAndSeesTheBalance() {
        val buyers = buyers()
        mainBuyerDetails(buyers)
        Views.tap(buyers.findViewById(R.id.btn_fgts_edit))
        val screen = opened(buyers, OnlineProposalBuyerFgtsActivity::class.java)
        screen.reaches(R.id.buyerFgtsYesNoFragment)

        Views.tap(screen.findViewById<MaterialButtonToggleGroup>(R.id.sg_use_fgts).findViewById(R.id.btn_start))
        screen.tap(R.id.btn_action)
        // No authorization yet: the terms' onboarding, then the terms, accepted.
        screen.reaches(R.id.buyerTermsFgtsOnBoardingTermsFragment)
        screen.tap(R.id.btn_action)
        screen.reaches(R.id.buyerTermsFgtsFragment)
        Views.tap(screen.findViewById(R.id.checkbox))
        screen.tap(R.id.btn_action)

        // The authorization lets the screen read the accounts (the NIS) and then the worker's balance.
        screen.reaches(R.id.buyerAutorizationSuccessFgtsFragment)
        loaded()
        screen.tap(R.id.btn_action)
        screen.reaches(R.id.buyerFgtsBalanceFragment)
        // The demo user's three FGTS accounts: 8000.00 + 12500.50 + 3200.00.
        assertEquals("R$ 23.700,50", screen.findViewById<TextView>(R.id.txt_balance_value).text.toString().replace('\u00a0', ' '))
    }

    /** J55: the buyer step lists the proposal's buyers (the user as main buyer) and opens a buyer's details. */
    @Test
    fun j55TheBuyerStepListsTheMainBuyerAndShowsItsDetails() {
        val screen = buyers()
        assertEquals(listOf("Maria Aparecida Demo"), listedNames(screen))
        mainBuyerDetails(screen)
        assertEquals("Maria Aparecida Demo", screen.findViewById<TextView>(R.id.title_buyer).text.toString())
        // The main buyer can't be deleted: no trash button.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btn_trash).visibility)
    }

    /**
     * J56: from the buyer step's "add buyer", the new buyer's personal data and then address (its CEP looked up),
     * kept in the draft between the two screens, make an additional buyer; the buyer step then lists both.
     */
    @Test
    fun j56AnAdditionalBuyerJoinsTheProposal() {
        val dashboard = dashboard(home())
        val screen = buyers(dashboard)
        listedNames(screen)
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        screen.tap(R.id.btn_action)

        // The main buyer has no address to offer: the address screen, its street found by the CEP.
        screen.reaches(R.id.additionalBuyerAddressAddFragment)
        screen.type(R.id.input_zip_code, "70670000")
        waitFor { screen.findViewById<DSTextInput>(R.id.input_address).text?.toString()?.takeIf { it.isNotEmpty() } }
        screen.type(R.id.input_number, "45")
        screen.tap(R.id.btn_action)
        Views.tap(alert(screen.getString(R.string.btn_understood)))

        // Back on the dashboard, its buyer step lists both.
        assertEquals(listOf("Maria Aparecida Demo", "JOAO DA SILVA"), listedNames(buyers(dashboard)))
        val kept = session.server.users.first().list("propostas").map { it.asJsonObject }
            .single { it.get("numeroPropostaOnline").asString == "2026000123" }.getAsJsonArray("participantes")[1].asJsonObject
        assertEquals("70670000", kept.getAsJsonObject("endereco").get("cep").asString)
    }

    /** The personal-data screen of a new buyer refuses a CPF whose check digits are wrong. */
    @Test
    fun anInvalidCpfIsRefusedOnTheNewBuyersScreen() {
        val screen = buyers()
        listedNames(screen)
        Views.tap(screen.findViewById(R.id.btn_add_buyer))
        screen.reaches(R.id.additionalBuyerPersonalAddFragment)
        val cpf = screen.findViewById<DSTextInput>(R.id.input_cpf)
        screen.type(R.id.input_cpf, "11144477736")
        assertEquals(screen.getString(R.string.default_error_invalid_number), cpf.error)
        screen.type(R.id.input_cpf, "11144477735")
        assertTrue(cpf.error.isNullOrEmpty())
    }

    /**
     * The main buyer, whose birthplace the proposal doesn't hold yet, edits its personal data: the state picked, its
     * cities are listed with none chosen, for the buyer to choose.
     */
    @Test
    fun aBuyerWithoutABirthplaceChoosesItsCityOnTheEdit() {
        val screen = buyers()
        mainBuyerDetails(screen)
        screen.tap(R.id.btn_data_edit)
        screen.reaches(R.id.buyerPersonalEditFragment)
        loaded()
        screen.pick(R.id.combo_box_nationality_state, "Distrito Federal")
        val city = screen.findViewById<DSComboBoxInput>(R.id.combo_box_nationality_city)
        waitFor { city.comboItems.takeIf { "BRASILIA" in it } }
        assertEquals(0, city.comboSelectedItemPosition)
    }
}
