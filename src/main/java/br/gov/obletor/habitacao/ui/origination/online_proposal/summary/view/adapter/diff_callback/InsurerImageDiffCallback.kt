/*
 * Matches insurer image entries by their toString text, and treats a matched pair as unchanged
 * when their codes are equal.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.diff_callback

import androidx.recyclerview.widget.DiffUtil

import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.InsurerImageModel

internal class InsurerImageDiffCallback : DiffUtil.ItemCallback<InsurerImageModel>() {

    override fun areItemsTheSame(
        oldItem: InsurerImageModel,
        newItem: InsurerImageModel
    ): Boolean = oldItem.toString() == newItem.toString()

    /**
     * The code is also what picks the insurer icon the row shows.
     */
    override fun areContentsTheSame(
        oldItem: InsurerImageModel,
        newItem: InsurerImageModel
    ): Boolean = oldItem.code == newItem.code
}
