/*
 * Shows StateButton items through a ListAdapter and, when a row reports a click, marks the picked
 * button and disables every button. The click reaches the adapter through the lambda passed to
 * each holder's bind, which calls updateStates.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.recycler_view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.gov.obletor.habitacao.databinding.ItemStateButtonBinding
import br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.recycler_view.diff_callback.StateButtonsDiffCallback
import br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.recycler_view.model.StateButton
import br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.recycler_view.view_holder.StateButtonsViewHolder

class StateButtonsAdapter: ListAdapter<StateButton, StateButtonsViewHolder>(
    StateButtonsDiffCallback()
) {

    /**
     * Every current item gets isEnabled false, and isSelected is true only for the item identical
     * to button, since StateButton has no equals. For example, a click on the second of three
     * items leaves it selected and all three disabled, each row re-notified.
     */
    private fun updateStates(
        button: StateButton?
    ) {
        currentList.forEachIndexed { index, stateButton ->
            stateButton?.apply {
                isEnabled = false
                isSelected = this == button
                notifyItemChanged(index)
            }
        }
    }

    override fun onBindViewHolder(holder: StateButtonsViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(
            item
        ) {
            updateStates(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StateButtonsViewHolder {
        val binding = ItemStateButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return StateButtonsViewHolder(
            binding = binding
        )
    }
}
