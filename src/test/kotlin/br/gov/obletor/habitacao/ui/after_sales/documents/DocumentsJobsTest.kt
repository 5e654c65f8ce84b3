package br.gov.obletor.habitacao.ui.after_sales.documents

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.document.DocumentType
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view.IncomeTaxActivity
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view.DocumentsActivity
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model.DocumentsViewModel
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view.DischargedTermActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.next
import br.gov.obletor.habitacao.ui.common.input.DSComboBoxInput
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import br.gov.obletor.habitacao.ui.common.view.cx_card_status.CxCard
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.waitFor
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
 * The documents jobs (J26–J28) from the screens that a contract's summary opens (DocumentsActivity by the intent
 * that ContractSummaryFragment and ContractSettledSummaryFragment build: the summary itself waits on its own
 * issue, see README), through the view models and repositories to the stand-in server, signed in as the demo user,
 * and back to what the screens show and the PDFs they open.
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

    /** The details that the summary hands on: a settled contract's are made as ContractSummaryActivity makes them. */
    private fun details(id: String, settled: Boolean = false) = ContractDetailsResponse.Details(
        ContractDetailsResponse.Data(Contract().apply { this.id = id }, referenceDate = "01/12/2026")
    ).apply { discharged = settled }

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The next screen or viewer that the activity starts. */
    private fun started(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    /** The text of the PDF that a started viewer was handed (written by FileHelper in the app's cache folder). */
    private fun pdfText(viewer: Intent): String {
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        val text = String(File(app.cacheDir, viewer.data!!.lastPathSegment!!).readBytes(), Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF-"))
        return text
    }

    private fun <T : View> view(activity: Activity, id: Int): T = activity.findViewById(id)

    private fun termRequests(): JsonObject = session.server.users.first().data.getAsJsonObject("termosQuitacao")

    @Test
    fun j26TheMenuDownloadsTheAmountsChargedOfTheContract() {
        val menu = open(DocumentsActivity::class.java, DocumentsActivity.create(app, details(DemoUserSession.CONTRACT_ID)))

        ComposeScreen.click(menu, "Valores cobrados")

        val pdf = pdfText(started(menu))
        assertTrue(pdf.contains("Demonstrativo de valores cobrados"))
        // The two installments of the data file, 1462.20 each
        assertTrue(pdf.contains("Total cobrado: R$ 2924.40"))
    }

    @Test
    fun theAnnualDischargeIsRefusedWhileAnInstallmentOfThatYearIsOpen() {
        val documents = DocumentsViewModel(
            br.gov.obletor.habitacao.data.after_sales.document.repository.DocumentRepositoryImpl(
                br.gov.obletor.habitacao.data.after_sales.document.remote.DocumentServiceImpl()))
        val request = { documents.getDocument(DemoUserSession.CONTRACT_ID, null, DocumentType.DISCHARGE_TERM) }
        assertTrue(documents.document.next(request) is DataState.Success)

        // An installment of 2025 is left unpaid
        val open = JsonObject().apply { addProperty("numeroPrestacao", 60); addProperty("dataVencimento", "10/11/2025") }
        session.server.users.first().data.getAsJsonObject("financiamentos").getAsJsonObject(DemoUserSession.CONTRACT_ID)
            .getAsJsonArray("prestacoes").add(open)
        val refused = documents.document.next(request) as DataState.Error
        assertEquals(422, ErrorHandler.getCodeFromErrorText(refused.exception.message))
    }

    @Test
    fun j27TheIncomeTaxStatementOfTheChosenYear() {
        val menu = open(DocumentsActivity::class.java, DocumentsActivity.create(app, details(DemoUserSession.CONTRACT_ID)))
        ComposeScreen.click(menu, "Imposto de Renda")
        val screen = open(IncomeTaxActivity::class.java, started(menu))

        val years = view<DSComboBoxInput>(screen, R.id.combo_box_income_tax_years)
        val button = view<Button>(screen, R.id.btn_action)
        years.comboSelectedItemPosition = years.comboItems.indexOf("2026")
        waitFor { button.isEnabled.takeIf { it } }
        button.performClick()

        val pdf = pdfText(started(screen))
        assertTrue(pdf.contains("exercício 2026"))
        assertTrue(pdf.contains("Prestações pagas no ano: 2"))
    }

    @Test
    fun theYearChoicesAreTheLastFiveAndNoneIsChosenAtFirst() {
        val screen = open(IncomeTaxActivity::class.java, IncomeTaxActivity.create(app, details(DemoUserSession.CONTRACT_ID)))
        val years = view<DSComboBoxInput>(screen, R.id.combo_box_income_tax_years)

        val today = LocalDate.now()
        // In January and February the range starts a year earlier
        val last = if (today.monthValue <= 2) today.year - 1 else today.year
        assertEquals((last downTo last - 4).map { it.toString() }, years.comboItems.drop(1))
        // The placeholder stands first and the button waits for a year
        assertEquals(app.getString(R.string.cx_default_combo_box_text), years.comboItems[0])
        years.comboSelectedItemPosition = 0
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(view<Button>(screen, R.id.btn_action).isEnabled)
    }

    @Test
    fun anIncomeTaxYearBeforeTheContractIsRefused() {
        val documents = DocumentsViewModel(
            br.gov.obletor.habitacao.data.after_sales.document.repository.DocumentRepositoryImpl(
                br.gov.obletor.habitacao.data.after_sales.document.remote.DocumentServiceImpl()))
        // The contract of the construction was signed in 2025
        val state = documents.document.next { documents.getDocument("8555500777770", 2022, DocumentType.INCOME_TAX) }
        assertEquals(422, ErrorHandler.getCodeFromErrorText((state as DataState.Error).exception.message))
    }

    /** The settled summary opens the documents on the discharge term, which starts its own screen. */
    private fun openTerm(): DischargedTermActivity {
        val menu = open(DocumentsActivity::class.java, DocumentsActivity.create(app, details(SETTLED, settled = true), true))
        val intent = started(menu)
        assertEquals(DischargedTermActivity::class.java.name, intent.component!!.className)
        assertTrue(menu.isFinishing)
        return open(DischargedTermActivity::class.java, intent)
    }

    private fun card(activity: Activity, id: Int) = view<CxCard>(activity, id)

    private fun requestTerm(term: DischargedTermActivity, email: String, phone: String) {
        waitFor { term.findViewById<CxCard>(R.id.discharge_status)?.cardTitle?.takeIf { it == term.getString(R.string.label_discharged_term_request_pending) } }
        view<Button>(term, R.id.btn_action).performClick()
        waitFor { term.findViewById<DSTextInput>(R.id.input_email) }.setText(email)
        view<DSTextInput>(term, R.id.input_phone).setText(phone)
        val send = waitFor { view<Button>(term, R.id.btn_action).takeIf { it.isEnabled && it.isShown } }
        send.performClick()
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
        view<Button>(term, R.id.btn_action).performClick()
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
        download.performClick()

        assertTrue(pdfText(started(term)).contains("Termo de quita"))
        waitFor { termRequests().getAsJsonObject(SETTLED).get("emissoes")?.asInt }
    }

    companion object {
        /** The demo user's settled contract. */
        const val SETTLED = "8555500555553"
    }
}
