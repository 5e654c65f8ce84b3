/*
 * Fills the response bubble layout, where a nested list shows the item's responses and the
 * state-button view gets its buttons.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.view_holder

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemChatBotLeftBubbleResponseBinding
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.BubbleChatModel
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.ChatBotBubbleModel
import br.gov.obletor.habitacao.ui.app.help.chat_bot.response.recycler_view.adapter.ChatBotResponseAdapter

class LeftBubbleChatResponseViewHolder(private val binding: ItemChatBotLeftBubbleResponseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BubbleChatModel) {
        (item as? ChatBotBubbleModel.LeftBubbleResponse)?.run {
            binding.apply {
                // Each bind makes a new ChatBotResponseAdapter and submits the responses to it, so
                // the nested list never keeps rows from the item this recycled holder showed
                // before.
                responses.adapter = ChatBotResponseAdapter().apply {
                    submitList(this@run.responses)
                }
                stateButtons.buttonList = this@run.buttons
            }
        }
    }

}
