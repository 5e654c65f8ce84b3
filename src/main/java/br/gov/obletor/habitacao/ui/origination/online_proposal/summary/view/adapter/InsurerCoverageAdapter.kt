/*
 * Binds InsurerCoverageModel items to RecyclerView rows. InsurerCoverageDiffCallback compares
 * submitted lists so only changed rows rebind, and InsurerCoverageViewHolder.bind fills each row
 * without any callbacks.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.gov.obletor.habitacao.databinding.ItemInsurerCoverageBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.diff_callback.InsurerCoverageDiffCallback
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.view_holder.InsurerCoverageViewHolder
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.InsurerCoverageModel

class InsurerCoverageAdapter : ListAdapter<InsurerCoverageModel, InsurerCoverageViewHolder>(InsurerCoverageDiffCallback()) {

    override fun onBindViewHolder(holder: InsurerCoverageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsurerCoverageViewHolder {
        // Inflating with the parent but false for attach gives correct layout params while leaving
        // attachment to RecyclerView.
        return InsurerCoverageViewHolder(ItemInsurerCoverageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
