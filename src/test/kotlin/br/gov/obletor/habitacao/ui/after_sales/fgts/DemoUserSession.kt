package br.gov.obletor.habitacao.ui.after_sales.fgts

import android.os.Looper
import androidx.lifecycle.LiveData
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsDeclaration
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsRequest
import br.gov.obletor.habitacao.data.after_sales.fgts.remote.FgtsServiceImpl
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.core.user.model.UserModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType
import br.gov.obletor.habitacao.domain.facade.UserFacade
import org.robolectric.RuntimeEnvironment
import com.worklight.wlclient.api.WLAuthorizationManager
import com.worklight.wlclient.api.WLClient
import com.worklight.wlclient.api.WLFailResponse
import com.worklight.wlclient.api.WLLoginResponseListener
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Test support: a stand-in server of the demo user's data and the MobileFirst client signed in on it as the
 * sign-in does (the OpenID provider's code and token, then the security check with "caixa.token").
 */
class DemoUserSession {
    val server: StandInServer = StandInServer.start(0, StandInServer.DEMO_DATA)

    init {
        // FileProvider keeps the paths of the first app it served for the whole JVM; each test has its own folders
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        WLClient.createInstance(RuntimeEnvironment.getApplication())
        WLClient.getInstance().setServerUrl(URL(server.url() + StandInServer.MFP_CONTEXT + "/"))
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val redirect = "br.gov.obletor.habitacao:/oauth2redirect"
        val oidc = server.url() + "/auth/realms/internet/protocol/openid-connect"
        val authorize = "$oidc/auth".toHttpUrl().newBuilder().addQueryParameter("client_id", "app")
            .addQueryParameter("redirect_uri", redirect).addQueryParameter("response_type", "code").build()
        val code = http.newCall(Request.Builder().url(authorize).build()).execute().use {
            Regex("[?&]code=([^&]+)").find(it.header("Location")!!)!!.groupValues[1]
        }
        val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", code)
            .add("redirect_uri", redirect).add("client_id", "app").build()
        val token = http.newCall(Request.Builder().url("$oidc/token").post(form).build()).execute().use {
            JSONObject(it.body!!.string()).getString("access_token")
        }
        val done = CountDownLatch(1)
        var failure: WLFailResponse? = null
        WLAuthorizationManager.getInstance().login("SecurityAdapterCaixa", JSONObject().put("caixa.token", token),
            object : WLLoginResponseListener {
                override fun onSuccess() = done.countDown()
                override fun onFailure(response: WLFailResponse) {
                    failure = response
                    done.countDown()
                }
            })
        check(done.await(10, TimeUnit.SECONDS) && failure == null) { "sign-in failed: ${failure?.errorMsg}" }
        UserFacade.createInstance()
        UserFacade.instance.userModel = UserModel(CPF, "Maria Aparecida Demo")
        // As the login screen (a BaseActivityNotLogged) leaves it: otherwise BaseActivity reports the session expired.
        UserFacade.instance.isLogged = true
    }

    /**
     * Runs what the screens left posted on the main looper first: Compose's main-thread dispatcher waits for what it
     * has posted, and the next test's looper would drop it.
     */
    fun stop() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server.stop()
    }

    /** Requests an amortization of 1000.00 from the first account, with a declaration that denies other property; the protocol. */
    fun amortize(): String {
        val fgts = FgtsViewModel(FgtsRepositoryImpl(FgtsServiceImpl()))
        val account = (fgts.accountListLiveData.next { fgts.getAccountsList() } as DataState.Success).data.first()
        val declaration = FgtsDeclaration(estadoCivil = 1, declaraImpostoRenda = 2, possuiOutroImovelPais = 2, possuiOutroFinanciamento = 2)
        val accounts = listOf(FgtsRequest.RequestAccounts(FgtsRequest.RequestAccount(employeeAccountNumber = account.number, amortizationAmount = 1000.0)))
        val done = fgts.effectivityLiveData.next { fgts.performFgtsOperation(CONTRACT, declaration, accounts, FgtsOperation.AMORTIZATION, AmortizationType.TERM) }
        return (done as DataState.Success).data.protocol!!
    }

    /** Authorizes the FGTS consultation through the authorization view model, as the hub's term screen does. */
    fun authorize() {
        val authorization = FgtsAuthorizationViewModel(FgtsRepositoryImpl(FgtsServiceImpl()))
        check(authorization.authorizeFgtsLiveData.next { authorization.authorizeFgts() } is DataState.Success)
    }

    companion object {
        const val CONTRACT = "855550012345"
        const val CONTRACT_ID = "8555500123456"
        const val FIRST_USE_CONTRACT = "855550098765"
        const val CPF = "52998224725"

        /** Runs the main looper until the value is there (the answers come back on the main thread). */
        fun <T> await(read: () -> T?): T {
            val until = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                read()?.let { return it }
                Thread.sleep(5)
            }
            throw AssertionError("no answer in time")
        }

        /** Takes the next value of the live data (cleared first, as the screens do). */
        fun <T> LiveData<T>.next(call: () -> Unit): T {
            (this as androidx.lifecycle.MutableLiveData<T>).value = null
            call()
            return await { value }
        }
    }
}
