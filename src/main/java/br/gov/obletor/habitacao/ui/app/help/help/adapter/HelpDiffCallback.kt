package br.gov.obletor.habitacao.ui.app.help.help.adapter

import androidx.recyclerview.widget.DiffUtil
import br.gov.obletor.habitacao.ui.app.help.help.model.HelpItem

/**
 * DiffUtil that determines if two lines in the help list are the same.
 */
class HelpDiffCallback : DiffUtil.ItemCallback<HelpItem>() {

    override fun areItemsTheSame(
            oldItem: HelpItem,
            newItem: HelpItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
            oldItem: HelpItem,
            newItem: HelpItem): Boolean {
        return oldItem.id == newItem.id
    }
}
