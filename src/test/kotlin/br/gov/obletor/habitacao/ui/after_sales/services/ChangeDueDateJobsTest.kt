package br.gov.obletor.habitacao.ui.after_sales.services

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.due_date.remote.DueDateServiceImpl
import br.gov.obletor.habitacao.data.after_sales.due_date.repository.DueDateRepositoryImpl
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.signin.ComposeScreen
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.CONTRACT_ID
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.next
import br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view.ChangeDueDateActivity
import br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model.ChangeDueDateViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J48: the due-date screen that the services menu opens, against the stand-in's datavencimento adapter. */
@RunWith(RobolectricTestRunner::class)
class ChangeDueDateJobsTest {
    private lateinit var session: DemoUserSession

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    private fun open(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(ChangeDueDateActivity::class.java, ChangeDueDateActivity.create(app, CONTRACT_ID))
            .setup().get()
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
    fun dueDayIsChangedFromTheScreenAndTheNextQueryReadsIt() {
        val screen = open()
        assertEquals("10", currentDay(screen))
        ComposeScreen.click(screen, "15")
        ComposeScreen.click(screen, screen.getString(R.string.btn_save_changes))
        await { dialogTexts().firstOrNull { it.contains("15") && it.contains("15/12/2026") } }

        assertEquals("15", currentDay(open()))
    }

    @Test
    fun aChangeOutsideTheOfferedDaysOrFromAStaleDayIsRefused() {
        val dueDate = ChangeDueDateViewModel(DueDateRepositoryImpl(DueDateServiceImpl()))
        val late = dueDate.changeDueDateLiveData.next { dueDate.updateDueDate(CONTRACT_ID, 10, 26) }
        assertTrue(late is DataState.Error)
        val stale = dueDate.changeDueDateLiveData.next { dueDate.updateDueDate(CONTRACT_ID, 5, 15) }
        assertTrue(stale is DataState.Error)
        val current = dueDate.dueDateLiveData.next { dueDate.getDueDate(CONTRACT_ID) }
        assertEquals("10/12/2026", (current as DataState.Success).data.dataVencimento)
    }
}
