/*
 * Puts a bubble's message text into the right bubble layout, the same way the simple left holder
 * does, but with its own binding.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.view_holder

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemChatBotRightBubbleBinding
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.BubbleChatModel

class RightBubbleChatViewHolder(private val binding: ItemChatBotRightBubbleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BubbleChatModel) {
        binding.message.text = item.message
    }

}
