/*
 * Binds one help list row from a HelpItem, showing its name, an optional description line, and
 * passing row taps to the given callback.
 */
package br.gov.obletor.habitacao.ui.app.help.help.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.databinding.ItemHelpBinding
import br.gov.obletor.habitacao.ui.app.help.help.model.HelpItem

class HelpViewHolder(private val binding: ItemHelpBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HelpItem?, clickCallback: (HelpItem) -> Unit) {
        binding.helpTitle.text = item?.name
        binding.helpSubtitle.apply {
            // The subtitle is hidden when the description or the item is null; an empty
            // description still shows it.
            isVisible = item?.description != null
            text = item?.description
        }
        binding.root.setOnClickListener {
            // With a null item, a tap does nothing.
            item?.let {
                clickCallback(item)
            }
        }
    }
}
