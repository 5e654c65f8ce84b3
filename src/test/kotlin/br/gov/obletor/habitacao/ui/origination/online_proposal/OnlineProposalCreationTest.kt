package br.gov.obletor.habitacao.ui.origination.online_proposal

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.remote.ContractServiceImpl
import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepositoryImpl
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.origination.constants.ReasonProposalChangeEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalUpdateRequest
import br.gov.obletor.habitacao.data.core.cache.local.CacheLocalServiceImpl
import br.gov.obletor.habitacao.data.origination.constants.ProposalSituationEnum
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalCreateResponse
import br.gov.obletor.habitacao.data.origination.proposal.remote.ProposalServiceImpl
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepositoryImpl
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.next
import br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeViewModel
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view.OnlineProposalActivity
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.creation.view_model.OnlineProposalViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.send.view_model.ProposalSendViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.terms_acceptances_online_proposal.view_model.TermsAcceptancesOnlineProposalViewModel
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepositoryImpl
import br.gov.obletor.habitacao.data.origination.terms_acceptances.remote.TermsAcceptancesImpl
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J54, creating an online proposal: the screens OnlineProposalActivity opens (onboarding, terms, name), then the
 * creation request that the main buyer's address screen sends with the model these screens filled, against the
 * stand-in server as the demo user.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineProposalCreationTest {
    private lateinit var session: DemoUserSession

    @Before
    fun signIn() {
        session = DemoUserSession()
    }

    @After
    fun stop() = session.stop()

    private fun open(): OnlineProposalActivity {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(OnlineProposalActivity::class.java, OnlineProposalActivity.create(app)).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return screen
    }

    private fun OnlineProposalActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** Onboarding, then the terms (accepted), reaching the name screen. */
    private fun OnlineProposalActivity.toNameScreen() {
        assertEquals(R.id.onlineProposalOnboardingFragment, destination())
        findViewById<View>(R.id.btn_action).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.onlineProposalTermsFragment, destination())
        findViewById<CheckBox>(R.id.checkbox).isChecked = true
        assertTrue(ViewModelProvider(this)[OnlineProposalLayoutViewModel::class.java].acceptedTerms)
        findViewById<View>(R.id.btn_action).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.onlineProposalNameFragment, destination())
    }

    private fun OnlineProposalActivity.typeName(name: String): View {
        findViewById<DSTextInput>(R.id.input_proposal_name).setText(name)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        return findViewById(R.id.btn_action)
    }

    @Test
    fun j54TheNamedProposalIsCreatedAndListedInFilling() {
        val screen = open()
        screen.toNameScreen()
        assertTrue(screen.typeName("Casa da praia").isEnabled)
        val layout = ViewModelProvider(screen)[OnlineProposalLayoutViewModel::class.java]
        assertEquals("Casa da praia", layout.saveProposalModel.onlineProposal?.nickname)

        val proposals = OnlineProposalViewModel(ProposalRepositoryImpl(ProposalServiceImpl()))
        val created = proposals.createdProposalLiveData.next { proposals.createProposal(layout.saveProposalModel) }
        val number = (created as DataState.Success<ProposalCreateResponse.Body>).data.onlineProposal?.numberOnlineProposal!!

        // Home's proposals card lists it, in filling, under its name.
        val home = HomeViewModel(ProposalRepositoryImpl(ProposalServiceImpl()), ContractRepositoryImpl(ContractServiceImpl(), CacheLocalServiceImpl(null)))
        val listed = home.proposalsLiveData.next { home.getProposals(UserFacade.instance.userModel) }
        val proposal = (listed as DataState.Success).data.getProposalList()!!.single { it.proposal?.proposalNumber == number }.proposal!!
        assertEquals("Casa da praia", proposal.proposalName)
        assertEquals(ProposalSituationEnum.IN_FILLING, proposal.proposalSituationEnum)
    }

    @Test
    fun aCancelledProposalLeavesTheHomeListAndCanNoLongerChange() {
        val repository = ProposalRepositoryImpl(ProposalServiceImpl())
        val url = CommonRequest.Url(proposalNumber = "2026000123")
        val cancel = ProposalUpdateRequest.Body(ProposalUpdateRequest.OnlineProposal(changeReason = ReasonProposalChangeEnum.CANCEL.value, justification = "Desisti"))
        var result: Any? = null
        repository.updateProposal(url, cancel, false).subscribe({ result = it }, { result = it })
        assertFalse(await { result } is Throwable)

        val home = HomeViewModel(repository, ContractRepositoryImpl(ContractServiceImpl(), CacheLocalServiceImpl(null)))
        val listed = home.proposalsLiveData.next { home.getProposals(UserFacade.instance.userModel) }
        assertTrue((listed as DataState.Success).data.getProposalList()!!.none { it.proposal?.proposalNumber == "2026000123" })

        result = null
        val rename = ProposalUpdateRequest.Body(ProposalUpdateRequest.OnlineProposal(changeReason = ReasonProposalChangeEnum.UPDATE.value, proposalName = "Outra"))
        repository.updateProposal(url, rename, false).subscribe({ result = it }, { result = it })
        assertTrue(await { result } is Throwable)
    }

    @Test
    fun aNameShorterThanThreeLettersKeepsTheButtonOff() {
        val screen = open()
        screen.toNameScreen()
        assertFalse(screen.typeName("Ca").isEnabled)
        assertTrue(screen.typeName("Casa").isEnabled)
    }

    @Test
    fun theServerRefusesAProposalWithoutName() {
        val proposals = OnlineProposalViewModel(ProposalRepositoryImpl(ProposalServiceImpl()))
        val layout = OnlineProposalLayoutViewModel()
        val refused = proposals.createdProposalLiveData.next { proposals.createProposal(layout.saveProposalModel) }
        assertTrue(refused is DataState.Error)
    }

    /** J65: a proposal in filling, once sent, is listed as sent to CAIXA; it can't be sent again. */
    @Test
    fun j65ASentProposalIsListedAsSentAndCannotBeSentAgain() {
        val send = ProposalSendViewModel(ProposalRepositoryImpl(ProposalServiceImpl()))
        assertTrue(send.getProposalSendLiveData().next { send.sendProposal("2026000123", null) } is DataState.Success)
        val home = HomeViewModel(ProposalRepositoryImpl(ProposalServiceImpl()), ContractRepositoryImpl(ContractServiceImpl(), CacheLocalServiceImpl(null)))
        val listed = home.proposalsLiveData.next { home.getProposals(UserFacade.instance.userModel) }
        val proposal = (listed as DataState.Success).data.getProposalList()!!.single { it.proposal?.proposalNumber == "2026000123" }.proposal!!
        assertEquals(ProposalSituationEnum.SENT_TO_CAIXA, proposal.proposalSituationEnum)
        val again = ProposalSendViewModel(ProposalRepositoryImpl(ProposalServiceImpl()))
        assertTrue(again.getProposalSendLiveData().next { again.sendProposal("2026000123", null) } is DataState.Error)
    }

    /** J64: the main buyer's pending terms of the proposal are accepted and pend no more. */
    @Test
    fun j64TheMainBuyersPendingTermsAreAccepted() {
        val terms = TermsAcceptancesOnlineProposalViewModel(TermsAcceptancesRepositoryImpl(TermsAcceptancesImpl()), PrefsRepositoryImpl(RuntimeEnvironment.getApplication()))
        val checklist = (terms.listTermsLiveData.next { terms.getListTerms("2026000123") } as DataState.Success).data.checklist
        assertEquals(listOf("11", "12"), checklist!!.mainBuyer!!.getTermsList()!!.map { it.termCode })
        assertEquals(DataState.Success(true), terms.putTermsRequestedLiveData.next { terms.acceptTerms(checklist) })
        val after = terms.listTermsAfterAcceptedLiveData.next { terms.getListTermsAfterAccepted("2026000123") }
        assertTrue((after as DataState.Success).data.checklist!!.mainBuyer!!.getTermsList()!!.isEmpty())
    }
}
