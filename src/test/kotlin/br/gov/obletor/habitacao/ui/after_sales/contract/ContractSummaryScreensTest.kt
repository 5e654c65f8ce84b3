/*
 * Opens ContractSummaryActivity straight from the intent its create builds for a contract number,
 * with the demo user signed in through a DemoUserSession made before each test and stopped after
 * it. The test waits for the documents entry to show and the balance to fill in, then taps each
 * entry and reads which screen it started.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract

import android.content.Intent
import android.view.View
import android.widget.TextView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.signin.Views
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ContractSummaryActivity
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view.DocumentsActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.services.menu.view.ServicesActivity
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

/**
 * A contract's summary (J15), opened by the intent the home's contract card builds, as the demo user: its entries
 * open the documents and services, once it shows the contract's details.
 */
@RunWith(RobolectricTestRunner::class)
class ContractSummaryScreensTest {
    private lateinit var session: DemoUserSession

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    @Test
    fun j15_theSummarysEntriesOpenTheContractsScreens() {
        val summary = Robolectric.buildActivity(ContractSummaryActivity::class.java,
            ContractSummaryActivity.create(RuntimeEnvironment.getApplication(), "8555500123456")).setup().get()
        // The entry is shown only once the summary's layout is in place, so tapping waits for it.
        await { summary.findViewById<View>(R.id.btn_documents)?.takeIf { it.isShown } }
        // The summary shows the contract's balance once its details have come.
        val balance = await { summary.findViewById<TextView>(R.id.txt_valor_saldo_devedor).text.toString().ifEmpty { null } }
        // A monetary text with dot groups and two decimals after a comma, e.g. 182.345,67; the
        // ifEmpty above gives null, so await keeps polling until the text arrives.
        assertTrue(balance, balance.matches(Regex("[\\d.]+,\\d{2}")))

        fun opens(button: Int): String {
            Views.tap(summary.findViewById(button))
            // An entry may start its screen with or without a result, so both queues are read;
            // reading takes the start out of its queue, so the next call of opens sees only the
            // next tap's start.
            val intent: Intent = await { shadowOf(summary).nextStartedActivity ?: shadowOf(summary).nextStartedActivityForResult?.intent }
            // Only an explicit intent names a component.
            return intent.component!!.className
        }
        assertEquals(DocumentsActivity::class.java.name, opens(R.id.btn_documents))
        assertEquals(ServicesActivity::class.java.name, opens(R.id.btn_services))
    }
}
