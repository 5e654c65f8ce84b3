package br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model

/**
 * A bubble of the chat bot's conversation: its id in the list and the text that the simple bubbles show
 * (ChatBotBubbleModel holds the kinds).
 */
open class BubbleChatModel(val id: Int, val message: String)
