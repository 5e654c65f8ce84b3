package br.gov.obletor.habitacao.ui.after_sales.documents

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view.IncomeTaxActivity
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view.DocumentsActivity
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.waitFor
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.nextScreen
import br.gov.obletor.habitacao.ui.after_sales.contract.view.AuthorizationTermActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSettledSummaryActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSummaryActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardPropositionSeeMoreViewHolder
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonObject
import java.io.File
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The documents jobs (J26–J28) as the signed-in demo user reaches them on the default screen: the main screen, Home's
 * "see more" of the contracts, the contract in their list and the data-use terms it asks first, the contract's summary
 * (the settled summary for a settled contract) and its documents; through the screens' view models and repositories
 * to the stand-in server and back to what the screens show and the PDFs they open.
 */
@RunWith(RobolectricTestRunner::class)
class DocumentsJobsTest {
    private lateinit var session: DemoUserSession
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The screen of that type that the activity starts next, past the others it started (Home's onboarding). */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A =
        open(type, waitFor { nextScreen(from)?.takeIf { it.component?.className == type.name } })

    /** Home's "see more" of the contracts, the list scrolled down to it. */
    private fun seeMoreContracts(main: MainActivity): View = waitFor {
        val list = main.findViewById<RecyclerView>(R.id.fragment_settings_recycler)
        (0 until (list?.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            (0 until list.childCount).map(list::getChildAt).firstOrNull { list.getChildViewHolder(it) is CardPropositionSeeMoreViewHolder }
        }
    }.findViewById(R.id.btn_see_more_contract)

    /** The summary of the contract shown under that number in the list of the user's contracts, its terms answered. */
    private fun summaryOf(number: String): ContractSummaryActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Views.tap(seeMoreContracts(main))
        val contracts = next(main, ContractActivity::class.java)
        val list = waitFor { contracts.findViewById<RecyclerView>(R.id.recycler_view_contract_list)?.takeIf { it.childCount > 0 } }
        Views.tap((0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView>(R.id.label_contract_id).text.toString() == number })
        val terms = waitFor { shadowOf(contracts).nextStartedActivityForResult }
        val screen = open(AuthorizationTermActivity::class.java, terms.intent)
        waitFor { screen.isFinishing.takeIf { it } }
        shadowOf(contracts).receiveResult(terms.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        return next(contracts, ContractSummaryActivity::class.java)
    }

    /** The documents menu of the demo user's first contract, from its summary. */
    private fun documents(): DocumentsActivity {
        val summary = summaryOf(FIRST)
        // The documents get the contract's details, which the summary shows once they have come
        waitFor { summary.findViewById<TextView>(R.id.txt_contrato)?.text?.takeIf { FIRST in it } }
        Views.tap(waitFor { summary.findViewById<View>(R.id.btn_documents)?.takeIf { it.isShown } })
        return next(summary, DocumentsActivity::class.java)
    }

    /** The viewer that the activity starts next. */
    private fun started(activity: Activity): Intent =
        waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }

    /** The text of the PDF that a started viewer was handed (written by FileHelper in the app's cache folder). */
    private fun pdfText(viewer: Intent): String {
        assertEquals("application/pdf", viewer.type)
        val text = String(File(app.cacheDir, viewer.data!!.lastPathSegment!!).readBytes(), Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF-"))
        return text
    }

    /** The text of the error that a showing dialog tells. */
    private fun errorShown(): String = waitFor {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<TextView>(R.id.alert_description)?.text?.toString() }
    }

    private fun <T : View> view(activity: Activity, id: Int): T = activity.findViewById(id)

    private fun termRequests(): JsonObject = session.server.users.first().data.getAsJsonObject("termosQuitacao")

    @Test
    fun j26TheMenuDownloadsTheAmountsChargedOfTheContract() {
        val menu = documents()

        ComposeScreen.click(menu, "Valores cobrados")

        val pdf = pdfText(started(menu))
        assertTrue(pdf.contains("Demonstrativo de valores cobrados"))
        // The two installments of the data file, 1462.20 each
        assertTrue(pdf.contains("Total cobrado: R$ 2924.40"))
    }

    @Test
    fun theAnnualDischargeIsRefusedWhileAnInstallmentOfThatYearIsOpen() {
        // An installment of 2025 is left unpaid
        val open = JsonObject().apply { addProperty("numeroPrestacao", 60); addProperty("dataVencimento", "10/11/2025") }
        session.server.users.first().data.getAsJsonObject("financiamentos").getAsJsonObject(DemoUserSession.CONTRACT_ID)
            .getAsJsonArray("prestacoes").add(open)
        val menu = documents()

        ComposeScreen.click(menu, "Declaração anual de quitação")

        assertEquals("A declaração anual de quitação de 2025 requer as prestações do ano pagas", errorShown())
        assertNull(generateSequence { shadowOf(menu).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW })
    }

    /** The income tax screen of the first contract, from its documents menu. */
    private fun incomeTax(): IncomeTaxActivity {
        val menu = documents()
        ComposeScreen.click(menu, "Imposto de Renda")
        return next(menu, IncomeTaxActivity::class.java)
    }

    /** Chooses the year in the combo's list and asks for its statement. */
    private fun ask(screen: IncomeTaxActivity, year: String) {
        Views.tap(view<DSComboBoxInput>(screen, R.id.combo_box_income_tax_years).findViewById(R.id.spinner_container))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Views.click(shadowOf(app).latestPopupWindow.contentView, year)
        val button = view<Button>(screen, R.id.btn_action)
        Views.tap(waitFor { button.takeIf { it.isEnabled } })
    }

    @Test
    fun j27TheIncomeTaxStatementOfTheChosenYear() {
        val screen = incomeTax()
        ask(screen, "2026")

        val pdf = pdfText(started(screen))
        assertTrue(pdf.contains("exercício 2026"))
        assertTrue(pdf.contains("Prestações pagas no ano: 2"))
    }

    @Test
    fun theYearChoicesAreTheLastFiveAndNoneIsChosenAtFirst() {
        val screen = incomeTax()
        val years = view<DSComboBoxInput>(screen, R.id.combo_box_income_tax_years)

        val today = LocalDate.now()
        // In January and February the range starts a year earlier
        val last = if (today.monthValue <= 2) today.year - 1 else today.year
        assertEquals((last downTo last - 4).map { it.toString() }, years.comboItems.drop(1))
        // The placeholder stands first and the button waits for a year
        assertEquals(app.getString(R.string.cx_default_combo_box_text), years.comboItems[0])
        assertFalse(view<Button>(screen, R.id.btn_action).isEnabled)
    }

    @Test
    fun anIncomeTaxYearBeforeTheContractIsRefused() {
        // The contract signed in 2025
        session.server.users.first().list("contratos").map { it.asJsonObject }.first { it.get("numero").asString == DemoUserSession.CONTRACT }
            .getAsJsonObject("dadosContrato").addProperty("dataAssinatura", "15/03/2025")
        val screen = incomeTax()
        val year = view<DSComboBoxInput>(screen, R.id.combo_box_income_tax_years).comboItems.last()

        ask(screen, year)

        assertEquals("Não há demonstrativo de imposto de renda do contrato para o exercício $year", errorShown())
    }

    /** The settled contract's summary opens the documents on the discharge term, which starts its own screen. */
    private fun openTerm(): DischargedTermActivity {
        val settled = next(summaryOf("855550055555-3"), ContractSettledSummaryActivity::class.java)
        Views.tap(waitFor { settled.findViewById<View>(R.id.btn_discharged_term)?.takeIf { it.isShown } })
        val menu = next(settled, DocumentsActivity::class.java)
        val term = next(menu, DischargedTermActivity::class.java)
        assertTrue(menu.isFinishing)
        return term
    }

    private fun requestTerm(term: DischargedTermActivity, email: String, phone: String) {
        waitFor { term.findViewById<CxCard>(R.id.discharge_status)?.cardTitle?.takeIf { it == term.getString(R.string.label_discharged_term_request_pending) } }
        Views.tap(view<Button>(term, R.id.btn_action))
        waitFor { term.findViewById<DSTextInput>(R.id.input_email) }.setText(email)
        view<DSTextInput>(term, R.id.input_phone).setText(phone)
        val send = waitFor { view<Button>(term, R.id.btn_action).takeIf { it.isEnabled && it.isShown } }
        Views.tap(send)
    }

    @Test
    fun j28TheTermIsRequestedThenAnotherRequestShowsTheOneOpen() {
        val term = openTerm()
        requestTerm(term, "maria@demo.example", "(61) 99876-5432")

        val protocol = waitFor { term.findViewById<android.widget.TextView>(R.id.protocol)?.text?.toString()?.takeIf { it.startsWith("TQ") } }
        val kept = termRequests().getAsJsonObject(SETTLED)
        assertEquals(protocol, kept.get("protocolo").asString)
        assertEquals("maria@demo.example", kept.get("emailMutuario").asString)
        assertEquals("(61) 998765432", kept.get("telefone").asString)

        // Until the request is served the term is still to be issued; a new request gets the open one back (409)
        val again = openTerm()
        requestTerm(again, "outro@demo.example", "61912345678")
        val pending = waitFor { again.findViewById<CxCard>(R.id.request_status) }
        assertEquals(again.getString(R.string.label_discharged_term_request_pending), pending.cardTitle)
        assertEquals(protocol, view<android.widget.TextView>(again, R.id.protocol).text.toString())
        assertEquals("maria@demo.example", termRequests().getAsJsonObject(SETTLED).get("emailMutuario").asString)
    }

    @Test
    fun anInvalidEmailKeepsTheRequestButtonOff() {
        val term = openTerm()
        waitFor { term.findViewById<CxCard>(R.id.discharge_status)?.cardTitle }
        Views.tap(view<Button>(term, R.id.btn_action))
        waitFor { term.findViewById<DSTextInput>(R.id.input_email) }.setText("maria.demo.example")
        view<DSTextInput>(term, R.id.input_phone).setText("61998765432")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))

        assertFalse(view<Button>(term, R.id.btn_action).isEnabled)
        assertFalse(session.server.users.first().data.has("termosQuitacao"))
    }

    @Test
    fun aServedRequestReleasesTheTermWhoseDownloadIsRecorded() {
        // A request made ten days ago, served five days later
        val br = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        val served = LocalDate.now().minusDays(5).format(br)
        session.server.users.first().data.add("termosQuitacao", JsonObject().apply {
            add(SETTLED, JsonObject().apply {
                addProperty("protocolo", "TQ0001"); addProperty("dataSolicitacao", LocalDate.now().minusDays(10).format(br))
                addProperty("dataAtendimento", served); addProperty("emailMutuario", "maria@demo.example")
            })
        })
        val term = openTerm()

        waitFor { term.findViewById<CxCard>(R.id.discharge_status)?.cardTitle?.takeIf { it == term.getString(R.string.label_document_released) } }
        assertEquals(served, view<android.widget.TextView>(term, R.id.release_date).text.toString())
        assertEquals("10/01/2025", view<android.widget.TextView>(term, R.id.liquidation_date).text.toString())
        val download = view<Button>(term, R.id.btn_action)
        assertEquals(term.getString(R.string.btn_download_discharge_term), download.text.toString())
        Views.tap(download)

        assertTrue(pdfText(started(term)).contains("Termo de quita"))
        waitFor { termRequests().getAsJsonObject(SETTLED).get("emissoes")?.asInt }
    }

    companion object {
        /** The demo user's first contract, as its list shows it. */
        const val FIRST = "855550012345-6"

        /** The demo user's settled contract. */
        const val SETTLED = "8555500555553"
    }
}
