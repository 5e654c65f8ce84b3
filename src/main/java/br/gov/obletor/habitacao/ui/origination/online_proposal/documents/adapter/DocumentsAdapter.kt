/*
 * Shows checklist document categories in a RecyclerView: submitted lists are diffed by
 * DocumentsDiffCallback, each row is an inflated ItemDocumentBinding held by a
 * DocumentsViewHolder, and each bind hands the row its item and the shared click callback.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.databinding.ItemDocumentBinding

class DocumentsAdapter(
    private val clickCallback: (CheckListResponse.CategoryDocument) -> Unit,
) : ListAdapter<CheckListResponse.CategoryDocument, DocumentsViewHolder>(DocumentsDiffCallback()) {

    override fun onBindViewHolder(holder: DocumentsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindContents(item, clickCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemDocumentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DocumentsViewHolder(binding)
    }
}
