/*
 * Groups the chat bubble kinds as BubbleChatModel subclasses; the right bubble and simple left
 * bubble carry plain text, and the others add a title, a response list or state buttons.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model

import br.gov.obletor.habitacao.ui.app.help.chat_bot.response.recycler_view.model.ChatBotResponseModel
import br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.recycler_view.model.StateButton

object ChatBotBubbleModel {
    class RightBubble(id: Int, message: String) : BubbleChatModel(id, message)
    class LeftBubbleSimple(id: Int, message: String) : BubbleChatModel(id, message = message)
    class LeftBubbleOptions(id: Int, val title: String, val buttons: List<StateButton>) :
        BubbleChatModel(id, title)

    /**
     * Like LeftBubbleFinalResponse, its message is the id as text, so id 7 gives "7" and the diff
     * callback sees two bubbles with the same id as having equal contents.
     */
    class LeftBubbleResponse(
        id: Int,
        val responses: List<ChatBotResponseModel>,
        val buttons: List<StateButton>
    ) :
        BubbleChatModel(id, id.toString())

    class LeftBubbleFinalResponse(id: Int, val response: String, val button: StateButton) :
        BubbleChatModel(id, id.toString())
}
