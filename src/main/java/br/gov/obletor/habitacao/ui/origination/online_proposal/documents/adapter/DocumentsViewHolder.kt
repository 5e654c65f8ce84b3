/*
 * Binds one checklist category row: the description goes into the label, a click reports the item
 * to the adapter's callback, and the result status text picks the status icon.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.documents.adapter

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListResponse
import br.gov.obletor.habitacao.databinding.ItemDocumentBinding

class DocumentsViewHolder(
    private val binding: ItemDocumentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindContents(
        item: CheckListResponse.CategoryDocument,
        clickCallback: (CheckListResponse.CategoryDocument) -> Unit
    ) {
        binding.labelDocument.text = item.descriptionCategoryDocument
        // The row is disabled only while clickCallback runs and is enabled again as soon as it
        // returns.
        binding.root.setOnClickListener { view ->
            view.isEnabled = false
            clickCallback(item)
            view.isEnabled = true
        }
        when {
            // Branches are checked top to bottom, so an item whose status is SUCESSO shows the
            // success icon even when isPendency is true.
            item.descriptionResultCategory == "SUCESSO" -> {
                binding.imgBtn.setImageResource(R.drawable.ic_status_success)
            }
            item.descriptionResultCategory == "EM PROCESSAMENTO" -> {
                binding.imgBtn.setImageResource(R.drawable.ic_status_in_process)
            }
            // isPendency is compared with true, so a null flag does not pick this branch and falls
            // through to else.
            item.descriptionResultCategory == "PENDENCY" || item.isPendency == true -> {
                binding.imgBtn.setImageResource(R.drawable.ic_status_pending)
            }
            // Any other status gets the row layout's own icon back, as a freshly inflated row has.
            else -> {
                binding.imgBtn.setImageResource(R.drawable.ic_status_pending)
            }
        }
    }

}
