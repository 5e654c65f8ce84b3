package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view_model.BuyerFgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.view.OnlineProposalBuyerFgtsActivity
import com.google.android.material.button.MaterialButtonToggleGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The online proposal's buyer jobs (J55-J58) from the screens that the app opens for them, through their view
 * models and the participants, localities and FGTS repositories to the stand-in server, signed in as the demo user.
 */
@RunWith(RobolectricTestRunner::class)
class BuyerJobsTest {
    private lateinit var session: DemoUserSession

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun OnlineProposalBuyerFgtsActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /** J58: the main buyer says yes to FGTS, authorizes its consultation on the terms and sees the balance to use. */
    @Test
    fun j58TheMainBuyerAuthorizesTheFgtsConsultationAndSeesTheBalance() {
        val app = RuntimeEnvironment.getApplication()
        val intent = OnlineProposalBuyerFgtsActivity.create(app, ProposalModel("Apartamento no centro", "2026000123"), "202600012301", true)
        val screen = Robolectric.buildActivity(OnlineProposalBuyerFgtsActivity::class.java, intent).setup().get()
        await { screen.destination().takeIf { it == R.id.buyerFgtsYesNoFragment } }
        idle(100)

        screen.findViewById<MaterialButtonToggleGroup>(R.id.sg_use_fgts).check(R.id.btn_start)
        screen.findViewById<View>(R.id.btn_action).performClick()
        // No authorization yet: the terms' onboarding, then the terms, accepted.
        await { screen.destination().takeIf { it == R.id.buyerTermsFgtsOnBoardingTermsFragment } }
        screen.findViewById<View>(R.id.btn_action).performClick()
        await { screen.destination().takeIf { it == R.id.buyerTermsFgtsFragment } }
        screen.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        screen.findViewById<View>(R.id.btn_action).performClick()

        await { screen.destination().takeIf { it == R.id.buyerAutorizationSuccessFgtsFragment } }
        // The authorization lets the screen read the accounts (the NIS) and then the worker's balance.
        val fgts = ViewModelProvider(screen)[BuyerFgtsLayoutViewModel::class.java]
        await { fgts.fgtsBalance.takeIf { it > 0 } }
        assertEquals("12056412547", fgts.nisNumber)
        screen.findViewById<View>(R.id.btn_action).performClick()
        await { screen.destination().takeIf { it == R.id.buyerFgtsBalanceFragment } }
        idle(100)
        // The demo user's three FGTS accounts: 8000.00 + 12500.50 + 3200.00.
        assertEquals("R$ 23.700,50", screen.findViewById<TextView>(R.id.txt_balance_value).text.toString().replace('\u00a0', ' '))
    }
}
