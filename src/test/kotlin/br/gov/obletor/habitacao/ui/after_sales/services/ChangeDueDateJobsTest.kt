package br.gov.obletor.habitacao.ui.after_sales.services

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view.ChangeDueDateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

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

    /** The due-date screen of the contract that Home's card shows ("Mudança de vencimento" in its services menu). */
    private fun open(contract: String): Activity =
        ServicesJobsTest.row(ServicesJobsTest.services(contract), 1, ChangeDueDateActivity::class.java)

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

    /** Picks the day and saves it: the confirmation gives the installment's new due date. */
    private fun saveDay(screen: Activity, day: String, date: String) {
        ComposeScreen.click(screen, day)
        ComposeScreen.click(screen, screen.getString(R.string.btn_save_changes))
        await { dialogTexts().firstOrNull { it.contains(date) } }
    }

    @Test
    fun j48DueDayIsChangedFromTheScreenAndTheNextQueryReadsIt() {
        val screen = open("855550012345-6")
        assertEquals("10", currentDay(screen))
        saveDay(screen, "15", "15/12/2026")

        assertEquals("15", currentDay(open("855550012345-6")))
    }

    /** A current day below 10, shown as "05": picking that same day leaves the save button off. */
    @Test
    fun pickingTheCurrentDayBelowTenChangesNothing() {
        val first = open("855550012345-6")
        assertEquals("10", currentDay(first))
        saveDay(first, "5", "05/12/2026")

        val screen = open("855550012345-6")
        assertEquals("05", currentDay(screen))
        val save = screen.getString(R.string.btn_save_changes)
        ComposeScreen.click(screen, "7")
        await { ComposeScreen.enabled(screen, save).takeIf { it } }
        ComposeScreen.click(screen, "5")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(ComposeScreen.enabled(screen, save))
    }

    /** A screen reader names the app bar's buttons by what they do: back, and the screen's information. */
    @Test
    fun theAppBarButtonsAreNamedByWhatTheyDo() {
        val screen = open("855550012345-6")
        assertEquals(listOf("Voltar", "Informação"), ComposeScreen.descriptions(screen).take(2))
    }

    /** A contract whose positive identification holds no day: its installments' day (the 20th) is the current one. */
    @Test
    fun theDueDayOfAContractWithoutOneIsItsInstallmentsDay() {
        assertEquals("20", currentDay(open("855550098765-1")))
    }
}
