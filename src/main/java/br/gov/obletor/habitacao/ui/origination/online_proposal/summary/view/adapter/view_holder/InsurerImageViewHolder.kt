/*
 * Shows one insurer's logo and its nested list of coverage signals. Each bind looks up the icon
 * from the entry's code and attaches a new signal adapter filled with the entry's list.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.view_holder

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemInsurerImageBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.InsurerCompanyHelper
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.CoverageSignalAdapter
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.InsurerImageModel

class InsurerImageViewHolder(
    private val binding: ItemInsurerImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InsurerImageModel) {
        with(binding) {
            imgInsurer.setImageResource(
                InsurerCompanyHelper.getInsurerIconByCode(item.code)
            )

            // A fresh adapter on each bind means no signal list from an insurer bound earlier
            // carries over to this row.
            rvItemCoverageSignal.adapter = CoverageSignalAdapter().apply {
                submitList(item.list)
            }
        }
    }
}
