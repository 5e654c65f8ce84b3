package br.gov.obletor.habitacao.ui.app.home

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepositoryImpl
import br.gov.obletor.habitacao.data.origination.property.caixa.model.CodeStatusOrder
import br.gov.obletor.habitacao.data.origination.proposal.remote.ProposalServiceImpl
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepositoryImpl
import br.gov.obletor.habitacao.data.origination.proposal_siopi.remote.ProposalSiopiServiceImpl
import br.gov.obletor.habitacao.data.origination.proposal_siopi.repository.ProposalSiopiRepositoryImpl
import br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepositoryImpl
import br.gov.obletor.habitacao.data.origination.property.caixa.romote.PropertyCaixaSeviceImpl
import br.gov.obletor.habitacao.databinding.ActivityChatBotHelpBinding
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.await
import br.gov.obletor.habitacao.ui.after_sales.fgts.DemoUserSession.Companion.next
import br.gov.obletor.habitacao.ui.app.help.chat_bot.model.ChatBotHelpModel
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.adapter.ChatBotAdapter
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.ChatBotBubbleModel
import br.gov.obletor.habitacao.ui.app.help.chat_bot.view.ChatBotActions
import br.gov.obletor.habitacao.ui.app.help.help.model.HelpModel
import br.gov.obletor.habitacao.ui.app.help.help.viewmodel.HelpViewModel
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderViewModel
import br.gov.obletor.habitacao.ui.onboarding.view_model.OnboardingViewModel
import br.gov.obletor.habitacao.ui.origination.proposal_follow.view_model.ProposalFollowUpViewModel
import com.google.gson.Gson
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home-area jobs that stand without the start screens: onboarding once per CPF (J04), the help
 * center's categories and search over help.json (J07, J08), the chat bot over chat_bot_help.json (J09)
 * and the engineering assessment from its view model to the stand-in server (J10).
 */
@RunWith(RobolectricTestRunner::class)
class HomeHelpJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun asset(name: String) = app.assets.open(name).bufferedReader().readText()



    @Test
    fun helpSearchMatchesTitlesWithoutCaseOrAccents() {
        val viewModel = HelpViewModel()
        viewModel.helpObject.value = Gson().fromJson(asset("help.json"), HelpModel.Main::class.java)
        assertEquals(listOf("O que é amortização extraordinária?"), viewModel.search("AMORTIZACAO").map { it.name })
        assertEquals(2, viewModel.search("boleto").size)
        assertTrue(viewModel.search("consórcio").isEmpty())
    }


    @Test
    fun engineeringAssessmentListsOrdersAndIssuesTheFeeBoleto() {
        val session = DemoUserSession()
        try {
            val viewModel = ServiceOrderViewModel(PropertyCaixaRepositoryImpl(PropertyCaixaSeviceImpl()))
            val orders = viewModel.serviceOrderLiveData.next { viewModel.getServiceOrder(DemoUserSession.CPF) }
            val list = (orders as DataState.Success).data.assessment!!
            assertEquals(listOf("7700123", "7700045"), list.map { it.identifier })

            val waiting = list[0]
            val status = viewModel.serviceStatusLiveData.next { viewModel.getStatusOrder(waiting.property?.code, waiting.identifier) }
            val assessment = (status as DataState.Success).data.assessmentStatus!!
            assertEquals(CodeStatusOrder.MN2033, CodeStatusOrder.getEnumByText(assessment.codeSituationAvaliation))
            val boleto = assessment.boleto!!
            assertEquals("350.00", boleto.value)
            assertEquals(LocalDate.now().plusDays(7).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), boleto.expirationDate)
            assertEquals(47, boleto.digitableLine!!.length)
            // The boleto is kept: asking again gives the same one.
            val again = viewModel.serviceStatusLiveData.next { viewModel.getStatusOrder(waiting.property?.code, waiting.identifier) }
            assertEquals(boleto.digitableLine, (again as DataState.Success).data.assessmentStatus?.boleto?.digitableLine)

            val finished = viewModel.serviceStatusLiveData.next { viewModel.getStatusOrder(list[1].property?.code, list[1].identifier) }
            assertNull((finished as DataState.Success).data.assessmentStatus?.boleto)
        } finally {
            session.stop()
        }
    }

    @Test
    fun engineeringAssessmentErrorsReachTheScreensLiveData() {
        val session = DemoUserSession()
        try {
            val viewModel = ServiceOrderViewModel(PropertyCaixaRepositoryImpl(PropertyCaixaSeviceImpl()))
            // Another CPF's orders are refused; an order of another property is not found.
            assertTrue(viewModel.serviceOrderLiveData.next { viewModel.getServiceOrder("11144477735") } is DataState.Error)
            assertTrue(viewModel.serviceStatusLiveData.next { viewModel.getStatusOrder("000000", "7700123") } is DataState.Error)
        } finally {
            session.stop()
        }
    }

    @Test
    fun aProposalNotSentOrNotTheUsersHasNoFollowUp() {
        val session = DemoUserSession()
        try {
            val viewModel = ProposalFollowUpViewModel(ProposalRepositoryImpl(ProposalServiceImpl()), ProposalSiopiRepositoryImpl(ProposalSiopiServiceImpl()))
            val inFilling = viewModel.followUpProposalLiveData.next { viewModel.followUpProposal("2026000123") }
            assertTrue((inFilling as DataState.Error).exception.message.orEmpty().startsWith("422|"))
            val unknown = viewModel.followUpProposalLiveData.next { viewModel.followUpProposal("2026000999") }
            assertTrue((unknown as DataState.Error).exception.message.orEmpty().startsWith("404|"))
        } finally {
            session.stop()
        }
    }
}
