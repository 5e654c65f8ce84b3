/*
 * Shows the chat bot conversation in a RecyclerView, one bubble per BubbleChatModel item, using
 * ListAdapter with ChatBotDiffCallback to work out list changes. Each item's concrete
 * ChatBotBubbleModel subtype picks a layout resource id, and that id serves as the view type.
 * onCreateViewHolder turns the id back into a view binding and its matching view holder.
 * onBindViewHolder then picks the bind call by the holder's class. The three methods have to stay
 * in step, so adding a bubble kind means adding a branch to each of them.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemChatBotLeftBubbleFinalResponseBinding
import br.gov.obletor.habitacao.databinding.ItemChatBotLeftBubbleOptionsBinding
import br.gov.obletor.habitacao.databinding.ItemChatBotLeftBubbleResponseBinding
import br.gov.obletor.habitacao.databinding.ItemChatBotLeftBubbleSimpleBinding
import br.gov.obletor.habitacao.databinding.ItemChatBotRightBubbleBinding
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.diff_callback.ChatBotDiffCallback
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.BubbleChatModel
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.model.ChatBotBubbleModel
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.view_holder.LeftBubbleChatFinalResponseViewHolder
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.view_holder.LeftBubbleChatOptionsViewHolder
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.view_holder.LeftBubbleChatResponseViewHolder
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.view_holder.LeftBubbleChatSimpleViewHolder
import br.gov.obletor.habitacao.ui.app.help.chat_bot.recycler_view.view_holder.RightBubbleChatViewHolder

class ChatBotAdapter: ListAdapter<BubbleChatModel, RecyclerView.ViewHolder>(ChatBotDiffCallback()) {
    /**
     * The layout id serves as the view type, and each bubble class has its own layout, so each
     * class gets a distinct type. Any item that is not one of the five listed subtypes throws
     * IllegalArgumentException when its type is looked up.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ChatBotBubbleModel.RightBubble -> R.layout.item_chat_bot_right_bubble
            is ChatBotBubbleModel.LeftBubbleSimple -> R.layout.item_chat_bot_left_bubble_simple
            is ChatBotBubbleModel.LeftBubbleOptions -> R.layout.item_chat_bot_left_bubble_options
            is ChatBotBubbleModel.LeftBubbleResponse -> R.layout.item_chat_bot_left_bubble_response
            is ChatBotBubbleModel.LeftBubbleFinalResponse -> R.layout.item_chat_bot_left_bubble_final_response
            else -> throw IllegalArgumentException("Erro fatal")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder's class comes from the view type, so the branch taken here matches the item's
        // bubble class. A holder of any other class matches no branch and is left unbound, since
        // this when has no else.
        when(holder) {
            is RightBubbleChatViewHolder -> holder.bind(item)
            is LeftBubbleChatSimpleViewHolder -> holder.bind(item)
            is LeftBubbleChatOptionsViewHolder -> holder.bind(item)
            is LeftBubbleChatResponseViewHolder -> holder.bind(item)
            is LeftBubbleChatFinalResponseViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, so the inflated views take that context's
        // theme and resources.
        val inflater = LayoutInflater.from(parent.context)

        // Each branch must match a layout id returned by getItemViewType; an unknown id throws
        // IllegalArgumentException.
        return when(viewType) {
            R.layout.item_chat_bot_left_bubble_final_response -> {
                // attachToParent is false because the RecyclerView adds the item view to itself.
                // Inflating with the parent still lets the layout params from the XML apply.
                val binding = ItemChatBotLeftBubbleFinalResponseBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                LeftBubbleChatFinalResponseViewHolder(binding)
            }
            R.layout.item_chat_bot_left_bubble_options -> {
                val binding = ItemChatBotLeftBubbleOptionsBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                LeftBubbleChatOptionsViewHolder(binding)
            }
            R.layout.item_chat_bot_left_bubble_response -> {
                val binding = ItemChatBotLeftBubbleResponseBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                LeftBubbleChatResponseViewHolder(binding)
            }
            R.layout.item_chat_bot_left_bubble_simple -> {
                val binding = ItemChatBotLeftBubbleSimpleBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                LeftBubbleChatSimpleViewHolder(binding)
            }
            R.layout.item_chat_bot_right_bubble -> {
                val binding = ItemChatBotRightBubbleBinding.inflate(inflater, parent, false)
                RightBubbleChatViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Erro fatal")
        }
    }
}
