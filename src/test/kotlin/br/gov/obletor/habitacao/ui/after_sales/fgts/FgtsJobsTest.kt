package br.gov.obletor.habitacao.ui.after_sales.fgts

import br.gov.obletor.habitacao.data.after_sales.fgts.remote.FgtsServiceImpl
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.CONTRACT
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.FIRST_USE_CONTRACT
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.next
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.viewmodel.FgtsAuthorizationViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel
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
}
