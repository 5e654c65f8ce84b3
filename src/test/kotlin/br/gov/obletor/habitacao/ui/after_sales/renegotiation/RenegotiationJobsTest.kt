package br.gov.obletor.habitacao.ui.after_sales.renegotiation

import android.view.View
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.incorporation.remote.IncorporationServiceImpl
import br.gov.obletor.habitacao.data.after_sales.incorporation.repository.IncorporationRepositoryImpl
import br.gov.obletor.habitacao.data.after_sales.negotiation.remote.NegotiationServiceImpl
import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepositoryImpl
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.ui.HiltComponentTest
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.CONTRACT_ID
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.next
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel.CancelationViewModel
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationViewModel
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseOnBoardingActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseViewModel
import androidx.lifecycle.ViewModelProvider
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.ui.after_sales.fgts.FgtsScreensTest
import br.gov.obletor.habitacao.ui.after_sales.positiveid.helper.QuestionsHelper
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.CityModel
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.MaritalStatusModel
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.PositiveIDModels
import br.gov.obletor.habitacao.data.common.siico.model.StateModel
import br.gov.obletor.habitacao.ui.after_sales.positiveid.viewModel.PositiveIDViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.remote.PaymentForThemServiceImpl
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.repository.PaymentForThemRepositoryImpl
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view.RenegotiationActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.PaymentForThemViewModel
import android.widget.TextView
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoRequest
import br.gov.obletor.habitacao.data.after_sales.boleto.remote.BoletoServiceImpl
import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepositoryImpl
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view.PaymentAgreementActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The renegotiation jobs (J42–J46) against the stand-in server, signed in as the demo user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltComponentTest.HostApplication::class)
class RenegotiationJobsTest {
    private lateinit var session: DemoUserSession
    private val details = ContractDetailsResponse.Details(ContractDetailsResponse.Data(Contract().apply { id = CONTRACT_ID }))

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    /** J42: the onboarding's button asks the eligibility and opens the pause steps with it. */
    @Test
    fun pauseOnboardingOpensThePauseSteps() {
        val context = RuntimeEnvironment.getApplication()
        val onboarding = Robolectric.buildActivity(ExtendedPauseOnBoardingActivity::class.java,
            ExtendedPauseOnBoardingActivity.create(context, details)).setup().get()
        onboarding.findViewById<View>(R.id.btn_action).performClick()
        val started = await { shadowOf(onboarding).nextStartedActivity }
        assertEquals(ExtendedPauseActivity::class.java.name, started.component!!.className)
    }

    /** J42 then J44: months outside the range are refused; the chosen months are paused, then the pause is cancelled. */
    @Test
    fun chosenMonthsArePausedAndTheNegotiationCancelled() {
        val pause = ExtendedPauseViewModel(NegotiationRepositoryImpl(NegotiationServiceImpl()))
        val refused = pause.simulatePauseLiveData.next { pause.getSimulationPause(CONTRACT_ID, 7) }
        assertTrue(refused is DataState.Error)
        val simulated = (pause.simulatePauseLiveData.next { pause.getSimulationPause(CONTRACT_ID, 3) } as DataState.Success).data!!
        assertEquals(3, simulated.nextCharges!!.size)
        assertTrue(pause.effectivePauseLiveData.next { pause.postEffectivePause(CONTRACT_ID, 3) } is DataState.Success)
        assertTrue(pause.eligibilityPauseLiveData.next { pause.getEligibilityPause(CONTRACT_ID) } is DataState.Error)

        val cancel = CancelationViewModel(NegotiationRepositoryImpl(NegotiationServiceImpl()))
        val negotiation = (cancel.negotiationData.next { cancel.getNegotiation(CONTRACT_ID) } as DataState.Success).data
        assertTrue(negotiation.descriptionTrading!!.contains("3 MESES"))
        assertTrue(cancel.cancelPartialData.next { cancel.deleteNegotiation(CONTRACT_ID) } is DataState.Success)
        assertTrue(pause.eligibilityPauseLiveData.next { pause.getEligibilityPause(CONTRACT_ID) } is DataState.Success)
    }

    /** J43: a down payment under the minimum is refused; the incorporation gives a boleto of the down payment. */
    @Test
    fun incorporationGivesTheBoletoOfTheDownPayment() {
        val incorporation = IncorporationViewModel(IncorporationRepositoryImpl(IncorporationServiceImpl()))
        val eligibility = (incorporation.eligibilityLiveData.next { incorporation.checkEligibility(CONTRACT_ID) } as DataState.Success).data
        val minimum = eligibility.minimumInputAmount!!
        assertTrue(incorporation.simulationLiveData.next { incorporation.simulateIncorporation(CONTRACT_ID, minimum - 1) } is DataState.Error)
        val boleto = (incorporation.boletoLiveData.next { incorporation.performIncorporation(CONTRACT_ID, minimum) } as DataState.Success).data
        assertEquals(minimum, boleto.documentAmount!!, 0.001)
    }

    /** Answers the three steps' questions of the demo user's first contract, the one at [wrong] with a wrong answer. */
    private fun positiveId(wrong: Int?): Boolean {
        val host = Robolectric.buildActivity(FgtsScreensTest.HostActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(host)[PositiveIDViewModel::class.java]
        val first = JsonParser.parseString(StandInServer.DEMO_DATA.toFile().readText()).asJsonObject["contratos"].asJsonArray[0]
        viewModel.setContractList(listOf(Gson().fromJson(first, Contract::class.java)))
        viewModel.setCities(listOf("SAO PAULO", "RECIFE", "CURITIBA", "BELEM", "MANAUS", "BRASILIA").map { CityModel(null, it, null) })
        viewModel.setMaritalStatuses(listOf("SOLTEIRO", "CASADO", "DIVORCIADO", "VIUVO", "SEPARADO", "UNIAO ESTAVEL").map { MaritalStatusModel(it) })
        viewModel.setStates(listOf("SP", "PE", "PR", "PA", "AM", "DF").map { StateModel(it, null, null) })
        val right = mapOf("CITY" to "BRASILIA", "STATE" to "DF", "DAY_OF_EXPIRATION" to "10", "PAYMENT_TYPE" to "BOLETO",
            "LAST_MARITAL_STATUS" to "CASADO", "MORE_THAN_ONE_PARTICIPANT" to "TITULAR", "BIRTH_DAY" to "12", "BIRTH_MONTH" to "4", "BIRTH_YEAR" to "1985")
        for (step in 1..3) {
            viewModel.step = step
            val layout = viewModel.createLayout()
            val input = layout.filterIsInstance<PositiveIDModels.Input>().firstOrNull()
            val model = input?.question?.model
                ?: QuestionsHelper.getQuestions().first { it.title == (layout.first() as PositiveIDModels.Title).title }.model
            val answer = if (step == wrong) "99" else right.getValue(model.name)
            if (input != null) viewModel.saveInputAnswer(answer) else viewModel.saveQuestionAnswer(answer)
        }
        return viewModel.validateAnswers()
    }

    /** J40: right answers to the security questions identify the user; one wrong answer does not. */
    @Test
    fun securityQuestionsIdentifyOnlyWithRightAnswers() {
        assertTrue(positiveId(null))
        assertTrue(UserFacade.instance.userModel!!.doPositiveIdentifier == true)
        assertFalse(positiveId(2))
        assertTrue(UserFacade.instance.userModel!!.doPositiveIdentifier == false)
    }

    /** J41: without an emergency situation the menu leaves out the payment agreement; its last entry opens the extended pause. */
    @Test
    fun menuListsTheRenegotiationsAndOpensTheExtendedPause() {
        val menu = Robolectric.buildActivity(RenegotiationActivity::class.java,
            RenegotiationActivity.create(RuntimeEnvironment.getApplication(), details)).setup().get()
        val list = await { menu.findViewById<RecyclerView>(R.id.list)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertEquals(4, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(3).performClick()
        assertEquals(ExtendedPauseOnBoardingActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    /** J46: the installment may go down to half of the current one; less is refused, and once effected the contract is no longer eligible. */
    @Test
    fun partialPaymentWithinTheRangeIsEffected() {
        val ppp = PaymentForThemViewModel(PaymentForThemRepositoryImpl(PaymentForThemServiceImpl()))
        val range = (ppp.checkEligibilityLiveData.next { ppp.getEligibilityCheck(CONTRACT_ID) } as DataState.Success).data
        assertTrue(ppp.performPPPLiveData.next { ppp.performPPPForThem(CONTRACT_ID, range.maxInstallment!! - 1) } is DataState.Error)
        assertTrue(ppp.performPPPLiveData.next { ppp.performPPPForThem(CONTRACT_ID, range.maxInstallment) } is DataState.Success)
        assertTrue(ppp.checkEligibilityLiveData.next { ppp.getEligibilityCheck(CONTRACT_ID) } is DataState.Error)
    }

    /** J45: with special situation 31 the menu's first entry opens the agreement, which lists the boletos issued for the contract; with none it warns. */
    @Test
    fun paymentAgreementListsTheIssuedBoletos() {
        val app = RuntimeEnvironment.getApplication()
        details.data!!.specialsSituations = ContractDetailsResponse.SpecialsSituations(listOf(ContractDetailsResponse.Situation(31)))
        val menu = Robolectric.buildActivity(RenegotiationActivity::class.java, RenegotiationActivity.create(app, details)).setup().get()
        val list = await { menu.findViewById<RecyclerView>(R.id.list)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).performClick()
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(PaymentAgreementActivity::class.java.name, intent.component!!.className)

        Robolectric.buildActivity(PaymentAgreementActivity::class.java, intent).setup()
        val warning = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("Sem boleto disponível", warning.findViewById<TextView>(R.id.alert_title).text.toString())
        warning.dismiss()

        var issued: Any? = null
        BoletoRepositoryImpl(BoletoServiceImpl()).generateBoleto(CommonRequest.Url(CONTRACT_ID), BoletoRequest.Body(1, 74, "01/12/2026"))
            .subscribe({ issued = it }, { issued = it })
        assertFalse(await { issued } is Throwable)
        val agreement = Robolectric.buildActivity(PaymentAgreementActivity::class.java, intent).setup().get()
        val slips = await { agreement.findViewById<RecyclerView>(R.id.billet_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertEquals(1, slips.adapter!!.itemCount)
    }
}
