/*
 * Holds one insurer coverage row and writes the entry's title into its text view, touching nothing
 * else on the row.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.view_holder

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemInsurerCoverageBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.InsurerCoverageModel

class InsurerCoverageViewHolder(
    private val binding: ItemInsurerCoverageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InsurerCoverageModel) {
        binding.txtCoverage.text = item.title
    }
}
