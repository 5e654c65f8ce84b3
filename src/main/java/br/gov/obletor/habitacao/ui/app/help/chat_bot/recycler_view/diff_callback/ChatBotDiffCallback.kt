/*
 * Tells RecyclerView's list diffing how to match chat bubbles: identity is the id, and a matched
 * bubble counts as unchanged when its message text is equal.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.diff_callback

import androidx.recyclerview.widget.DiffUtil

import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.BubbleChatModel

class ChatBotDiffCallback : DiffUtil.ItemCallback<BubbleChatModel>() {

    override fun areItemsTheSame(oldItem: BubbleChatModel, newItem: BubbleChatModel): Boolean =
        oldItem.id == newItem.id


    override fun areContentsTheSame(oldItem: BubbleChatModel, newItem: BubbleChatModel): Boolean =
        oldItem.message == newItem.message
}
