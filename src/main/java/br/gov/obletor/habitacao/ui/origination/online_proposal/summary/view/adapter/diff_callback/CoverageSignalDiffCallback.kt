/*
 * Matches coverage signal entries by their toString text, and treats a matched pair as unchanged
 * when both have the same checked flag.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.diff_callback

import androidx.recyclerview.widget.DiffUtil

import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.CoverageSignalModel

internal class CoverageSignalDiffCallback : DiffUtil.ItemCallback<CoverageSignalModel>() {

    override fun areItemsTheSame(
        oldItem: CoverageSignalModel,
        newItem: CoverageSignalModel
    ): Boolean = oldItem.toString() == newItem.toString()

    /**
     * Only checked is compared, and it is the one field the signal row draws.
     */
    override fun areContentsTheSame(
        oldItem: CoverageSignalModel,
        newItem: CoverageSignalModel
    ): Boolean = oldItem.checked == newItem.checked
}
