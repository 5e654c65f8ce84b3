/*
 * Binds the header card of the proposals section. The toggle button's icon reflects whether the
 * list is expanded, and a tap hands the item to the listener.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view.view_holder

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.CardMyProposalsBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener
import com.google.android.material.button.MaterialButton

class MyProposalViewHolder(private val binding: CardMyProposalsBinding) :
    BaseViewHolder<HomeModel.ProposalsExpandedModel>(binding.root) {
    override fun bind(item: HomeModel.ProposalsExpandedModel, listener: ItemClickListener?) {
        // An expanded item shows the up arrow and a collapsed one the down arrow, so the icon
        // always matches the state carried in item.
        when ((item.expanded)) {
            true -> {
                (binding.btnToogleProposal as MaterialButton).setIconResource(R.drawable.ic_arrow_up)
            }
            false -> {
                (binding.btnToogleProposal as MaterialButton).setIconResource(R.drawable.ic_arrow_low)
            }
        }
        binding.btnToogleProposal.setOnClickListener {
            listener?.onItemClicked(item)
        }
    }
}
