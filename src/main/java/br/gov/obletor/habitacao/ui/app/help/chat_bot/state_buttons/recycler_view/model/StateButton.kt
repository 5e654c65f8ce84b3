/*
 * One choice shown by StateButtons, carrying its own click listener and mutable selection state.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.recycler_view.model

import br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.listener.OnStateButtonClickedListener

class StateButton(
    val id: Int,
    val title: String,
    val isReturnButton: Boolean = false,
    val onStateButtonClickedListener: OnStateButtonClickedListener
) {
    /**
     * Changed in place by StateButtonsAdapter.updateStates.
     */
    var isSelected: Boolean = false
    var isEnabled: Boolean = true
}
