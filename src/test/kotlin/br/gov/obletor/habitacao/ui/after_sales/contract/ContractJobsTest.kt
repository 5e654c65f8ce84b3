package br.gov.obletor.habitacao.ui.after_sales.contract

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.after_sales.contract.view.AuthorizationTermActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSummaryActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ExtractActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.passTerm
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The contract jobs as the signed-in user reaches them: Home's "see more" of the contracts opens the list (J13), a
 * contract its summary (J15), the summary its statement (J19) and the statement's bar the glossary (J20), against the
 * stand-in server as the demo user. J14, J16–J18 go through the payments center (PaymentsCenterScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
class ContractJobsTest {
    private lateinit var session: DemoUserSession
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        session = DemoUserSession()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = session.stop()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts the view shows. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Home's "see more" of the contracts: the list's screen, once it shows at least four rows. */
    private fun contracts(): Pair<ContractActivity, RecyclerView> {
        val home = await { main.findViewById<RecyclerView>(R.id.fragment_settings_recycler)?.takeIf { it.adapter != null } }
        val seeMore = await { (0 until home.adapter!!.itemCount).firstOrNull { home.adapter!!.getItemViewType(it) == R.layout.card_propositon_see_more } }
        home.scrollToPosition(seeMore)
        Views.tap(await { home.findViewHolderForAdapterPosition(seeMore) }.itemView.findViewById(R.id.btn_see_more_contract))
        val screen = open(ContractActivity::class.java,
            await { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == ContractActivity::class.java.name } })
        return screen to await { screen.findViewById<RecyclerView>(R.id.recycler_view_contract_list)?.takeIf { it.childCount >= 4 } }
    }

    /** The list's row that shows the contract's number, the list scrolled down to it. */
    private fun row(rows: RecyclerView, number: String): View {
        var position = 0
        return await {
            (0 until rows.childCount).map(rows::getChildAt).firstOrNull { number in texts(it).joinToString("|") }
                .also { if (it == null) rows.scrollToPosition(minOf(position++, rows.adapter!!.itemCount - 1)) }
        }
    }

    /** The contract's summary from the list (its data-use term passed on the way), once it shows the text. */
    private fun summary(number: String = "855550012345-6", showing: String = NumberHelper.formatMonetary(182345.67)): ContractSummaryActivity {
        val (list, rows) = contracts()
        Views.tap(row(rows, number))
        val terms = await { shadowOf(list).nextStartedActivityForResult }
        val term = open(AuthorizationTermActivity::class.java, terms.intent)
        passTerm(term)
        shadowOf(list).receiveResult(terms.intent, shadowOf(term).resultCode, shadowOf(term).resultIntent)
        val summary = open(ContractSummaryActivity::class.java, await { shadowOf(list).nextStartedActivity })
        await { summary.takeIf { showing in texts(it.window.decorView) } }
        return summary
    }

    /** The statement from the summary, once its list shows rows. */
    private fun statement(): ExtractActivity {
        val summary = summary()
        Views.tap(summary.findViewById(R.id.btn_extrato))
        val extract = open(ExtractActivity::class.java, await { shadowOf(summary).nextStartedActivity })
        await { extract.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
        return extract
    }

    private fun shown(screen: Activity) = texts(screen.window.decorView).joinToString("|")

    @Test
    fun j13ContractListShowsEachContractOfTheUserWithItsAddress() {
        val (_, rows) = contracts()
        assertEquals(6, rows.adapter!!.itemCount)
        val first = texts(rows.getChildAt(0)).joinToString("|")
        assertTrue(first, "855550012345-6" in first && "DAS ACACIAS" in first)
        // A contract whose address has no street type
        val chacara = texts(row(rows, "855550033333-8")).joinToString("|")
        assertTrue(chacara, "CHACARA 12, nº S/N, ANAPOLIS/GO" in chacara && "null" !in chacara)
    }

    @Test
    fun theContractListIsServedFromTheCacheOnTheNextOpening() {
        val (first, _) = contracts()
        first.finish()
        // The server loses the first contract; within the cache's 30 days the list still comes from it.
        session.server.users.first().list("contratos").remove(0)
        val (_, rows) = contracts()
        assertEquals(6, rows.adapter!!.itemCount)
        assertTrue("855550012345-6" in texts(rows.getChildAt(0)).joinToString("|"))
    }

    /** J15 for 855550077777-0, whose one open installment is not yet due: its summary shows the installment's value. */
    @Test
    fun theSummaryOfAContractWithOneOpenInstallmentNotYetDueShowsIt() {
        val summary = summary("855550077777-0", NumberHelper.formatMonetary(1212.4))
        assertEquals(NumberHelper.formatMonetary(1212.4), summary.findViewById<TextView>(R.id.txt_valor_prestacao_em_aberto).text.toString())
        assertEquals("Contrato 855550077777-0", summary.findViewById<TextView>(R.id.txt_contrato).text.toString())
    }

    /** J19: the statement settles on the reference year's installments, its combo on that year; another year picked
     *  in the combo is the one shown. */
    @Test
    fun j19StatementShowsTheReferenceYearThenThePickedOne() {
        val extract = statement()
        val year = extract.findViewById<View>(R.id.combobox_installments_years).findViewById<TextView>(R.id.tv_combo_text)
        // A moment on, as a late selection of the combo would come and load its year
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        assertEquals("2026", year.text.toString())
        val installments = shown(extract)
        assertTrue(installments, "Contrato 855550012345-6" in installments && "10/12/2026" in installments)

        Views.tap(year)
        shadowOf(Looper.getMainLooper()).idle()
        Views.click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "2025")
        await { shown(extract).takeIf { "10/12/2026" !in it } }
        assertEquals("2025", year.text.toString())
    }

    @Test
    fun j20TheStatementsBarOpensTheGlossaryWithEveryTerm() {
        val extract = statement()
        Views.tap(extract.findViewById<View>(R.id.app_bar).findViewById(R.id.app_bar_end_icon))
        val titles = extract.resources.getStringArray(R.array.item_glossary_titles)
        val list = await { extract.findViewById<RecyclerView>(R.id.list)?.takeIf { it.childCount > 0 } }
        assertEquals(titles.size, list.adapter!!.itemCount)
        assertEquals("${titles[0]} ${extract.resources.getStringArray(R.array.item_glossary_subtitles)[0]}", texts(list.getChildAt(0)).single())
    }
}
