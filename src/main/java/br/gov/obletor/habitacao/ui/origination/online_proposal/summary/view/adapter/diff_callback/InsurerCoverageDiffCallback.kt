/*
 * Matches insurer coverage entries by their toString text, and treats a matched pair as unchanged
 * when their titles are equal.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.diff_callback

import androidx.recyclerview.widget.DiffUtil

import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.InsurerCoverageModel

internal class InsurerCoverageDiffCallback : DiffUtil.ItemCallback<InsurerCoverageModel>() {

    override fun areItemsTheSame(
        oldItem: InsurerCoverageModel,
        newItem: InsurerCoverageModel
    ): Boolean = oldItem.toString() == newItem.toString()

    /**
     * DiffUtil calls this only after areItemsTheSame returned true, and title is the only field
     * the coverage row shows.
     */
    override fun areContentsTheSame(
        oldItem: InsurerCoverageModel,
        newItem: InsurerCoverageModel
    ): Boolean = oldItem.title == newItem.title
}
