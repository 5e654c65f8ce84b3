/*
 * Builds the help chat as a growing list of bubble models submitted to the ChatBotAdapter on
 * binding.chatBot. Options bubbles hold StateButtons whose listeners echo the pressed title as a
 * right bubble. After a short main-thread delay, the listener then appends a submenu, a response
 * bubble or the first menu again. Categories and responses are found by id in chatBotHelpModel, so
 * a null model gives menus without buttons. Every bubble, response and button gets a random id
 * that is unique within this instance.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.view

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.databinding.ActivityChatBotHelpBinding
import br.gov.obletor.habitacao.helper.TypeHelper
import br.gov.obletor.habitacao.ui.app.help.chat_bot.model.ChatBotHelpModel
import br.gov.obletor.habitacao.ui.app.help.chat_bot.model.ChatBotHelpModel.Option
import br.gov.obletor.habitacao.ui.app.help.chat_bot.model.ChatBotHelpModel.Response
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.adapter.ChatBotAdapter
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.BubbleChatModel
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.ChatBotBubbleModel.LeftBubbleFinalResponse
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.ChatBotBubbleModel.LeftBubbleOptions
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.ChatBotBubbleModel.LeftBubbleResponse
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.ChatBotBubbleModel.LeftBubbleSimple
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.ChatBotBubbleModel.RightBubble
import br.gov.obletor.habitacao.ui.app.help.chat_bot.response.recycler_view.model.ChatBotResponseModel
import br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.listener.OnStateButtonClickedListener
import br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.recycler_view.model.StateButton
import java.util.Random

class ChatBotActions(
    private val binding: ActivityChatBotHelpBinding,
    private val chatBotHelpModel: ChatBotHelpModel.Main?,
    private val finishCallback: () -> Unit,
) {
    /**
     * Holds every id handed out so far and is never cleared, so ids stay unique for the whole
     * conversation.
     */
    private val uniqueIds = arrayListOf<Int>()

    fun createInitialLeftOptionsChatBubble() {
        // Only categories whose id passes isFirstCategory form the first menu. With a null model
        // this is null, which becomes a bubble with no buttons.
        val initialOptions = chatBotHelpModel?.categories?.filter {
            isFirstCategory(it.id)
        }

        createLeftOptionsChatBubble(initialOptions)
    }

    fun createLeftSimpleChatBubble(message: String) {
        val id = generateId()
        val model = LeftBubbleSimple(id = id, message = message)

        add(model)
    }

    /**
     * The current list is copied into a new list before submitting, so the adapter receives a new
     * instance to compare. Nothing is added when the adapter is not a ChatBotAdapter.
     */
    private fun add(model: BubbleChatModel) = binding.chatBot.apply {
        val adapter = adapter

        if (adapter is ChatBotAdapter) {
            val newList = adapter.currentList.toMutableList().apply {
                add(model)
            }

            adapter.submitList(newList)

            // The scroll runs 150 ms later, and scrollToLastItem reads the adapter's list at that
            // moment rather than right after submitList.
            delay {
                scrollToLastItem(this, adapter)
            }
        }
    }

    private fun createLeftOptionsChatBubble(
        options: List<Option>?,
        lastCategory: Option? = null,
    ) {
        // A null options list gives an options bubble with no buttons, not a missing bubble.
        val models = if (options == null) {
            emptyList()
        } else {
            val models = options.map { getStateButton(option = it) }.toMutableList()
            // A non-null lastCategory marks a submenu, so a return button is added and the other
            // prompt title is used.
            if (lastCategory != null) {
                models.add(getReturnButton(lastCategory = lastCategory))
            }

            models
        }

        val id = generateId()
        val model = LeftBubbleOptions(
            id = id,
            title = if (lastCategory != null) "E sobre esse assunto, qual a sua dúvida?" else "Selecione uma opção: ",
            buttons = models,
        )

        add(model)
    }

    private fun createLeftResponseChatBubble(
        options: List<Response>,
        lastCategory: Option?,
        isFinalAnswer: Boolean = false,
    ) {
        val responseModels = options.map {
            ChatBotResponseModel(
                id = generateId(),
                question = it.title,
                answer = it.answer,
            )
        }

        // A normal response bubble offers two buttons: "Concluir", which leads to the closing
        // answer, and a return to the parent menu.
        val models = listOf(
            StateButton(
                id = generateId(),
                title = "Concluir",
                onStateButtonClickedListener = object : OnStateButtonClickedListener {
                    override fun onClicked(button: StateButton) {
                        // The closing answer is the response with id 1000. If it is absent, the
                        // list is empty and the final bubble shows an empty answer.
                        val otherQuestion = chatBotHelpModel?.responses?.filter {
                            it.id == 1000
                        } ?: emptyList()

                        createRightChatBubble(button.title)
                        delay { createLeftResponseChatBubble(otherQuestion, null, true) }
                    }
                }
            ),
            getReturnButton(lastCategory)
        )

        val finishButton = StateButton(
            id = generateId(),
            title = "Finalizar chat e ir para início",
            onStateButtonClickedListener = object : OnStateButtonClickedListener {
                override fun onClicked(button: StateButton) {
                    finishCallback()
                }
            }
        )

        // A final bubble keeps only the first response's answer and one button that calls
        // finishCallback; the question text and the other responses are dropped.
        val model = if (isFinalAnswer) {
            LeftBubbleFinalResponse(
                id = generateId(),
                response = responseModels.firstOrNull()?.answer ?: "",
                button = finishButton
            )
        } else {
            LeftBubbleResponse(
                id = generateId(),
                responses = responseModels,
                buttons = models,
            )
        }

        add(model)
    }

    private fun createRightChatBubble(message: String) {
        val id = generateId()
        val model = RightBubble(id = id, message = message)

        add(model)
    }

    /**
     * Each call posts the callback on a new main-thread Handler, with a default wait of 150 ms.
     */
    private fun delay(timeInMillis: Long = 150, callback: Runnable) = Handler(Looper.getMainLooper())
        .postDelayed(callback, timeInMillis)

    /**
     * Draws random ints until one is not yet in uniqueIds, then records it.
     */
    private fun generateId(): Int {
        var id: Int
        do {
            id = Random().nextInt()
        } while (uniqueIds.contains(id))

        uniqueIds.add(id)

        return id
    }

    /**
     * The return button targets the category whose id equals lastCategory.lastCategory. If none
     * matches or lastCategory is null, the option is null, and a click rebuilds the first menu.
     */
    private fun getReturnButton(lastCategory: Option?): StateButton = getStateButton(
        option = chatBotHelpModel?.categories?.firstOrNull {
            it.id == lastCategory?.lastCategory
        },
        isReturnButton = true
    )

    private fun getStateButton(
        option: Option?,
        isReturnButton: Boolean = false,
    ): StateButton = StateButton(
        id = generateId(),
        title = TypeHelper.capitalizeFirstLetter(if (isReturnButton) "Retornar ao menu anterior" else option?.title, "FGTS").orEmpty(),
        isReturnButton = isReturnButton,
        onStateButtonClickedListener = object : OnStateButtonClickedListener {
            override fun onClicked(button: StateButton) {
                createRightChatBubble(button.title)

                if (option != null) {
                    // Child categories win over responses when an option has both. Ids that are
                    // not found in the model are dropped. If both lists are empty, only the right
                    // bubble appears.
                    if (option.categories.isNotEmpty()) {
                        val categories = option.categories.map { categoryId ->
                            chatBotHelpModel?.categories?.firstOrNull {
                                it.id == categoryId
                            }
                        }

                        delay {
                            createLeftOptionsChatBubble(
                                options = categories.filterNotNull(),
                                lastCategory = option,
                            )
                        }
                    } else if (option.responses.isNotEmpty()) {
                        val responses = option.responses.map { responseId ->
                            chatBotHelpModel?.responses?.firstOrNull {
                                it.id == responseId
                            }
                        }.filterNotNull()

                        delay {
                            createLeftResponseChatBubble(
                                options = responses,
                                lastCategory = option,
                            )
                        }
                    }
                } else {
                    // A null option, as on a return button with no parent, restarts from the first
                    // menu.
                    delay {
                        createInitialLeftOptionsChatBubble()
                    }
                }
            }
        },
    )

    /**
     * Only these two ids count as top-level categories for the first menu.
     */
    private fun isFirstCategory(id: Int): Boolean = id == 100 || id == 200

    companion object {
        private fun scrollToLastItem(recyclerView: RecyclerView, adapter: ChatBotAdapter) {
            recyclerView.scrollToPosition(adapter.currentList.size - 1)
        }
    }
}
