/*
 * Lists chat bot responses in a RecyclerView: ListAdapter keeps the submitted list and diffs it
 * with ChatBotResponseDiffCallback, onCreateViewHolder inflates one response row per holder, and
 * onBindViewHolder hands the model at each position to that holder.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.response.recycler_view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.gov.obletor.habitacao.databinding.ItemChatBotResponseBinding
import br.gov.obletor.habitacao.ui.app.help.chat_bot.response.recycler_view.diff_callback.ChatBotResponseDiffCallback
import br.gov.obletor.habitacao.ui.app.help.chat_bot.response.recycler_view.model.ChatBotResponseModel
import br.gov.obletor.habitacao.ui.app.help.chat_bot.response.recycler_view.view_holder.ChatBotResponseViewHolder

class ChatBotResponseAdapter :
    ListAdapter<ChatBotResponseModel, ChatBotResponseViewHolder>(ChatBotResponseDiffCallback()) {

    override fun onBindViewHolder(holder: ChatBotResponseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself;
     * every row uses the same layout whatever the viewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatBotResponseViewHolder =
        ItemChatBotResponseBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            ChatBotResponseViewHolder(this)
        }
}
