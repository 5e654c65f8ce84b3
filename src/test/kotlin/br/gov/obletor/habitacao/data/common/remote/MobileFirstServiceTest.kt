package br.gov.obletor.habitacao.data.common.remote

import android.net.Uri
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractResponse
import com.google.gson.JsonParser
import com.worklight.wlclient.api.WLAuthorizationManager
import com.worklight.wlclient.api.WLClient
import com.worklight.wlclient.api.WLFailResponse
import com.worklight.wlclient.api.WLLoginResponseListener
import java.net.URL
import java.nio.file.Files
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.reflect.typeOf
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

/**
 * The adapter calls of the home job through MobileFirstService, the MobileFirst client and the stand-in
 * server, with the demo user signed in as the app signs in: a token of the OpenID provider, then the
 * MobileFirst security check.
 */
@RunWith(RobolectricTestRunner::class)
class MobileFirstServiceTest {
    private lateinit var server: StandInServer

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
    fun contractsListReturnsTheContractsOfTheDataFile() {
        val request = InputRequest.Builder()
            .forPath("/adapters/Apphabitacao_contrato_v1_1_0_ra/contratos")
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        val callback = MobileFirstService()
            .executeRequest<ContractResponse.Response, ErrorResponse>(request, typeOf<ContractResponse.Response>(), ErrorResponse::class)
            .timeout(10, TimeUnit.SECONDS).blockingGet()

        val file = JsonParser.parseString(String(Files.readAllBytes(StandInServer.DEMO_DATA))).asJsonObject
        val expected = file.getAsJsonArray("contratos").map { it.asJsonObject.let { c -> c["numero"].asString + c["dv"].asString } }
        assertEquals(200, callback.response?.status)
        assertEquals(expected, callback.successObject?.data?.list?.map { it.id })
        assertEquals(file["cpf"].asString, callback.successObject?.data?.list?.first()?.cpf)
    }

    @Test
    fun anErrorStatusReachesTheCallerWithItsStatusAndMessage() {
        // Another person's proposals: the server refuses them with 403 and a message.
        val request = InputRequest.Builder()
            .forPath("/adapters/Apphabitacao_propostas_online_v1_0_0_ra/propostas-online")
            .withParameters(hashMapOf("cpfCliente" to "11144477735"))
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        val callback = MobileFirstService()
            .executeRequest<ContractResponse.Response, ErrorResponse>(request, typeOf<ContractResponse.Response>(), ErrorResponse::class)
            .timeout(10, TimeUnit.SECONDS).blockingGet()

        assertEquals(403, callback.response?.status)
        assertNull(callback.successObject)
        assertEquals("As propostas de outro CPF não podem ser consultadas", callback.errorObject?.getMessageText())
    }
}
