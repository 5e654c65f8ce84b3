/*
 * Shows CoverageSignalModel items in a RecyclerView. CoverageSignalDiffCallback decides which rows
 * changed when a new list is submitted, and CoverageSignalViewHolder.bind fills each inflated row.
 * The adapter keeps no state beyond the submitted list.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.gov.obletor.habitacao.databinding.ItemCoverageSignalBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.diff_callback.CoverageSignalDiffCallback
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.view_holder.CoverageSignalViewHolder
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.CoverageSignalModel

class CoverageSignalAdapter : ListAdapter<CoverageSignalModel, CoverageSignalViewHolder>(
    CoverageSignalDiffCallback()
) {

    override fun onBindViewHolder(holder: CoverageSignalViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CoverageSignalViewHolder {
        return CoverageSignalViewHolder(
            ItemCoverageSignalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
