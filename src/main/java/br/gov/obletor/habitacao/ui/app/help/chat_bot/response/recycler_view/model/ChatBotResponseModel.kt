/*
 * Holds one chat bot exchange, a question and its answer, keyed by id.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.response.recycler_view.model

class ChatBotResponseModel(
    val id: Int,
    val question: String,
    val answer: String
)
