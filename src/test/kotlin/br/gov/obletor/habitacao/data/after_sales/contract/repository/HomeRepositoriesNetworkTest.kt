package br.gov.obletor.habitacao.data.after_sales.contract.repository

import android.net.Uri
import android.os.Looper
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractRequest
import br.gov.obletor.habitacao.data.after_sales.contract.remote.ContractServiceImpl
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalServiceImpl
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFieldRequest
import br.gov.obletor.habitacao.data.origination.proposal.remote.ProposalServiceImpl
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepositoryImpl
import com.google.gson.JsonParser
import com.worklight.wlclient.api.WLAuthorizationManager
import com.worklight.wlclient.api.WLClient
import com.worklight.wlclient.api.WLFailResponse
import com.worklight.wlclient.api.WLLoginResponseListener
import java.net.URL
import java.nio.file.Files
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The home job's adapter calls, from the repositories through MobileFirstService and the MobileFirst
 * client to the stand-in server, with the demo user signed in as the app signs in: a token of the
 * OpenID provider, then the MobileFirst security check with it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRepositoriesNetworkTest {
    private lateinit var server: StandInServer
    private val demoUser = JsonParser.parseString(String(Files.readAllBytes(StandInServer.DEMO_DATA))).asJsonObject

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

    @Test
    fun listReturnsTheContractsOfTheDataFile() {
        val repository = ContractRepositoryImpl(ContractServiceImpl(), CacheLocalServiceImpl(null))

        val contracts = repository.list(ContractRequest.Path(user = demoUser["cpf"].asString))
            .timeout(10, TimeUnit.SECONDS).blockingGet().data?.list

        val expected = demoUser.getAsJsonArray("contratos").map { it.asJsonObject.let { c -> c["numero"].asString + c["dv"].asString } }
        assertEquals(expected, contracts?.map { it.id })
        assertEquals(listOf(demoUser["cpf"].asString), contracts?.map { it.cpf }?.distinct())
    }

    @Test
    fun anErrorStatusOfTheServerReachesTheRepositoryAsItsError() {
        // Another person's proposals: the server refuses them with 403 and a message.
        val repository = ProposalRepositoryImpl(ProposalServiceImpl())
        val outcome = CompletableFuture<Throwable>()

        repository.getProposals(true, ProposalFieldRequest.Query("11144477735"))
            .subscribe({ outcome.complete(null) }, { outcome.complete(it) })
        // The repository answers on the main thread.
        val deadline = System.currentTimeMillis() + 10000
        while (!outcome.isDone && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }

        assertEquals("403|As propostas de outro CPF não podem ser consultadas", outcome.getNow(null)?.message)
    }
}
