/*
 * Lets a ListAdapter diff state buttons: items match by id and count as unchanged while their
 * titles are equal, so changes to isSelected or isEnabled alone go unseen by the diff.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.recycler_view.diff_callback

import androidx.recyclerview.widget.DiffUtil

import br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.recycler_view.model.StateButton

class StateButtonsDiffCallback: DiffUtil.ItemCallback<StateButton>() {
    override fun areItemsTheSame(
        oldItem: StateButton,
        newItem: StateButton
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: StateButton,
        newItem: StateButton
    ): Boolean = oldItem.title == newItem.title
}
