package br.gov.obletor.habitacao.ui.app.home

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepositoryImpl
import br.gov.obletor.habitacao.data.origination.property.caixa.model.CodeStatusOrder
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
    fun onboardingIsShownOncePerCpf() {
        val viewModel = OnboardingViewModel(PrefsRepositoryImpl(app))
        // HomeFragment opens the onboarding while nothing is stored for the login.
        assertEquals("", viewModel.getSharedPreference(DemoUserSession.CPF))
        viewModel.setSharedPreference(DemoUserSession.CPF)
        assertEquals("viewed onboarding", viewModel.getSharedPreference(DemoUserSession.CPF))
        assertEquals("", viewModel.getSharedPreference("11144477735"))
    }

    @Test
    fun helpCenterLeadsFromThemeToTopicToArticle() {
        val viewModel = HelpViewModel()
        viewModel.helpObject.value = Gson().fromJson(asset("help.json"), HelpModel.Main::class.java)
        val payments = viewModel.createThemesLayout().single { it.name == "Pagamentos" }
        // A theme opens its topics; a topic's question ids are no topics, so the questions show.
        val topic = viewModel.createCategoryLayout(payments.topicsIds)!!.single { it.name == "Amortização" }
        assertEquals("Pagamentos", topic.parentTopic)
        assertNull(viewModel.createCategoryLayout(topic.questionsIds))
        val article = viewModel.createQuestionLayout(topic.questionsIds).first()
        assertTrue(article.isQuestion)
        assertEquals("Amortização", article.parentTopic)
        assertTrue(article.content!!.contains("saldo devedor"))
    }

    @Test
    fun helpSearchMatchesTitlesWithoutCaseOrAccents() {
        val viewModel = HelpViewModel()
        viewModel.helpObject.value = Gson().fromJson(asset("help.json"), HelpModel.Main::class.java)
        assertEquals(listOf("O que é amortização extraordinária?"), viewModel.search("AMORTIZACAO").map { it.name })
        assertEquals(2, viewModel.search("boleto").size)
        assertTrue(viewModel.search("consórcio").isEmpty())
    }

    @Test
    fun chatBotAnswersFromMenuToFinalResponse() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
            it.get().setTheme(R.style.Theme_HabitacaoCaixa_NoActionBar)
        }.setup().get()
        val binding = ActivityChatBotHelpBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        var finished = false
        val model = Gson().fromJson(asset("chat_bot_help.json"), ChatBotHelpModel.Main::class.java)
        val actions = ChatBotActions(binding, model) { finished = true }
        binding.chatBot.layoutManager = LinearLayoutManager(activity)
        val adapter = ChatBotAdapter()
        binding.chatBot.adapter = adapter
        actions.createLeftSimpleChatBubble(activity.getString(R.string.chat_bot_welcome_message))
        actions.createInitialLeftOptionsChatBubble()

        fun options() = await { adapter.currentList.lastOrNull() as? ChatBotBubbleModel.LeftBubbleOptions }
        fun click(title: String, count: Int) {
            val last = adapter.currentList.last()
            val buttons = (last as? ChatBotBubbleModel.LeftBubbleOptions)?.buttons
                ?: (last as? ChatBotBubbleModel.LeftBubbleResponse)?.buttons
                ?: listOf((last as ChatBotBubbleModel.LeftBubbleFinalResponse).button)
            buttons.single { it.title == title }.let { it.onStateButtonClickedListener.onClicked(it) }
            await { adapter.currentList.takeIf { list -> list.size == count } }
        }

        assertEquals(listOf("Boletos e pagamentos", "FGTS"), options().buttons.map { it.title })
        click("Boletos e pagamentos", 4)
        assertEquals("Boletos e pagamentos", adapter.currentList[2].message)
        assertEquals(listOf("Segunda via de boleto", "Amortização", "Retornar ao menu anterior"),
            options().buttons.map { it.title })
        click("Segunda via de boleto", 6)
        val response = adapter.currentList[5] as ChatBotBubbleModel.LeftBubbleResponse
        assertEquals(listOf("Onde peço a segunda via?", "Até quando posso pagar?"), response.responses.map { it.question })
        click("Concluir", 8)
        val final = adapter.currentList[7] as ChatBotBubbleModel.LeftBubbleFinalResponse
        assertTrue(final.response.startsWith("Que bom que pude ajudar"))
        click("Finalizar chat e ir para início", 8)
        assertTrue(finished)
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
}
