package br.gov.obletor.habitacao.ui.after_sales.services

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.ui.after_sales.contract.view.AuthorizationTermActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSummaryActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view.ChangeDueDateActivity
import br.gov.obletor.habitacao.ui.after_sales.services.menu.view.ServicesActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.MainActivity
import br.gov.obletor.habitacao.ui.app.home.home.view.view_holder.CardInformationsViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J48: the due-date screen as the signed-in demo user reaches it (Home's contract card, its terms, its summary,
 * "Serviços", "Mudança de vencimento"), against the stand-in's datavencimento adapter.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeDueDateJobsTest {
    private lateinit var session: DemoUserSession

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    /** The next screen that the activity started of that type (the others it started, such as the onboarding, passed). */
    private fun <T : Activity> next(from: Activity, type: Class<T>): Pair<Intent, T> {
        val intent = await {
            generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(from).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == type.name }
        }
        return intent to Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The due-date screen of the contract that Home's card shows. */
    private fun open(contract: String): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = await { main.findViewById<RecyclerView>(R.id.fragment_settings_recycler)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        var position = 0
        val card = await {
            (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it) is CardInformationsViewHolder }
                .firstOrNull { it.findViewById<TextView>(R.id.label_contract_number).text.toString() == contract }
                .also { if (it == null) list.scrollToPosition(minOf(position++, list.adapter!!.itemCount - 1)) }
        }
        card.findViewById<View>(R.id.btn_see_more).performClick()
        val (terms, term) = next(main, AuthorizationTermActivity::class.java)
        // A contract with a pending data-use term (situation 701) asks for it: the user agrees and goes on.
        val agree = term.getString(R.string.label_agree_all_terms)
        if (await { term.takeIf { it.isFinishing || agree in ComposeScreen.texts(it) } }.isFinishing.not()) {
            ComposeScreen.click(term, agree)
            ComposeScreen.click(term, term.getString(R.string.label_go_forward))
            await { term.isFinishing.takeIf { it } }
        }
        shadowOf(main).receiveResult(terms, shadowOf(term).resultCode, shadowOf(term).resultIntent)
        val summary = next(main, ContractSummaryActivity::class.java).second
        await { summary.findViewById<View>(R.id.btn_services)?.takeIf { it.isShown } }.performClick()
        val menu = next(summary, ServicesActivity::class.java).second
        val list2 = await { menu.findViewById<RecyclerView>(R.id.list)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        await { list2.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        return next(menu, ChangeDueDateActivity::class.java).second
    }

    /** The texts of the dialogs that show (the app's alert builds an AlertDialog). */
    private fun dialogTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { walk(it.window!!.decorView) }
        return texts
    }

    /** The day that the current-due-date row shows, once the query has answered. */
    private fun currentDay(screen: Activity): String = await {
        val texts = ComposeScreen.texts(screen)
        texts.getOrNull(texts.indexOf(screen.getString(R.string.label_current_due_date)) + 1)?.takeIf { it.isNotEmpty() }
    }

    @Test
    fun j48DueDayIsChangedFromTheScreenAndTheNextQueryReadsIt() {
        val screen = open("855550012345-6")
        assertEquals("10", currentDay(screen))
        ComposeScreen.click(screen, "15")
        ComposeScreen.click(screen, screen.getString(R.string.btn_save_changes))
        await { dialogTexts().firstOrNull { it.contains("15") && it.contains("15/12/2026") } }

        assertEquals("15", currentDay(open("855550012345-6")))
    }

    /** A contract whose positive identification holds no day: its installments' day (the 20th) is the current one. */
    @Test
    fun theDueDayOfAContractWithoutOneIsItsInstallmentsDay() {
        assertEquals("20", currentDay(open("855550098765-1")))
    }
}
