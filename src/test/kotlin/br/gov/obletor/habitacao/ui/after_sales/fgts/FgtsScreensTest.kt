package br.gov.obletor.habitacao.ui.after_sales.fgts

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.registration.remote.RegistrationServiceImpl
import br.gov.obletor.habitacao.data.after_sales.registration.repository.RegistrationRepositoryImpl
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsDeclaration
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsRequest
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.ui.HiltComponentTest
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.CONTRACT_ID
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.next
import br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view.AmortizationFgtsOnBoardingActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view.ExtractRequestActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view_model.FgtsMenuLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.wallet.view.WalletActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view_model.FgtsPisViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/**
 * The FGTS screens that are in the build, opened in their navigation graph as the FGTS activities host them
 * (a Hilt activity host until BaseActivity is in the build), against the stand-in server as the demo user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltComponentTest.HostApplication::class)
class FgtsScreensTest {

    /** An activity as Hilt_BaseActivity makes it: its component, and Hilt's view-model factory. */
    class HostActivity : FragmentActivity(), GeneratedComponentManagerHolder {
        private val manager by lazy { ActivityComponentManager(this) }

        override fun componentManager() = manager

        override fun generatedComponent(): Any = manager.generatedComponent()

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    /** Destinations whose screens are not in the build yet open as plain fragments. */
    private class NotYetBuilt : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
    }

    private lateinit var session: DemoUserSession
    private lateinit var activity: HostActivity
    private lateinit var navController: NavController
    private val layout by lazy { ViewModelProvider(activity)[FgtsLayoutViewModel::class.java] }

    @Before
    fun signIn() {
        session = DemoUserSession()
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.fragmentFactory = NotYetBuilt()
    }

    @After
    fun stop() = session.stop()

    /** Opens the graph at the destination, with the contract and the operation its activity puts in the layout. */
    private fun open(graph: Int, destination: Int, operation: FgtsOperation) {
        layout.currentFgtsOperation = operation
        layout.contractLiveData.value = ContractDetailsResponse.Details(ContractDetailsResponse.Data(Contract().apply { id = CONTRACT_ID }))
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        navController = host.navController
        navController.graph = navController.navInflater.inflate(graph).apply { setStartDestination(destination) }
    }

    private fun nodes(view: View = activity.window.decorView): List<SemanticsNode> = when {
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(root: View = activity.window.decorView) = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun showing(text: String, root: View = activity.window.decorView) = await { texts(root).firstOrNull { it.contains(text) } }

    private fun tap(text: String, root: View = activity.window.decorView) {
        showing(text, root)
        val node = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun destination() = navController.currentDestination?.id

    /** J30 with J35: the liquidation amount is spread over the accounts from the oldest deposit; go on to the terms. */
    @Test
    fun accountsIndicationShowsTheSpreadAndGoesOnToTheTerms() {
        session.authorize()
        layout.neededAmount = 14000.0
        open(R.navigation.nav_liquidation_fgts, R.id.fgtsAccountsIndicationFragment, FgtsOperation.LIQUIDATION)

        showing("14.000,00")
        assertTrue(texts().any { it.contains("12.500,50") } && texts().any { it.contains("1.499,50") })
        assertEquals(listOf(12500.5, 1499.5), layout.selectedAccounts.map { it.account!!.liquidationAmount })

        tap("Continuar")
        assertEquals(R.id.fgtsTermsFragment, await { destination().takeIf { it == R.id.fgtsTermsFragment } })
    }

    /** J37: the registration's PIS differs from the FGTS one; the screen corrects it and confirms. */
    @Test
    fun divergentPisIsShownAndCorrected() {
        layout.eligibilityPisNumber = "12056412547"
        open(R.navigation.nav_liquidation_fgts, R.id.fgtsPisFragment, FgtsOperation.LIQUIDATION)

        showing("12056412540")
        tap("Atualizar PIS")
        assertEquals(R.id.fgtsPisSuccessFragment, await { destination().takeIf { it == R.id.fgtsPisSuccessFragment } })
        val pis = FgtsPisViewModel(RegistrationRepositoryImpl(RegistrationServiceImpl()))
        assertEquals(12056412547L, (pis.registrationData.next { pis.getRegistration(CONTRACT_ID) } as DataState.Success).data.pisNo)
    }

    /** J39: a first FGTS use opens the wallet screen; a digital reference wallet (GC 05) leads to WhatsApp. */
    @Test
    fun firstUseLooksUpTheWalletAndLeadsToWhatsapp() {
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, Intent(activity, WalletActivity::class.java)).setup().get()
        await { wallet.findViewById<View>(R.id.btn_continue) }.performClick()
        val walletNav = Navigation.findNavController(wallet, R.id.nav_host_fragment)
        assertEquals(R.id.requestUseFgtsWhatsappFragment, await { walletNav.currentDestination?.id?.takeIf { it == R.id.requestUseFgtsWhatsappFragment } })
    }

    /** J38 with J34: a request made on the contract is listed (in processing) and its details give the protocol. */
    @Test
    fun requestsScreenListsTheRequestMade() {
        session.authorize()
        val protocol = session.amortize()
        val requests = Robolectric.buildActivity(ExtractRequestActivity::class.java, ExtractRequestActivity.create(activity, CONTRACT_ID)).setup().get()
        val root = requests.window.decorView
        tap("Processando", root)
        await { texts(root).firstOrNull { it.contains(protocol) } }
    }

    /** J33 with J32: the terms (from their data file) must be accepted; then the request is sent and succeeds. */
    @Test
    fun termsAreAcceptedAndTheRequestSent() {
        session.authorize()
        layout.declaration = FgtsDeclaration(estadoCivil = 1, declaraImpostoRenda = 2, possuiOutroImovelPais = 2, possuiOutroFinanciamento = 2)
        layout.selectedAccounts = listOf(FgtsRequest.RequestAccounts(FgtsRequest.RequestAccount(employeeAccountNumber = "00000012345678", amortizationAmount = 500.0)))
        layout.amortizationType = AmortizationType.INSTALLMENT
        open(R.navigation.nav_amortization_fgts, R.id.fgtsTermsFragment, FgtsOperation.AMORTIZATION)

        assertEquals(6, await { activity.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount?.takeIf { it > 0 } })
        val send = activity.findViewById<View>(R.id.btn_action)
        assertTrue(!send.isEnabled)
        activity.findViewById<View>(R.id.checkbox).performClick()
        send.performClick()
        // The confirmation dialog's primary button sends it.
        val confirm = await { ShadowDialog.getLatestDialog() }
        listOf(R.id.btn_primary_alert_v1, R.id.btn_primary_alert_v2).map { confirm.findViewById<View>(it) }.first { it.isShown }.performClick()
        assertEquals(R.id.amortizationFgtsSuccessFragment, await { destination().takeIf { it == R.id.amortizationFgtsSuccessFragment } })
        assertTrue(layout.protocol.isNotEmpty())
    }

    /**
     * J29: the hub's menu (FgtsActivity's graph; its property-data check waits on HomeViewModel's cache service)
     * with the consultation authorized checks the amortization's eligibility and opens its onboarding.
     */
    @Test
    fun hubMenuChecksEligibilityAndOpensTheAmortization() {
        session.authorize()
        ViewModelProvider(activity)[FgtsMenuLayoutViewModel::class.java].setContractId(CONTRACT_ID)
        open(R.navigation.nav_graph_fgts_xml, R.id.fgts_menu_fragment, FgtsOperation.AMORTIZATION)

        val list = await { activity.findViewById<RecyclerView>(R.id.list)?.takeIf { (it.adapter?.itemCount ?: 0) > 4 } }
        await { list.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        val started = await { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(AmortizationFgtsOnBoardingActivity::class.java.name, started.intent.component?.className)
    }
}
