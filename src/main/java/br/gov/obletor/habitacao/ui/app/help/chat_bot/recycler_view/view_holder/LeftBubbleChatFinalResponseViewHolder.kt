/*
 * Fills the final-response bubble layout, putting the item's response text into the response view
 * and its single button into the state-button list.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.view_holder

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemChatBotLeftBubbleFinalResponseBinding
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.BubbleChatModel
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.ChatBotBubbleModel

class LeftBubbleChatFinalResponseViewHolder(private val binding: ItemChatBotLeftBubbleFinalResponseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BubbleChatModel) {
        (item as? ChatBotBubbleModel.LeftBubbleFinalResponse)?.run {
            binding.apply {
                response.text = this@run.response
                // The state-button view takes a list, so the one button is wrapped in a
                // one-element list; an item of any other bubble type fails the safe cast and binds
                // nothing.
                stateButtons.buttonList = listOf(this@run.button)
            }
        }
    }
}
