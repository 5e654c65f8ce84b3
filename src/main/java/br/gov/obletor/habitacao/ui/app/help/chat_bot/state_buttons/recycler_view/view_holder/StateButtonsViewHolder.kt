/*
 * Renders one chat-bot state button inside a recycler list. The holder records the button's
 * original background, text colors and elevation once, at construction. Because holders are
 * recycled, each bind can then restore that look after a previous selected or disabled button. A
 * click runs the button's own listener first and the adapter callback second.
 */
package br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.recycler_view.view_holder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemStateButtonBinding
import br.gov.obletor.habitacao.ui.app.help.chat_bot.state_buttons.recycler_view.model.StateButton

class StateButtonsViewHolder(
    private val binding: ItemStateButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val defaultBackground = binding.button.background
    private val defaultTextColors = binding.button.textColors
    private val defaultElevation = binding.button.elevation

    fun bind(button: StateButton, adapterClickCallback: (StateButton) -> Unit) {
        binding.button.apply {
            text = button.title
            // A selected button is also disabled, so it can't be pressed a second time even if its
            // own enabled flag is true.
            isEnabled = button.isEnabled && !button.isSelected

            if (!button.isEnabled) {
                elevation = 0f
            } else {
                elevation = defaultElevation
            }

            // Both branches set background and text color, so a recycled holder never keeps the
            // selected styling from an earlier item.
            if (button.isSelected) {
                setBackgroundResource(R.drawable.bg_state_button_selected)
                setTextColor(ContextCompat.getColor(context, R.color.grafite_st))
            } else {
                background = defaultBackground
                setTextColor(defaultTextColors)
            }

            setOnClickListener { onButtonClicked(button, adapterClickCallback, it) }
        }
    }

    companion object {
        private fun onButtonClicked(
            stateButton: StateButton,
            adapterClickCallback: (StateButton) -> Unit,
            @Suppress("UNUSED_PARAMETER") clickView: View,
        ) {
            // The button's own listener runs before the adapter callback, so the chat reacts to
            // the choice before the adapter handles it.
            stateButton.onStateButtonClickedListener.onClicked(stateButton)
            adapterClickCallback(stateButton)
        }
    }
}
