package br.gov.obletor.habitacao.ui.after_sales.payments

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationRequest
import br.gov.obletor.habitacao.data.after_sales.amortization.remote.AmortizationServiceImpl
import br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepositoryImpl
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoRequest
import br.gov.obletor.habitacao.data.after_sales.boleto.model.GenerateBoletoParams
import br.gov.obletor.habitacao.data.after_sales.boleto.remote.BoletoServiceImpl
import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepositoryImpl
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoRequest
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationResponse
import br.gov.obletor.habitacao.data.after_sales.liquidation.remote.LiquidationServieImpl
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepositoryImpl
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingResponse
import br.gov.obletor.habitacao.data.after_sales.pending.remote.PendingServiceImpl
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepositoryImpl
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.ui.after_sales.boleto.enums.BoletoErrorState
import br.gov.obletor.habitacao.ui.after_sales.boleto.view_model.BoletoLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model.LiquidationViewModel
import com.worklight.wlclient.api.WLAuthorizationManager
import com.worklight.wlclient.api.WLClient
import com.worklight.wlclient.api.WLFailResponse
import com.worklight.wlclient.api.WLLoginResponseListener
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The payment jobs (J22–J25) from the view models the screens hold, through the repositories and the
 * MobileFirst client to the stand-in server, signed in as the demo user the way the app signs in.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsJobsTest {
    private lateinit var server: StandInServer
    private val contract = "8555500123456"
    private val br = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    private val boletos = BoletoRepositoryImpl(BoletoServiceImpl())
    private val pendings = PendingRepositoryImpl(PendingServiceImpl())
    private val liquidations = LiquidationRepositoryImpl(LiquidationServieImpl())
    private val amortizations = AmortizationRepositoryImpl(AmortizationServiceImpl())
    private fun boletoViewModel() = BoletoLayoutViewModel(boletos, pendings, liquidations, amortizations)

    @Before
    fun startServerAndSignIn() {
        server = StandInServer.start(0, StandInServer.DEMO_DATA)
        WLClient.createInstance(RuntimeEnvironment.getApplication()).setServerUrl(URL(server.url() + "/mfp/"))
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val oidc = server.openId.issuer() + "/protocol/openid-connect"
        val redirect = http.newCall(Request.Builder()
            .url("$oidc/auth?response_type=code&client_id=app&redirect_uri=app:/callback").build()).execute().header("Location")
        val form = FormBody.Builder().add("grant_type", "authorization_code").add("client_id", "app")
            .add("redirect_uri", "app:/callback").add("code", Uri.parse(redirect).getQueryParameter("code")!!).build()
        val token = JSONObject(http.newCall(Request.Builder().url("$oidc/token").post(form).build()).execute().body!!.string())
            .getString("access_token")
        val signedIn = CompletableFuture<Boolean>()
        WLAuthorizationManager.getInstance().login("SecurityAdapterCaixa", JSONObject().put("caixa.token", token),
            object : WLLoginResponseListener {
                override fun onSuccess() { signedIn.complete(true) }
                override fun onFailure(response: WLFailResponse?) { signedIn.completeExceptionally(Throwable(response?.errorMsg)) }
            })
        signedIn.get(10, TimeUnit.SECONDS)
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
    fun j22_aMultipleBoletoOfOneInstallmentIsRefusedWhileTheSingleOneIsIssued() {
        val multiple = boletoViewModel()
        multiple.generateBoleto(GenerateBoletoParams(BoletoRequest.Body(1, 73, "01/12/2026"), contract, multiple = true))
        val status = await(multiple.boletoStatusLiveData)!!
        assertEquals(BoletoErrorState.GENERATE_ERROR, status.state)
        assertTrue(status.message!!.startsWith("422|"))

        val single = boletoViewModel()
        single.generateBoleto(GenerateBoletoParams(BoletoRequest.Body(1, 74, "01/12/2026"), contract, multiple = false))
        assertEquals("1462.18", await(single.boletoLiveData)!!.valorCobrado)
        // A single installment's boleto starts no pending request
        assertEquals(null, pending()?.requestNumber)
    }

    @Test
    fun j22_theBoletoPdfIsWrittenAndOpenedThroughFileHelper() {
        val viewModel = boletoViewModel()
        viewModel.exportBoletoToPDF(GenerateBoletoParams(BoletoRequest.Body(1, 74, "01/12/2026"), contract, multiple = false))
        val base64 = await(viewModel.exportedFileLiveData)
        val app = RuntimeEnvironment.getApplication()

        viewModel.open(app, base64)

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("application/pdf", opened.type)
        // The FileProvider uri names the file that was written in the app's cache folder
        val bytes = java.io.File(app.cacheDir, opened.data!!.lastPathSegment!!).readBytes()
        assertTrue(String(bytes, Charsets.ISO_8859_1).startsWith("%PDF-"))
    }

    @Test
    fun j23_simulationShortensTheTermAndTheAmountMustStayBelowTheBalance() {
        val viewModel = AmortizationViewModel(amortizations)
        viewModel.simulateAmortization(contract, 20000.0, AmortizationType.TERM)
        val simulation = (await(viewModel.amortizationSimulationLiveData) as DataState.Success).data!!
        assertTrue(simulation.newTerm!! < 287)
        assertEquals(182345.67 - simulation.effectiveAmortization!!, simulation.newDebitBalance!!, 0.01)

        // The mistake the screen guards against: an amount as large as the balance
        val tooMuch = AmortizationViewModel(amortizations)
        tooMuch.simulateAmortization(contract, 182345.67, AmortizationType.INSTALLMENT)
        val error = await(tooMuch.amortizationSimulationLiveData) as DataState.Error
        assertTrue(error.exception.message!!.startsWith("422|O valor da amortização deve ser maior que zero e menor que o saldo devedor"))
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

    @Test
    fun j24_theLiquidationBoletoChargesTheSimulatedTotal() {
        val date = LocalDate.now().plusDays(5).format(br)
        val viewModel = LiquidationViewModel(liquidations)
        viewModel.simulateLiquidation(contract, date)
        val simulation: LiquidationResponse = (await(viewModel.simulationLiveData) as DataState.Success).data!!
        assertTrue(simulation.valorTotalDivida!! > simulation.valorSaldoDevedor!!)

        val boleto = boletoViewModel()
        boleto.generateBoleto(GenerateBoletoParams(contractId = contract, liquidationBoletoBody = LiquidationBoletoRequest.Body(date)))
        val issued = await(boleto.boletoLiveData)!!
        assertEquals(String.format(java.util.Locale.ROOT, "%.2f", simulation.valorTotalDivida), issued.valorCobrado)
        assertEquals(date, issued.dataVencimento)
        assertEquals("LIQUIDAÇÃO", pending()!!.description)

        // A date in the past can't be simulated
        val past = LiquidationViewModel(liquidations)
        past.simulateLiquidation(contract, LocalDate.now().minusDays(1).format(br))
        assertNotNull((await(past.simulationLiveData) as DataState.Error).exception)
    }
}
