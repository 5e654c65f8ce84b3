/*
 * Binds one modality row, showing the entry's title and subtitle, and sends a tap on the details
 * button back to the caller along with the bound entry.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.view_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemSimulationModalityBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.ModalityItem

class ModalityViewHolder(
    private val binding: ItemSimulationModalityBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ModalityItem,
        click: (ModalityItem) -> Unit
    ) {
        with(binding) {
            title.text = item.title
            subtitle.text = item.subtitle
            // The listener is set again on each bind, so a recycled row reports the entry it shows
            // now.
            btnDetails.setOnClickListener {
                onModalityClicked(click, item, it)
            }
        }
    }

    private companion object {

        private fun onModalityClicked(
            click: (ModalityItem) -> Unit,
            item: ModalityItem,
            view: View
        ) = click(item)
    }
}
