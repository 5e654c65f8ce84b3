package br.gov.obletor.habitacao.ui.after_sales.payments

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationRequest
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoRequest
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.model.GenerateBoletoParams
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoRequest
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingResponse
import br.gov.obletor.habitacao.data.after_sales.pending.remote.PendingServiceImpl
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepositoryImpl
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.boleto.view.BoletoActivity
import br.gov.obletor.habitacao.ui.after_sales.boleto.view_model.BoletoLayoutViewModel
import br.gov.obletor.habitacao.ui.DaggerAppApplication_HiltComponents_SingletonC
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.model.AmortizationModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationSimulationFragment
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationSimulationListFragment
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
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
import org.robolectric.annotation.Config
import standin.server.StandInServer
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.signin.Views

/**
 * The payment jobs J22, J23 and the cancelling of a request (J25) from the view models the screens hold (J24 and
 * J25 go through the screens from MainActivity, PaymentsCenterScreensTest), built by the app's Hilt component
 * (its modules give the repositories), through the MobileFirst client to the stand-in server, signed in
 * as the demo user the way the app signs in. The activity stands where the app's Hilt screens stand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentsJobsTest.HostApplication::class)
class PaymentsJobsTest {
    class HostApplication : Application(), GeneratedComponentManagerHolder {
        private val manager = ApplicationComponentManager {
            DaggerAppApplication_HiltComponents_SingletonC.builder().applicationContextModule(ApplicationContextModule(this)).build()
        }
        override fun componentManager() = manager
        override fun generatedComponent(): Any = manager.generatedComponent()
    }

    class HostActivity : FragmentActivity(), GeneratedComponentManagerHolder {
        private val manager by lazy { ActivityComponentManager(this) }
        override fun componentManager() = manager
        override fun generatedComponent(): Any = manager.generatedComponent()
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    /** Stands for the fragment navigator: records where the screen navigates without opening it. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: android.os.Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    }

    private lateinit var server: StandInServer
    private lateinit var activity: HostActivity
    private val contract = "8555500123456"
    private val br = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    private var keys = 0

    /** A new view model of the class from the activity's Hilt factory, as `by viewModels()` gives it. */
    private fun <T : ViewModel> viewModel(type: Class<T>): T =
        ViewModelProvider(activity)["k${keys++}", type]

    private fun boletoViewModel() = viewModel(BoletoLayoutViewModel::class.java)
    private val pendings = PendingRepositoryImpl(PendingServiceImpl())

    @Before
    fun startServerAndSignIn() {
        server = DemoUserSession().server
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until the live data holds a value (the view models set it there). */
    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 10_000
        while (data.value == null) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "no value arrived" }
            Thread.sleep(10)
        }
        return data.value!!
    }

    /** The contract as the contract screens hand it on: its id, balance, remaining term and reference date. */
    private fun details() = ContractDetailsResponse.Details(ContractDetailsResponse.Data(
        contract = Contract(number = "855550012345", vd = "6"), referenceDate = "01/12/2026",
        theoreticalBalanceValue = 182345.67, remainingTerm = 287))

    /** Shows the screen in the activity on a navigation graph, at the destination the app shows it at. */
    private fun show(screen: androidx.fragment.app.Fragment, graph: Int, at: Int): NavHostController {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(graph)
            if (graph != at) navigate(at)
        }
        Navigation.setViewNavController(screen.requireView(), navController)
        // A frame: the screen is laid out, as a finger finds it
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        return navController
    }

    private fun awaitTrue(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "the screen did not change" }
            Thread.sleep(10)
        }
    }

    private fun pending(): PendingResponse? = pendings.getPending(CommonRequest.Url(contract)).blockingGetOnMain()

    private fun <T : Any> io.reactivex.rxjava3.core.Single<T>.blockingGetOnMain(): T? {
        var result: T? = null
        var failure: Throwable? = null
        subscribe({ result = it }, { failure = it })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        failure?.let { throw it }
        return result
    }

    @Test
    fun j22_aMultipleBoletoAddsTheOpenInstallmentsAndStartsAPendingRequest() {
        val viewModel = boletoViewModel()
        viewModel.generateBoleto(GenerateBoletoParams(BoletoRequest.Body(1, 74, "01/12/2026"), contract, multiple = true))

        val boleto = await(viewModel.boletoLiveData)!!
        // 73 is overdue (2% fine and daily interest), 74 is not
        val overdue = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse("10/12/2026", br), LocalDate.now())
        val late = Math.round((1462.18 * 0.02 + 1462.18 * 0.00033 * overdue) * 100) / 100.0
        assertEquals(String.format(java.util.Locale.ROOT, "%.2f", 1462.18 + late + 1462.18), boleto.valorCobrado)
        assertEquals(47, boleto.linhaDigitavel?.length)
        val request = pending()!!
        assertEquals("BOLETO MÚLTIPLO", request.description)
        assertEquals(boleto.dataVencimento, request.date)
    }

    @Test
    fun j22_theSingleInstallmentsBoletoIsIssuedWithoutAPendingRequest() {
        val single = boletoViewModel()
        single.generateBoleto(GenerateBoletoParams(BoletoRequest.Body(1, 74, "01/12/2026"), contract, multiple = false))
        assertEquals("1462.18", await(single.boletoLiveData)!!.valorCobrado)
        // A single installment's boleto starts no pending request
        assertEquals(null, pending()?.requestNumber)
    }

    @Test
    fun j22_theBoletoScreenShowsTheInstallmentsBoletoAndOpensItsPdfThroughFileHelper() {
        val app = RuntimeEnvironment.getApplication()
        val params = GenerateBoletoParams(BoletoRequest.Body(1, 74, "01/12/2026"), contract, multiple = false)
        val screen = Robolectric.buildActivity(BoletoActivity::class.java, BoletoActivity.create(app, params)).setup().get()
        val value = screen.findViewById<android.widget.TextView>(R.id.boleto_value)
        awaitTrue { value.text.isNotEmpty() }
        assertEquals(NumberHelper.formatMonetary("1462.18"), value.text.toString())

        Views.tap(screen.findViewById(R.id.boleto_download))
        awaitTrue { shadowOf(app).peekNextStartedActivity() != null }

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("application/pdf", opened.type)
        // The FileProvider uri names the file that was written in the app's cache folder
        val bytes = java.io.File(app.cacheDir, opened.data!!.lastPathSegment!!).readBytes()
        assertTrue(String(bytes, Charsets.ISO_8859_1).startsWith("%PDF-"))
    }

    @Test
    fun j23_theServerRefusesAnAmountAsLargeAsTheBalance() {
        // What the screen's field keeps out, the server refuses too
        val tooMuch = viewModel(AmortizationViewModel::class.java)
        tooMuch.simulateAmortization(contract, 182345.67, AmortizationType.INSTALLMENT)
        val error = await(tooMuch.amortizationSimulationLiveData) as DataState.Error
        assertTrue(error.exception.message!!.startsWith("422|O valor da amortização deve ser maior que zero e menor que o saldo devedor"))
    }

    @Test
    fun j23_theSimulationsListShowsEachSimulationAndTheChosenOneGoesOnToItsBoleto() {
        // Two simulations, kept in the activity's layout model as the simulation screen keeps them
        val layout = ViewModelProvider(activity)[AmortizationLayoutViewModel::class.java]
        for ((amount, type) in listOf(20000.0 to AmortizationType.TERM, 5000.0 to AmortizationType.INSTALLMENT)) {
            val simulating = viewModel(AmortizationViewModel::class.java)
            simulating.simulateAmortization(contract, amount, type)
            val s = (await(simulating.amortizationSimulationLiveData) as DataState.Success).data!!
            layout.lastSimulatedList.add(AmortizationModel.SimulationItem(s.newDebitBalance, s.amount, s.newTerm,
                s.newInstallment, s.chargeWithRelationship, type, s.dailyFeesAmount, s.effectiveAmortization))
        }
        val screen = AmortizationSimulationListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(R.navigation.nav_graph_amortization)
            navigate(R.id.amortizationStep2)
        }
        Navigation.setViewNavController(screen.requireView(), navController)
        shadowOf(Looper.getMainLooper()).idle()

        val rows = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, rows.childCount)
        Views.tap(rows.getChildAt(1))

        assertEquals(5000.0, layout.selectedAmortization!!.simulatedAmount!!, 0.0)
        assertEquals(AmortizationType.INSTALLMENT, layout.selectedAmortization!!.type)
        assertEquals(R.id.amortizationStep3, navController.currentDestination?.id)
    }

    @Test
    fun j23_theSimulationScreenSimulatesTheTypedAmountAndKeepsItBelowTheBalance() {
        ViewModelProvider(activity)[AmortizationLayoutViewModel::class.java].contractLiveData.value = details()
        val screen = AmortizationSimulationFragment()
        show(screen, R.navigation.nav_graph_amortization, R.id.amortizationStep1)
        val view = screen.requireView()
        val input = view.findViewById<DSTextInput>(R.id.input_amount).inputEdiText

        // The mistake the field guards against: more than the balance is cut to just below it
        input.setText("99999999")
        assertEquals(182345.66, NumberHelper.parseMonetary(input.text.toString()), 0.0)

        input.setText("2000000")
        val term = view.findViewById<android.view.View>(R.id.btn_term)
        assertTrue(term.isEnabled)
        Views.tap(term)
        awaitTrue { view.findViewById<android.view.View>(R.id.layout_amortization_simulation_values).isShown }

        val layout = ViewModelProvider(activity)[AmortizationLayoutViewModel::class.java]
        val simulated = layout.lastSimulatedList.single()
        assertEquals(20000.0, simulated.simulatedAmount!!, 0.0)
        assertTrue(simulated.newTerm!! < 287)
        assertEquals("${simulated.newTerm} meses", view.findViewById<android.widget.TextView>(R.id.right_simulation_value).text.toString())
    }

    @Test
    fun j23_j25_anAmortizationBoletoWaitsUntilThePendingRequestIsCancelled() {
        val body = AmortizationRequest.Body(5000.0, 2)
        val first = boletoViewModel()
        first.generateBoleto(GenerateBoletoParams(contractId = contract, amortizationBoletoBody = body))
        assertEquals("5000.00", await(first.boletoLiveData)!!.valorCobrado)
        val request = pending()!!
        assertEquals("AMORTIZAÇÃO - REDUÇÃO DE PRESTAÇÃO", request.description)

        // Another request while that one is pending is refused
        val second = boletoViewModel()
        second.generateBoleto(GenerateBoletoParams(contractId = contract, liquidationBoletoBody =
            LiquidationBoletoRequest.Body(LocalDate.now().plusDays(2).format(br))))
        assertTrue(await(second.boletoStatusLiveData)!!.message!!.startsWith("409|"))

        // My requests: cancel it, and the contract has no pending request any more
        second.deletePendingBoleto(contract, request)
        assertTrue(await(second.pendingBoletoLiveData) is DataState.Success)
        assertEquals(null, pending()?.requestNumber)
    }
}
