package br.gov.obletor.habitacao.ui.after_sales.payments

import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view.RenegotiationActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.boleto.model.GenerateBoletoParams
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.boleto.view.BoletoActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.AuthorizationTermActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.InstallmentListActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.passTerm
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsActivity
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationActivity
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationActivity
import br.gov.obletor.habitacao.ui.app.help.help.view.HelpCenterActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import java.io.File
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
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.after_sales.construction.view.ConstructionActivity
import com.google.android.material.datepicker.MaterialDatePicker
import org.robolectric.shadows.ShadowDialog

/**
 * The payments center (J21) as the signed-in user reaches it: MainActivity's Payments tab, a contract chosen
 * from its list, and the flows the center opens for that contract (installments and their boleto, amortization,
 * liquidation, my requests) and their boletos, against the stand-in server as the demo user.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsCenterScreensTest {
    /** The Home tab's screen is not in the build yet: it opens as a plain fragment. */
    private class NotYetBuilt : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
    }

    private lateinit var session: DemoUserSession
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        session = DemoUserSession()
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        controller.get().supportFragmentManager.fragmentFactory = NotYetBuilt()
        main = controller.setup().get()
    }

    @After
    fun stop() = session.stop()

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The showing dialog (an alert, not the loading) that shows the text. */
    private fun dialogShowing(text: String): View = await {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView, text) }
    }

    /** Taps the dialog's button that shows the text. */
    private fun tapInDialog(text: String) = Views.tap(dialogShowing(text))

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The Payments tab, the contract at that place of its list, and its data-use terms screen, which answers for it. */
    private fun openContract(position: Int) {
        Views.tap(main.findViewById(R.id.home_payments_center_fragment))
        val list = await { main.findViewById<RecyclerView>(R.id.recycler_view_contract_list)?.takeIf { it.childCount >= 4 } }
        // A row below the screen's edge is scrolled to first, as a finger does.
        list.scrollToPosition(position)
        Views.tap(await { list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown && it.height > 0 } })
        val terms = await { shadowOf(main).nextStartedActivityForResult }
        val screen = open(AuthorizationTermActivity::class.java, terms.intent)
        passTerm(screen)
        shadowOf(main).receiveResult(terms.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    private fun agreeShown(screen: Activity) = main.getString(R.string.label_agree_all_terms) in ComposeScreen.texts(screen)

    /** Ticks "agree" on the data-use term and goes on: the screen closes once the server has the acceptance. */
    private fun acceptTerm(screen: Activity) {
        ComposeScreen.click(screen, main.getString(R.string.label_agree_all_terms))
        ComposeScreen.click(screen, main.getString(R.string.label_go_forward))
        await { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /** The payments center of the contract, once its details are shown. */
    private fun center(position: Int): View {
        openContract(position)
        await { main.findViewById<View>(R.id.main_layout)?.takeIf { it.isShown && main.findViewById<TextView>(R.id.txt_reference_date).text.isNotEmpty() } }
        return main.window.decorView
    }

    private fun destination() = main.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id

    private fun started(tap: Int): Intent {
        Views.tap(main.findViewById(tap))
        return await { shadowOf(main).nextStartedActivity ?: shadowOf(main).nextStartedActivityForResult?.intent }
    }

    /** The screen of that type, once the app has started it (the latest start comes first). */
    private fun <T : Activity> next(type: Class<T>): T =
        open(type, await { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == type.name } })

    private fun shownValue(boleto: BoletoActivity) = await { boleto.findViewById<TextView>(R.id.boleto_value).text.toString().ifEmpty { null } }

    /** From the center: the open installments, the first one chosen, and the boleto asked for (the contract pays by
     *  debit); the total the list showed, and the boleto's screen. */
    private fun installmentsBoleto(): Pair<String, BoletoActivity> {
        val installments = open(InstallmentListActivity::class.java, started(R.id.btn_prestacoes_em_aberto))
        val rows = await { installments.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 1 } }
        // The year 2026, then installment 73 (the only one that can be chosen first)
        Views.tap(rows.getChildAt(1).findViewById(R.id.checkbox))
        tapInDialog(installments.getString(R.string.btn_ok))
        val generate = installments.findViewById<View>(R.id.btn_generate_boleto)
        await { generate.isEnabled.takeIf { it } }
        // The screen's total, under the list (each row has a value of that id too)
        val total = installments.findViewById<View>(R.id.layout_amount).findViewById<TextView>(R.id.tv_amount_value).text.toString()
        Views.tap(generate)
        tapInDialog(installments.getString(R.string.btn_generate_boleto))
        return total to open(BoletoActivity::class.java, shadowOf(installments).nextStartedActivity)
    }

    /** J21, and the FGTS (J29) and renegotiation (J41) menus, reached from the payments center. */
    @Test
    fun j21_thePaymentsTabOpensTheChosenContractsPaymentOptions() {
        center(0)
        assertEquals(R.id.home_payments_center_fragment, destination())
        assertEquals("Contrato 855550012345-6", main.findViewById<TextView>(R.id.txt_contract_id).text.toString())
        assertEquals(main.getString(R.string.label_refence_date_value, "01/12/2026"), main.findViewById<TextView>(R.id.txt_reference_date).text.toString())

        // Each option opens its flow for the loaded contract
        for ((button, screen) in listOf(R.id.btn_amortizacao to AmortizationActivity::class.java,
            R.id.btn_liquidacao to LiquidationActivity::class.java, R.id.btn_my_requests to MyRequestsActivity::class.java,
            R.id.btn_fgts to FgtsActivity::class.java, R.id.btn_renegotiation to RenegotiationActivity::class.java)) {
            val intent = started(button)
            assertEquals(screen.name, intent.component?.className)
            val contract = intent.extras!!.keySet().map { intent.extras!!.get(it) }.filterIsInstance<ContractDetailsResponse.Details>().single()
            assertEquals("8555500123456", contract.data?.contract?.id)
        }
    }

    @Test
    fun j18_j22_theCentersInstallmentsGiveTheChosenInstallmentsBoleto() {
        center(0)
        val (total, boleto) = installmentsBoleto()
        val params = boleto.intent.getParcelableExtra<GenerateBoletoParams>("boleto_params")!!
        assertEquals(73, params.request?.lastInstallmentNumber)
        val value = boleto.findViewById<TextView>(R.id.boleto_value)
        await { value.text.takeIf { it.isNotEmpty() } }
        // The list shows installment 73 at its due date; the boleto adds what it costs if paid after that day
        assertEquals(NumberHelper.formatMonetary(1462.18), total)
        assertTrue(NumberHelper.parseMonetary(value.text.toString()) >= 1462.18)
        assertTrue(params.multiple)
    }

    @Test
    fun aBoletoRefusedWhileAnotherRequestIsPendingShowsTheServersMessage() {
        // A liquidation boleto asked for earlier leaves the contract a pending request
        center(0)
        shownValue(liquidationBoleto().second)
        installmentsBoleto()
        dialogShowing("Já existe um pedido pendente (LIQUIDAÇÃO) para este contrato. Cancele-o em Meus pedidos para fazer outro.")
    }

    @Test
    fun aSettledContractOpensTheSettledScreenWithNoBoletoAction() {
        openContract(3)
        await { destination().takeIf { it == R.id.contract_settled_payments } }
        val title = await { main.findViewById<TextView>(R.id.text_contract_settle_title)?.takeIf { it.isShown } }
        assertEquals(main.getString(R.string.label_contract_settled_title_service), title.text.toString())
        assertFalse(main.findViewById<View>(R.id.btn_gerar_boleto)?.isShown ?: false)
        assertFalse(main.findViewById<View>(R.id.btn_prestacoes_em_aberto)?.isShown ?: false)
    }

    @Test
    fun aContractUnderConstructionOpensItsConstructionScreen() {
        openContract(2)
        await { destination().takeIf { it == R.id.construction_in_progress } }
    }

    /** J14: the contract with special situation 701 asks for the data-use term; accepted, it is not asked again. */
    @Test
    fun j14_theDataUseTermIsShownAcceptedAndGoneOnTheNextOpening() {
        Views.tap(main.findViewById(R.id.home_payments_center_fragment))
        val list = await { main.findViewById<RecyclerView>(R.id.recycler_view_contract_list)?.takeIf { it.childCount >= 4 } }
        Views.tap(list.getChildAt(1))
        val first = await { shadowOf(main).nextStartedActivityForResult }
        val term = open(AuthorizationTermActivity::class.java, first.intent)
        await { term.takeIf { agreeShown(it) } }
        assertTrue(main.getString(R.string.text_authorization_term) in ComposeScreen.texts(term))
        acceptTerm(term)

        val again = open(AuthorizationTermActivity::class.java, first.intent)
        await { again.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
    }

    /** The first contract's open installments, 73 ticked and then 74 (the warning on the first tick confirmed). */
    private fun installmentsWith73And74Ticked(): InstallmentListActivity {
        center(0)
        val installments = open(InstallmentListActivity::class.java, started(R.id.btn_prestacoes_em_aberto))
        await { installments.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 4 } }
        Views.tap(installmentRow(installments, "10 DEZ.").findViewById(R.id.checkbox))
        tapInDialog(installments.getString(R.string.btn_ok))
        Views.tap(await { installmentRow(installments, "10 JAN.").findViewById<CheckBox>(R.id.checkbox).takeIf { it.isEnabled && it.isShown } })
        await { installmentRow(installments, "10 JAN.").findViewById<CheckBox>(R.id.checkbox).takeIf { it.isChecked } }
        return installments
    }

    /** The row of the installment due on that day: 73 falls on 10 DEZ., 74 on 10 JAN. (after the year 2027's header). */
    private fun installmentRow(installments: Activity, day: String): View {
        val rows = installments.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.label_day_and_month).text.toString() == day }
    }

    /** J18 on the default screen: the open installments are ticked in order, 74 after 73, and a row shows its parts. */
    @Test
    fun j18_theInstallmentsAreTickedInOrderAndShowTheirParts() {
        val installments = installmentsWith73And74Ticked()
        fun row(day: String) = installmentRow(installments, day)
        // Its details: the number, amortization and interest
        Views.tap(row("10 JAN.").findViewById(R.id.icon))
        val details = await {
            installments.window.decorView.run {
                measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
                layout(left, top, right, bottom)
            }
            row("10 JAN.").findViewById<View>(R.id.layout_installments_details).takeIf { it.isShown }
        }
        assertEquals("74", details.findViewById<TextView>(R.id.tv_installment_number).text.toString())
        assertTrue(details.findViewById<TextView>(R.id.tv_amortization_amount).text.isNotEmpty())
        assertTrue(details.findViewById<TextView>(R.id.tv_installment_fees).text.isNotEmpty())
    }

    /** J18: unticking an installment unticks the later ones too, so neither the total nor the boleto keeps them. */
    @Test
    fun j18_untickingAnInstallmentUnticksTheLaterOnes() {
        val installments = installmentsWith73And74Ticked()
        // 73 unticked: 74 can no longer be chosen, and nothing is left to pay
        Views.tap(installmentRow(installments, "10 DEZ.").findViewById(R.id.checkbox))
        val total = installments.findViewById<View>(R.id.layout_amount).findViewById<TextView>(R.id.tv_amount_value)
        assertEquals(NumberHelper.formatMonetary(0.0), total.text.toString())
        assertFalse(installments.findViewById<View>(R.id.btn_generate_boleto).isEnabled)
    }

    /** J17: the construction's progress is the last released disbursement's, with the last measurement. */
    @Test
    fun j17_theConstructionShowsItsProgressAndLastMeasurement() {
        openContract(2)
        await { destination().takeIf { it == R.id.construction_in_progress } }
        val construction = open(ConstructionActivity::class.java, started(R.id.btn_action))
        val progress = await { construction.findViewById<TextView>(R.id.text_view_progress)?.text?.toString()?.ifEmpty { null } }
        assertEquals("50%", progress)
        assertEquals("25/11/2026", construction.findViewById<TextView>(R.id.txt_label_last_measurement_information).text.toString())
    }

    /** J24: the liquidation from the center: the date picked (the reference date, which the picker offers first) and
     *  the terms, where "Continuar" waits for the box; the date its field shows, and the boleto's screen. */
    private fun liquidationBoleto(): Pair<String, BoletoActivity> {
        val liquidation = open(LiquidationActivity::class.java, started(R.id.btn_liquidacao))
        val balance = liquidation.findViewById<View>(R.id.layout_liquidation_balance)
        await { balance.findViewById<TextView>(R.id.amount).text.toString().ifEmpty { null } }
        val field = liquidation.findViewById<View>(R.id.date_picker_due_date)
        Views.tap(field.findViewById(R.id.field_icon))
        val picker = await { liquidation.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull()?.dialog }
        Views.tap(picker.findViewById(com.google.android.material.R.id.confirm_button))
        val shown = field.findViewById<TextView>(R.id.field_text).text.toString()
        val next = liquidation.findViewById<View>(R.id.btn_action)
        await { next.isEnabled.takeIf { it } }
        Views.tap(next)
        // The terms: "Continuar" does nothing until the box is ticked
        val box = await { liquidation.findViewById<CheckBox>(R.id.checkbox)?.takeIf { it.isShown } }
        Views.tap(liquidation.findViewById(R.id.btn_action))
        assertEquals(R.id.liquidationStep2, liquidation.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        Views.tap(box)
        Views.tap(liquidation.findViewById(R.id.btn_action))
        await { liquidation.findViewById<View>(R.id.layout_liquidation_amount)?.takeIf { it.isShown } }
        Views.tap(liquidation.findViewById(R.id.btn_action))
        return shown to next(BoletoActivity::class.java)
    }

    @Test
    fun j24_theLiquidationsBoletoIsDueOnThePickedDate() {
        center(0)
        val (shown, boleto) = liquidationBoleto()
        shownValue(boleto)
        // The picker offers the contract's reference date, 01/12/2026: the field, the request and the boleto say that day
        assertEquals("01/12/2026", shown)
        assertEquals(shown, boleto.intent.getParcelableExtra<GenerateBoletoParams>("boleto_params")!!.liquidationBoletoBody?.liquidationDate)
        assertEquals(shown, boleto.findViewById<TextView>(R.id.boleto_date).text.toString())
    }

    /** J24: the process ends while the date picker is open (its state kept as bytes); the liquidation comes back with it. */
    @Test
    fun j24_theLiquidationComesBackWithItsOpenDatePicker() {
        center(0)
        val intent = started(R.id.btn_liquidacao)
        val screen = Robolectric.buildActivity(LiquidationActivity::class.java, intent).setup()
        await { screen.get().findViewById<View>(R.id.layout_liquidation_balance).findViewById<TextView>(R.id.amount).text.toString().ifEmpty { null } }
        Views.tap(screen.get().findViewById<View>(R.id.date_picker_due_date).findViewById(R.id.field_icon))
        fun picker(of: Activity) = await { (of as LiquidationActivity).supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull()?.dialog }
        picker(screen.get())
        val saved = Bundle().also { screen.pause().stop().saveInstanceState(it) }
        val bytes = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        picker(Robolectric.buildActivity(LiquidationActivity::class.java, intent).setup(bytes.readBundle(javaClass.classLoader)).get())
    }

    /** J25: the liquidation's request is in progress and lists its boleto's second copy. */
    @Test
    fun j25_theRequestInProgressListsItsBoleto() {
        center(0)
        shownValue(liquidationBoleto().second)
        // Back on the center of the contract
        val requests = open(MyRequestsActivity::class.java, started(R.id.btn_my_requests))
        Views.tap(await { requests.findViewById<View>(R.id.btn_action)?.takeIf { it.isShown } })
        val list = await { requests.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount == 1 } }
        assertEquals("LIQUIDAÇÃO", requests.findViewById<TextView>(R.id.card_title).text.toString())
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.btn_copy_bar_code) != null)
    }

    /** J22: the boleto of the one open installment of 855550066666-4, which pays by boleto, from the center's "Gerar
     *  boleto": its value, its PDF opened, and no request left pending. */
    @Test
    fun j22_theSingleInstallmentsBoletoShowsItsValueAndOpensItsPdf() {
        center(4)
        Views.tap(main.findViewById<View>(R.id.card_view_situations).findViewById(R.id.btn_gerar_boleto))
        val boleto = next(BoletoActivity::class.java)
        assertEquals(NumberHelper.formatMonetary(905.7), shownValue(boleto))
        assertFalse(boleto.intent.getParcelableExtra<GenerateBoletoParams>("boleto_params")!!.multiple)
        Views.tap(boleto.findViewById(R.id.boleto_download))
        val pdf = await { shadowOf(boleto).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/pdf", pdf.type)
        assertTrue(String(File(boleto.cacheDir, pdf.data!!.lastPathSegment!!).readBytes(), Charsets.ISO_8859_1).startsWith("%PDF-"))
        val requests = open(MyRequestsActivity::class.java, started(R.id.btn_my_requests))
        await { find(requests.window.decorView, main.getString(R.string.title_no_requests)) }
    }

    /** J23 from the center's "Amortização": the amount typed, simulated with the type's button. */
    private fun simulate(amortization: AmortizationActivity, amount: String, type: Int) {
        amortization.findViewById<DSTextInput>(R.id.input_amount).inputEdiText.setText(amount)
        Views.tap(amortization.findViewById(type))
        await { amortization.findViewById<View>(R.id.layout_amortization_simulation_values).takeIf { it.isShown } }
    }

    /** The amounts simulated in turn, "Continuar", the simulation chosen from the list, and "Gerar boleto" on its summary. */
    private fun amortization(chosen: Int, vararg simulations: Pair<String, Int>): AmortizationActivity {
        val amortization = open(AmortizationActivity::class.java, started(R.id.btn_amortizacao))
        for ((amount, type) in simulations) simulate(amortization, amount, type)
        Views.tap(amortization.findViewById(R.id.btn_action))
        Views.tap(await { amortization.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount == simulations.size } }.getChildAt(chosen))
        Views.tap(await { amortization.findViewById<View>(R.id.amortization_amount)?.let { amortization.findViewById(R.id.btn_action) } })
        return amortization
    }

    @Test
    fun j23_theChosenSimulationGoesOnToItsAmortizationBoleto() {
        center(0)
        val amortization = amortization(1, "2000000" to R.id.btn_term, "500000" to R.id.btn_installment)
        assertEquals(NumberHelper.formatMonetary(5000.0), amortization.findViewById<TextView>(R.id.amortization_amount).text.toString())
        assertEquals(main.getString(R.string.label_installment_reduction), amortization.findViewById<TextView>(R.id.chosen_modality).text.toString())
        val boleto = next(BoletoActivity::class.java)
        assertTrue(amortization.isFinishing)
        assertEquals(NumberHelper.formatMonetary(5000.0), shownValue(boleto))
        assertEquals(main.getString(R.string.label_amortization_installment_reduction), boleto.findViewById<TextView>(R.id.txt_subtitle).text.toString())
    }

    /** The amount can't reach the balance (R$ 182.345,67): what is typed above it is cut to just below, which the server takes. */
    @Test
    fun theAmortizationAmountIsKeptBelowTheBalance() {
        center(0)
        val amortization = open(AmortizationActivity::class.java, started(R.id.btn_amortizacao))
        simulate(amortization, "99999999", R.id.btn_term)
        assertEquals(NumberHelper.formatMonetary(182345.66), amortization.findViewById<DSTextInput>(R.id.input_amount).inputEdiText.text.toString())
        assertTrue(amortization.findViewById<View>(R.id.btn_action).isEnabled)
    }

    /** The amortization's help button opens the help center at its theme, Pagamentos, and there at its topic, Amortização. */
    @Test
    fun theAmortizationsHelpOpensItsTopicInTheHelpCenter() {
        center(0)
        val amortization = open(AmortizationActivity::class.java, started(R.id.btn_amortizacao))
        Views.tap(amortization.findViewById(R.id.app_bar_end_icon))
        val help = open(HelpCenterActivity::class.java, shadowOf(amortization).nextStartedActivity)
        await { find(help.window.decorView, "O que é amortização extraordinária?") }
    }

    /** J25: with a request pending (the installments' boleto), the amortization's "Gerar boleto" opens My requests, where
     *  the user cancels it; the amortization asked again gives its boleto. */
    @Test
    fun j23_j25_anAmortizationBoletoWaitsUntilThePendingRequestIsCancelled() {
        center(0)
        shownValue(installmentsBoleto().second)
        val first = amortization(0, "500000" to R.id.btn_installment)
        val requests = next(MyRequestsActivity::class.java)
        Views.tap(await { requests.findViewById<View>(R.id.btn_action)?.takeIf { it.isShown } })
        assertEquals("BOLETO MÚLTIPLO", await { requests.findViewById<TextView>(R.id.card_title)?.text?.toString()?.ifEmpty { null } })
        // Its cancel entry, the warning's "Cancelar" and the confirmation
        Views.tap(requests.findViewById(R.id.constraint))
        Views.tap(await { requests.findViewById<View>(R.id.btn_action)?.takeIf { it.isShown } })
        tapInDialog(main.getString(R.string.btn_confirm_cancellation))
        await { find(requests.window.decorView, main.getString(R.string.label_request_cancellation_request_send)) }
        Views.tap(requests.findViewById(R.id.btn_close))
        shadowOf(first).receiveResult(requests.intent, shadowOf(requests).resultCode, null)
        assertTrue(first.isFinishing)

        amortization(0, "500000" to R.id.btn_installment)
        assertEquals(NumberHelper.formatMonetary(5000.0), shownValue(next(BoletoActivity::class.java)))
    }

    /** J25: the close button of a request's attention screen goes back to the request, not out of My requests. */
    @Test
    fun j25_closingTheAttentionScreenGoesBackToTheRequest() {
        center(0)
        shownValue(installmentsBoleto().second)
        amortization(0, "500000" to R.id.btn_installment)
        val requests = next(MyRequestsActivity::class.java)
        Views.tap(await { requests.findViewById<View>(R.id.btn_action)?.takeIf { it.isShown } })
        await { requests.findViewById<TextView>(R.id.card_title)?.text?.toString()?.ifEmpty { null } }
        Views.tap(requests.findViewById(R.id.constraint))
        Views.tap(await { requests.findViewById<View>(R.id.btn_close)?.takeIf { it.isShown } })
        assertFalse(requests.isFinishing)
        await { requests.findViewById<View>(R.id.constraint)?.takeIf { it.isShown } }
    }
}
