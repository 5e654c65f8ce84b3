package br.gov.obletor.habitacao.ui.after_sales.fgts

import br.gov.obletor.habitacao.data.after_sales.fgts.remote.FgtsServiceImpl
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsDeclaration
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsRequest
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.remote.FgtsRequestsServiceImpl
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.repository.FgtsRequestsRepositoryImpl
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.CONTRACT
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.FIRST_USE_CONTRACT
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.next
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model.FgtsAccountModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view_model.FgtsAccountsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view_model.ExtractRequestViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The FGTS jobs from their view models through the repositories and the MobileFirst client to the stand-in
 * server, signed in as the demo user.
 */
@RunWith(RobolectricTestRunner::class)
class FgtsJobsTest {
    private lateinit var session: DemoUserSession
    private val repository by lazy { FgtsRepositoryImpl(FgtsServiceImpl()) }
    private val authorization by lazy { FgtsAuthorizationViewModel(repository) }
    private val fgts by lazy { FgtsViewModel(repository) }

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    private fun authorize() = authorization.authorizeFgtsLiveData.next { authorization.authorizeFgts() }

    private fun errorText(state: DataState<*>) = (state as DataState.Error).exception.message.orEmpty()

    /** J31: authorize the consultation, see it in force, be refused a second one, cancel it. */
    @Test
    fun consultationAuthorizationIsGivenRefusedTwiceAndCancelled() {
        assertEquals(DataState.Success(null), authorization.authorizationLiveData.next { authorization.getAuthorizationList() })
        assertEquals(DataState.Success(true), authorize())
        val given = (authorization.authorizationLiveData.next { authorization.getAuthorizationList() } as DataState.Success).data!!
        assertEquals("CAIXA ECONOMICA FEDERAL", given.linked?.name)

        assertTrue(errorText(authorize()).startsWith("409|"))

        assertEquals(DataState.Success(true), authorization.deleteAuthorizationLiveData.next { authorization.deleteAuthorization(given.id) })
        assertEquals(DataState.Success(null), authorization.authorizationLiveData.next { authorization.getAuthorizationList() })
    }

    /** J29 and J39: eligible only with the consultation authorized; a contract's first FGTS use answers 70015. */
    @Test
    fun eligibilityNeedsTheAuthorizationAndAFirstUseGoesToTheWallet() {
        val refused = (fgts.elegibilityLiveData.next { fgts.checkEligibility(CONTRACT, FgtsOperation.AMORTIZATION.type) } as DataState.Success).data
        assertEquals(false, refused.participants!!.single().eligible)

        authorize()
        val eligible = (fgts.elegibilityLiveData.next { fgts.checkEligibility(CONTRACT, FgtsOperation.AMORTIZATION.type) } as DataState.Success).data
        assertEquals(true, eligible.getParticipantByCPF(DemoUserSession.CPF)?.eligible)
        assertEquals(23700.5, eligible.maximumAvailableAmount!!, 0.001)

        val firstUse = fgts.elegibilityLiveData.next { fgts.checkEligibility(FIRST_USE_CONTRACT, FgtsOperation.AMORTIZATION.type) }
        assertTrue(errorText(firstUse).startsWith("422|70015"))
    }

    /** The declaration's answers as the form gives them: single, no income tax, no other property or financing. */
    private fun declaration(otherFinancing: Int? = 2) = FgtsDeclaration(estadoCivil = 1, declaraImpostoRenda = 2,
        possuiOutroImovelPais = 2, possuiOutroFinanciamento = otherFinancing, possuiOutroImovelMunTrabalho = 2, possuiOutroImovelMunResidencia = 2)

    /** The accounts spread over the amount (oldest deposit first), as the indication step sends them. */
    private fun indicated(amount: Double, operation: FgtsOperation): List<FgtsRequest.RequestAccounts> {
        val accounts = (fgts.accountListLiveData.next { fgts.getAccountsList() } as DataState.Success).data
        val model = FgtsAccountsLayoutViewModel().createAccountsLayout(amount, accounts, shouldIndicateAccounts = true)
        return model.accountList!!.filter { it.balance!! > 0 }.map { it.request(operation) }
    }

    private fun FgtsAccountModel.request(operation: FgtsOperation) = FgtsRequest.RequestAccounts(FgtsRequest.RequestAccount(
        employeeAccountNumber = account?.number, base = account?.base, sureg = account?.sureg, fgtsBalanceAmount = account?.balance,
        pppAmount = balance.takeIf { operation == FgtsOperation.PPP }, amortizationAmount = balance.takeIf { operation == FgtsOperation.AMORTIZATION },
        liquidationAmount = balance.takeIf { operation == FgtsOperation.LIQUIDATION }))

    private fun perform(operation: FgtsOperation, accounts: List<FgtsRequest.RequestAccounts>, declaration: FgtsDeclaration? = declaration()) =
        fgts.effectivityLiveData.next { fgts.performFgtsOperation(CONTRACT, declaration, accounts, operation, AmortizationType.TERM) }

    /**
     * J30, J32, J33, J34, J38: the accounts cover the amount from the oldest deposit on; the declaration must answer
     * its questions and deny other financing; the request gets a protocol, shows among the contract's requests,
     * draws on the accounts and can't be made twice while open.
     */
    @Test
    fun amortizationRequestIndicatesAccountsNeedsTheDeclarationAndIsTracked() {
        authorize()
        val accounts = indicated(15000.0, FgtsOperation.AMORTIZATION)
        assertEquals(listOf(12500.5, 2499.5), accounts.map { it.account!!.amortizationAmount })

        assertTrue(errorText(perform(FgtsOperation.AMORTIZATION, accounts, FgtsDeclaration(estadoCivil = 1))).startsWith("400|"))
        assertTrue(errorText(perform(FgtsOperation.AMORTIZATION, accounts, declaration(otherFinancing = 1))).startsWith("422|"))

        val protocol = (perform(FgtsOperation.AMORTIZATION, accounts) as DataState.Success).data.protocol!!
        val requests = ExtractRequestViewModel(FgtsRequestsRepositoryImpl(FgtsRequestsServiceImpl()))
        requests.getRequests(CONTRACT)
        val listed = (await { requests.fgtsRequest.value } as DataState.Success).data.requestsPerformed!!.single()
        assertEquals(protocol to 15000.0, listed.protocol to listed.informedAmount)

        val left = (fgts.dataFgtsLiveData.next { fgts.getListData() } as DataState.Success).data.single().saldoTotal
        assertEquals(23700.5 - 15000.0, left!!, 0.001)
        assertTrue(errorText(perform(FgtsOperation.AMORTIZATION, indicated(100.0, FgtsOperation.AMORTIZATION))).startsWith("409|"))
    }

    /** J35: a liquidation request may not indicate more than an account holds. */
    @Test
    fun liquidationRequestIsRefusedAboveAnAccountsBalance() {
        authorize()
        val accounts = indicated(23700.5, FgtsOperation.LIQUIDATION)
        accounts.first().account!!.liquidationAmount = 99999.0
        assertTrue(errorText(perform(FgtsOperation.LIQUIDATION, accounts)).startsWith("422|"))
        assertTrue((perform(FgtsOperation.LIQUIDATION, indicated(23700.5, FgtsOperation.LIQUIDATION)) as DataState.Success).data.protocol!!.isNotEmpty())
    }

    /** J36: FGTS pays 80% of as many coming installments as the amount covers; the others stay future ones. */
    @Test
    fun pppSimulationCoversWholeInstallmentPartsAndTheRequestFollows() {
        authorize()
        val simulation = (fgts.pppSimulationLiveData.next { fgts.simulatePartialPayment(CONTRACT, 3000.0) } as DataState.Success).data
        assertEquals(2, simulation.fgtsInstallments)
        assertEquals(10, simulation.futureInstallmentsList!!.size)
        assertEquals(250.08, simulation.fgtsToUseList!!.first().installmentOwnResources!!, 0.001)
        assertTrue(fgts.pppSimulationLiveData.next { fgts.simulatePartialPayment(CONTRACT, 0.0) } is DataState.Error)
        assertTrue(perform(FgtsOperation.PPP, indicated(2000.64, FgtsOperation.PPP)) is DataState.Success)
    }
}
