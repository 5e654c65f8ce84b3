package br.gov.obletor.habitacao.ui.after_sales.payments

import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view.RenegotiationActivity
import android.app.Activity
import android.content.Intent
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
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoRequest
import br.gov.obletor.habitacao.data.after_sales.liquidation.remote.LiquidationServieImpl
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepositoryImpl
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.boleto.view.BoletoActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.AuthorizationTermActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.InstallmentListActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsActivity
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationActivity
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The payments center (J21) as the signed-in user reaches it: MainActivity's Payments tab, a contract chosen
 * from its list, and the flows the center opens for that contract (installments and their boleto, amortization,
 * liquidation, my requests), against the stand-in server as the demo user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen: the installments list stands below the screen's other parts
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
    private fun tapInDialog(text: String) = assertTrue(dialogShowing(text).performClick())

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The Payments tab, the contract at that place of its list, and its data-use terms screen, which answers for it. */
    private fun openContract(position: Int) {
        main.findViewById<View>(R.id.home_payments_center_fragment).performClick()
        val list = await { main.findViewById<RecyclerView>(R.id.recycler_view_contract_list)?.takeIf { it.childCount == 6 } }
        list.getChildAt(position).performClick()
        val terms = await { shadowOf(main).nextStartedActivityForResult }
        val screen = open(AuthorizationTermActivity::class.java, terms.intent)
        await { screen.isFinishing.takeIf { it } }
        shadowOf(main).receiveResult(terms.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** The payments center of the contract, once its details are shown. */
    private fun center(position: Int): View {
        openContract(position)
        await { main.findViewById<View>(R.id.main_layout)?.takeIf { it.isShown && main.findViewById<TextView>(R.id.txt_reference_date).text.isNotEmpty() } }
        return main.window.decorView
    }

    private fun destination() = main.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id

    private fun started(tap: Int): Intent {
        main.findViewById<View>(tap).performClick()
        return await { shadowOf(main).nextStartedActivity ?: shadowOf(main).nextStartedActivityForResult?.intent }
    }

    /** From the center: the open installments, the first one chosen, and the boleto asked for (the contract pays by
     *  debit); the total the list showed, and the boleto's screen. */
    private fun installmentsBoleto(): Pair<String, BoletoActivity> {
        center(0)
        val installments = open(InstallmentListActivity::class.java, started(R.id.btn_prestacoes_em_aberto))
        val rows = await { installments.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 1 } }
        // The year 2026, then installment 73 (the only one that can be chosen first)
        rows.getChildAt(1).findViewById<CheckBox>(R.id.checkbox).performClick()
        tapInDialog(installments.getString(R.string.btn_ok))
        val generate = installments.findViewById<View>(R.id.btn_generate_boleto)
        await { generate.isEnabled.takeIf { it } }
        // The screen's total, beside the list (each row has a value of that id too)
        val parent = rows.parent as ViewGroup
        val total = (0 until parent.childCount).map { parent.getChildAt(it) }.filterIsInstance<TextView>().single { it.id == R.id.tv_amount_value }.text.toString()
        generate.performClick()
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
        val date = LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        var issued = false
        LiquidationRepositoryImpl(LiquidationServieImpl()).getLiquidationBoleto(CommonRequest.Url("8555500123456"),
            LiquidationBoletoRequest.Body(date)).subscribe({ issued = true }, { throw it })
        await { issued.takeIf { it } }

        installmentsBoleto()
        dialogShowing("Já existe um pedido pendente (LIQUIDAÇÃO) para este contrato. Cancele-o em Meus pedidos para fazer outro.")
    }

    @Test
    fun aSettledContractOpensTheSettledScreenWithNoBoletoAction() {
        openContract(3)
        await { destination().takeIf { it == R.id.contract_settled_payments } }
        await { main.findViewById<View>(R.id.text_contract_settle_title)?.takeIf { it.isShown } }
        assertFalse(main.findViewById<View>(R.id.btn_gerar_boleto)?.isShown ?: false)
        assertFalse(main.findViewById<View>(R.id.btn_prestacoes_em_aberto)?.isShown ?: false)
    }

    @Test
    fun aContractUnderConstructionOpensItsConstructionScreen() {
        openContract(2)
        await { destination().takeIf { it == R.id.construction_in_progress } }
    }
}
