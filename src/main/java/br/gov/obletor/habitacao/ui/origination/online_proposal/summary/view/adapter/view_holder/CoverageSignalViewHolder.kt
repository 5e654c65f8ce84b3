/*
 * Shows one coverage signal row, with a success check icon when the entry is checked and a minus
 * icon when it is not.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.view_holder

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemCoverageSignalBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.CoverageSignalModel

class CoverageSignalViewHolder(
    private val binding: ItemCoverageSignalBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CoverageSignalModel) {
        // Both branches set the image, so a recycled row never keeps the icon from its previous
        // entry.
        if (item.checked) {
            binding.imageViewInformationIcon.setImageResource(R.drawable.ic_check_success)
        } else {
            binding.imageViewInformationIcon.setImageResource(R.drawable.ic_minus)
        }
    }
}
