/*
 * Callback for reacting when a given StateButton is clicked.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.listener

import br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.recycler_view.model.StateButton

interface OnStateButtonClickedListener {
    fun onClicked(button: StateButton)
}
