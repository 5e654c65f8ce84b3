/*
 * Lets a ListAdapter diff chat bot responses, matching rows by id and rebinding only rows whose
 * content changed.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.response.recycler_view.diff_callback

import androidx.recyclerview.widget.DiffUtil

import br.gov.obletor.habitacao.ui.app.help.chat_bot.response.recycler_view.model.ChatBotResponseModel

class ChatBotResponseDiffCallback: DiffUtil.ItemCallback<ChatBotResponseModel>() {
    override fun areItemsTheSame(
        oldItem: ChatBotResponseModel,
        newItem: ChatBotResponseModel
    ): Boolean = oldItem.id == newItem.id

    /**
     * A change in question alone, with equal id and answer, does not rebind the row.
     */
    override fun areContentsTheSame(
        oldItem: ChatBotResponseModel,
        newItem: ChatBotResponseModel
    ): Boolean = oldItem.answer == newItem.answer
}
