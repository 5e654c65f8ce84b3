package br.gov.obletor.habitacao.data.after_sales.contract.repository

import android.os.Looper
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractRequest
import br.gov.obletor.habitacao.data.after_sales.contract.remote.ContractServiceImpl
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalServiceImpl
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFieldRequest
import br.gov.obletor.habitacao.data.origination.proposal.remote.ProposalServiceImpl
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepositoryImpl
import com.google.gson.JsonParser
import java.nio.file.Files
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession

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
        server = DemoUserSession().server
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
