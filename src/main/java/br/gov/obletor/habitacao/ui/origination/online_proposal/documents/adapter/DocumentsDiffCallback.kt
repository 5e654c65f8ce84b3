/*
 * Tells ListAdapter how two checklist categories compare when a new list is submitted.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.adapter

import androidx.recyclerview.widget.DiffUtil

import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse

class DocumentsDiffCallback : DiffUtil.ItemCallback<CheckListResponse.CategoryDocument>() {

    override fun areContentsTheSame(
        oldItem: CheckListResponse.CategoryDocument,
        newItem: CheckListResponse.CategoryDocument
    ): Boolean {
        // Reached only for pairs the equals check below accepted, and then compares just the
        // result status.
        return oldItem.descriptionResultCategory == newItem.descriptionResultCategory
    }

    override fun areItemsTheSame(
        oldItem: CheckListResponse.CategoryDocument,
        newItem: CheckListResponse.CategoryDocument
    ): Boolean {
        // Identity is the model's whole equals, so an item with any changed field counts as
        // removed and inserted.
        return oldItem == newItem
    }
}
