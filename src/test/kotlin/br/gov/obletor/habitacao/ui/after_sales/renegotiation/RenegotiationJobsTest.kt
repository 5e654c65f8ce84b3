package br.gov.obletor.habitacao.ui.after_sales.renegotiation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.after_sales.contract.view.AuthorizationTermActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.passTerm
import br.gov.obletor.habitacao.ui.after_sales.positiveid.view.PositiveIDActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view.CancelRenegotiationActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view.IncorporationOnBoardingActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view.RenegotiationActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view.ExtendedPauseOnBoardingActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view.PaymentAgreementActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view.PaymentForThemActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/**
 * The renegotiation jobs (J40–J46) as the signed-in demo user reaches them: the Payments tab, a contract, its
 * payments center's "Renegociação" and the menu's entries through their steps, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class RenegotiationJobsTest {
    private lateinit var session: DemoUserSession

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The button that shows the text (a dialog's title may show the same). */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown && view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the showing dialog's button that shows the text. */
    private fun tapInDialog(text: String) = Views.tap(await {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView, text) }
    })

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The screen that the screen started; the started screens are one list for the whole app, cleared for the next. */
    private fun started(from: Activity): Intent =
        await { shadowOf(from).nextStartedActivity ?: shadowOf(from).nextStartedActivityForResult?.intent }.also { shadowOf(from).clearNextStartedActivities() }

    /** Taps the row of the list that shows the text (scrolled to, as the screen is small). */
    private fun tapRow(list: RecyclerView, text: String) {
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            val row = await { list.findViewHolderForAdapterPosition(position) }.itemView
            if (text in texts(row)) {
                Views.tap(row)
                return
            }
        }
        throw AssertionError("no row shows \"$text\"")
    }

    private fun type(screen: Activity, input: Int, text: String) = screen.findViewById<DSTextInput>(input).setText(text)

    /** Taps the view when the screen has enabled it. */
    private fun tap(screen: Activity, id: Int) = Views.tap(await { screen.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } })

    /** MainActivity's Payments tab and, for a user identified, the contract at that place of its list, past its terms
     *  (its data-use term accepted when it shows, as the user does). */
    private fun paymentsTab(position: Int?): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Views.tap(main.findViewById<View>(R.id.home_payments_center_fragment))
        if (position == null) return main
        val list = await { main.findViewById<RecyclerView>(R.id.recycler_view_contract_list)?.takeIf { (it.adapter?.itemCount ?: 0) == 6 } }
        list.scrollToPosition(position)
        Views.tap(await { list.findViewHolderForAdapterPosition(position) }.itemView)
        val terms = await { shadowOf(main).nextStartedActivityForResult }
        val screen = open(AuthorizationTermActivity::class.java, terms.intent)
        passTerm(screen)
        shadowOf(main).receiveResult(terms.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(main).clearNextStartedActivities()
        return main
    }

    /** The renegotiation menu of the contract at that place, and the screen its entry opens. */
    private fun menuEntry(position: Int, entry: String): Intent {
        val main = paymentsTab(position)
        await { main.findViewById<TextView>(R.id.txt_reference_date)?.takeIf { it.text.isNotEmpty() } }
        Views.tap(main.findViewById<View>(R.id.btn_renegotiation))
        val menu = open(RenegotiationActivity::class.java, started(main))
        tapRow(await { menu.findViewById<RecyclerView>(R.id.list)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }, entry)
        return started(menu)
    }

    private fun text(screen: Activity, id: Int): String = await { screen.findViewById<TextView>(id)?.text?.toString()?.takeIf { it.isNotEmpty() } }

    /** The first contract's extended pause of 4 months: chosen, simulated, confirmed and effected; its confirmation screen. */
    private fun pauseFourMonths(): ExtendedPauseActivity {
        val onboarding = open(ExtendedPauseOnBoardingActivity::class.java, menuEntry(0, "Pausa estendida"))
        tap(onboarding, R.id.btn_action)
        val pause = open(ExtendedPauseActivity::class.java, started(onboarding))
        await { pause.findViewById<View>(R.id.input_amount) }
        type(pause, R.id.input_amount, "4")
        tap(pause, R.id.btn_action)
        assertEquals("4 meses", text(pause, R.id.label_total_value))
        tap(pause, R.id.btn_action)
        tapInDialog(pause.getString(R.string.title_confirm_request))
        Views.tap(await { pause.findViewById<CheckBox>(R.id.checkbox) })
        tap(pause, R.id.btn_action)
        return pause
    }

    /** J41, J42: the pause's confirmation names the day it was asked and the months paused. */
    @Test
    fun theExtendedPauseConfirmsTheDayAndTheMonthsPaused() {
        val pause = pauseFourMonths()
        val today = DateHelper.format(Date(), DateHelper.Format.DATE_BR)
        assertEquals("Pausa estendida solicitada em $today", text(pause, R.id.label_title))
        assertEquals("4 meses", text(pause, R.id.label_total_mounths))
    }

    /** J44: the pause in force is shown and cancelled; the end screen gives the next due date and the balance is restored. */
    @Test
    fun cancellingThePauseRestoresTheContract() {
        val financing = session.server.users.first().data.getAsJsonObject("financiamentos").getAsJsonObject("8555500123456")
        val balance = financing["saldoDevedor"].asDouble
        pauseFourMonths()
        val cancel = open(CancelRenegotiationActivity::class.java, menuEntry(0, "Cancelar renegociação"))
        assertEquals("PAUSA ESTENDIDA DE 4 MESES", text(cancel, R.id.text_value_current_renegotiation))
        tap(cancel, R.id.btn_confirm)
        tapInDialog(cancel.getString(R.string.label_confirm_cancel_renegotiation))
        assertEquals("10/12/2026", text(cancel, R.id.text_due_date_value))
        assertEquals(cancel.getString(R.string.label_next_due_date), text(cancel, R.id.text_due_date))
        assertEquals(balance, financing["saldoDevedor"].asDouble, 0.001)
    }

    /** J46: the partial payment's period shows on its steps and is the one the stand-in applies to the balance. */
    @Test
    fun thePartialPaymentsPeriodIsTheOneApplied() {
        val financing = session.server.users.first().data.getAsJsonObject("financiamentos").getAsJsonObject("8555500123456")
        val balance = financing["saldoDevedor"].asDouble
        val ppp = open(PaymentForThemActivity::class.java, menuEntry(0, "Pagamento por eles"))
        tap(ppp, R.id.btn_action)
        assertEquals("6 meses", text(ppp, R.id.label_actual_period))
        type(ppp, R.id.input_amount, "80000")
        tap(ppp, R.id.btn_action)
        assertEquals("6 meses", text(ppp, R.id.label_months))
        assertEquals(NumberHelper.formatMonetary(800.0), text(ppp, R.id.label_new_value))
        tap(ppp, R.id.btn_action)
        Views.tap(await { ppp.findViewById<View>(R.id.radio_have_children) })
        tap(ppp, R.id.btn_action)
        Views.tap(await { ppp.findViewById<CheckBox>(R.id.checkbox) })
        tap(ppp, R.id.btn_action)
        assertEquals("6 meses", text(ppp, R.id.label_months_finish))

        val negotiation = financing.getAsJsonObject("negociacaoEmergencial")
        assertEquals("2027-05-10", negotiation["dataFimNegociacao"].asString)
        assertEquals(balance + (1462.18 - 800) * 6, financing["saldoDevedor"].asDouble, 0.01)
    }

    /** J43: the contract with an installment overdue at its reference date incorporates it for a down payment's boleto. */
    @Test
    fun theOverdueInstallmentIsIncorporatedForTheDownPaymentsBoleto() {
        val onboarding = open(IncorporationOnBoardingActivity::class.java, menuEntry(1, "Incorporação de prestações"))
        tap(onboarding, R.id.btn_action)
        val incorporation = open(IncorporationActivity::class.java, started(onboarding))
        assertEquals("1", text(incorporation, R.id.installments_quantity))
        assertEquals(NumberHelper.formatMonetary(911.4), text(incorporation, R.id.overdue_amount))
        type(incorporation, R.id.input_amount, "10000")
        tap(incorporation, R.id.btn_action)
        Views.tap(await { incorporation.findViewById<CheckBox>(R.id.checkbox_incorporation) })
        tap(incorporation, R.id.btn_action_incorporation)
        tap(incorporation, R.id.btn_action)
        assertEquals(NumberHelper.formatMonetary(100.0), text(incorporation, R.id.boleto_value))
        val open = session.server.users.first().data.getAsJsonObject("financiamentos").getAsJsonObject("8555500987651")["prestacoes"].asJsonArray
        assertEquals(listOf(163), open.map { it.asJsonObject["numeroPrestacao"].asInt })
    }

    /** J45: special situation 31 offers the payment agreement first, and it lists the agreement's boleto. */
    @Test
    fun thePaymentAgreementListsItsBoleto() {
        val agreement = open(PaymentAgreementActivity::class.java, menuEntry(1, "Acordo de pagamento"))
        val slips = await { agreement.findViewById<RecyclerView>(R.id.billet_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        assertEquals(1, slips.adapter!!.itemCount)
        val row = await { slips.findViewHolderForAdapterPosition(0) }.itemView
        assertEquals("30/11/2026", row.findViewById<TextView>(R.id.label_due_date).text.toString())
        assertEquals(NumberHelper.formatMonetary(911.4), row.findViewById<TextView>(R.id.label_operation_value).text.toString())
    }

    /** The right answers of the demo user's contract 855550012345-6 to each question the screen may ask. */
    private val answers = mapOf("Qual a cidade do imóvel?" to "BRASILIA", "Qual a UF do imóvel?" to "DF",
        "Qual o dia de vencimento da prestação?" to "10", "Qual a forma de pagamento da prestação?" to "BOLETO",
        "Qual o dia de nascimento?" to "12", "Qual o mês de nascimento?" to "4", "Qual o ano de nascimento?" to "1985",
        "Qual o último estado civil informado à Instituição Exemplo?" to "CASADO", "Existe mais de um participante no contrato?" to "NÃO")

    /** Answers the three steps' questions from the screen, the first one wrong when asked; the last step's button tapped. */
    private fun answer(screen: PositiveIDActivity, firstWrong: Boolean) {
        tap(screen, R.id.btn_start_positive_id)
        for (step in 1..3) {
            await { screen.findViewById<View>(listOf(R.id.label_title_1, R.id.label_title_2, R.id.label_title_3)[step - 1]).takeIf { it.isShown } }
            val list = await { screen.findViewById<RecyclerView>(R.id.list_recycler_view_positive_id)?.takeIf { it.childCount > 0 } }
            val question = answers.keys.single { it in texts(list) }
            val right = answers.getValue(question)
            val input = screen.findViewById<DSTextInput>(R.id.item_3_inpt_view_holder_positive_id)
            if (input != null) {
                input.setText(if (firstWrong && step == 1) "1" else right)
            } else {
                // The options in the list's order, each scrolled to: the right one, or the first other one
                Views.tap((0 until list.adapter!!.itemCount).firstNotNullOf { position ->
                    list.scrollToPosition(position)
                    await { list.findViewHolderForAdapterPosition(position) }.itemView.findViewById<Chip>(R.id.item_2_btn_view_holder_positive_id)
                        ?.takeIf { (it.text.toString() == right) != (firstWrong && step == 1) }
                })
            }
            tap(screen, R.id.btn_question_positive_id)
        }
    }

    /** J40: a wrong answer leaves the user unidentified and offers another try; the right answers identify the user. */
    @Test
    fun positiveIdentificationNeedsEveryAnswerRight() {
        val user = session.server.users.first().list("contratos")
        while (user.size() > 1) user.remove(1)
        UserFacade.instance.userModel!!.doPositiveIdentifier = false
        val main = paymentsTab(null)
        tapInDialog(main.getString(R.string.btn_validate_info))
        val screen = open(PositiveIDActivity::class.java, started(main))

        answer(screen, firstWrong = true)
        tapInDialog(screen.getString(R.string.btn_try_again))
        assertFalse(UserFacade.instance.userModel!!.doPositiveIdentifier)

        answer(screen, firstWrong = false)
        await { screen.isFinishing.takeIf { it } }
        assertTrue(UserFacade.instance.userModel!!.doPositiveIdentifier)
    }
}
