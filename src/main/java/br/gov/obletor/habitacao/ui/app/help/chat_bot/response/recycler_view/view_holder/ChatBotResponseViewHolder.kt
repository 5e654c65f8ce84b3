/*
 * Binds one chat bot response into a reused row view.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.response.recycler_view.view_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemChatBotResponseBinding
import br.gov.obletor.habitacao.ui.app.help.chat_bot.response.recycler_view.model.ChatBotResponseModel

class ChatBotResponseViewHolder(
    private val binding: ItemChatBotResponseBinding
): RecyclerView.ViewHolder(binding.root) {
    fun bind(
        response: ChatBotResponseModel
    ) = with(binding) {
        question.apply {
            // GONE rather than INVISIBLE, so an empty question leaves no gap; set on every bind
            // because recycled holders keep their old visibility.
            visibility = if (response.question.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = response.question
        }
        answer.text = response.answer
    }
}
