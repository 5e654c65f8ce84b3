/*
 * Fills the options bubble layout with the item's title and its list of state buttons.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.view_holder

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemChatBotLeftBubbleOptionsBinding
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.BubbleChatModel
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.ChatBotBubbleModel

class LeftBubbleChatOptionsViewHolder(private val binding: ItemChatBotLeftBubbleOptionsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The safe cast means an item that is not a LeftBubbleOptions leaves the title and buttons as
     * they were.
     */
    fun bind(item: BubbleChatModel) {
        (item as? ChatBotBubbleModel.LeftBubbleOptions)?.run {
            binding.apply {
                title.text = this@run.title
                stateButtons.buttonList = this@run.buttons
            }
        }
    }
}
