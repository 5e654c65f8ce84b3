/*
 * Puts a bubble's message text into the simple left bubble layout; no type check is made, so any
 * BubbleChatModel subclass binds.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.view_holder

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemChatBotLeftBubbleSimpleBinding
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.BubbleChatModel

class LeftBubbleChatSimpleViewHolder(private val binding: ItemChatBotLeftBubbleSimpleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BubbleChatModel) {
        binding.message.text = item.message
    }

}
