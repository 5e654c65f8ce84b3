package br.gov.obletor.habitacao.ui.origination.terms_acceptances

import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.UpdateOnlineProposalRequest
import br.gov.obletor.habitacao.data.origination.terms_acceptances.remote.TermsAcceptancesImpl
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepositoryImpl
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.next
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view_model.TermsAcceptancesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.navigation.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.origination.terms_acceptances.view.TermsAcceptancesActivity

/** J67: the participant's terms from the More menu, against the stand-in server as the demo user. */
@RunWith(RobolectricTestRunner::class)
class TermsAcceptancesJobsTest {
    private lateinit var session: DemoUserSession
    private val viewModel by lazy { TermsAcceptancesViewModel(TermsAcceptancesRepositoryImpl(TermsAcceptancesImpl())) }

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    private fun pending() = (viewModel.listTermsLiveData.next { viewModel.getListTerms(DemoUserSession.CPF) } as DataState.Success).data

    /** The More menu's intent opens the terms screen on its navigation graph. */
    @Test
    fun termsScreenOpensOnItsGraph() {
        val activity = Robolectric.buildActivity(TermsAcceptancesActivity::class.java,
            TermsAcceptancesActivity.create(RuntimeEnvironment.getApplication())).setup().get()
        assertNotNull(activity.findNavController(R.id.nav_host_fragment).currentDestination)
    }

    /** The participant's pending terms are listed, accepted through the view model, and pend no more. */
    @Test
    fun pendingTermsAreAccepted() {
        val main = pending()
        val participant = main.checklist!!.participant!!.participants!!.single()
        assertEquals(2, participant.terms!!.terms!!.size)
        assertEquals(DataState.Success(true), viewModel.putTermsRequestedLiveData.next { viewModel.putTerms(participant.participantCode, main) })
        assertTrue(pending().checklist!!.participant!!.participants!!.isEmpty())
    }

    /** A term at an old version is refused and stays pending; another user's CPF is refused. */
    @Test
    fun anOutdatedTermVersionIsRefused() {
        val participant = pending().checklist!!.participant!!.participants!!.single()
        val term = participant.terms!!.terms!!.first()
        val body = UpdateOnlineProposalRequest.Body(participant.participantCode, participant.onlineProposalNumber, "1",
            UpdateOnlineProposalRequest.Terms(listOf(UpdateOnlineProposalRequest.Term(term.termVersion!! - 1, term.termCode, "2"))))
        val refused = viewModel.putTermsRequestedLiveData.next {
            TermsAcceptancesRepositoryImpl(TermsAcceptancesImpl()).putTerms(body).subscribe({ viewModel.putTermsRequestedLiveData.postValue(DataState.Success(true)) },
                { viewModel.putTermsRequestedLiveData.postValue(DataState.Error(it)) })
        }
        assertTrue((refused as DataState.Error).exception.message.orEmpty().startsWith("409|"))
        assertEquals(2, pending().getTermsByProposalNumber(participant.onlineProposalNumber.toString()).size)
        assertFalse(viewModel.listTermsLiveData.next { viewModel.getListTerms("11144477735") } is DataState.Success)
    }
}
