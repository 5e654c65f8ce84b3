/*
 * Lists ModalityItem entries in a RecyclerView and forwards the click callback given at
 * construction to every row through ModalityViewHolder.bind. ModalityDiffCallback handles diffing
 * of submitted lists, and views are inflated from the item binding.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.gov.obletor.habitacao.databinding.ItemSimulationModalityBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.diff_callback.ModalityDiffCallback
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.view_holder.ModalityViewHolder
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.ModalityItem

class ModalityAdapter(
    private val click: (item: ModalityItem) -> Unit
) : ListAdapter<ModalityItem, ModalityViewHolder>(ModalityDiffCallback()) {

    override fun onBindViewHolder(holder: ModalityViewHolder, position: Int) {
        // The callback is passed on every bind, not at holder creation, so a recycled holder
        // receives it together with whichever item it now shows.
        holder.bind(getItem(position), click)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModalityViewHolder {
        return ModalityViewHolder(
            ItemSimulationModalityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
