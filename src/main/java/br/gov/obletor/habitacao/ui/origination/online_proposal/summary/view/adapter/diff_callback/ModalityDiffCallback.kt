/*
 * Matches modality entries by their toString text, and treats a matched pair as unchanged when
 * their ids are equal.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.diff_callback

import androidx.recyclerview.widget.DiffUtil

import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.ModalityItem

internal class ModalityDiffCallback : DiffUtil.ItemCallback<ModalityItem>() {
    /**
     * When the toString output of two entries differs, DiffUtil treats them as one removal plus
     * one insertion.
     */
    override fun areItemsTheSame(
        oldItem: ModalityItem,
        newItem: ModalityItem
    ): Boolean = oldItem.toString() == newItem.toString()

    override fun areContentsTheSame(
        oldItem: ModalityItem,
        newItem: ModalityItem
    ): Boolean = oldItem.id == newItem.id
}
