/*
 * Shows two kinds of proposal cards in one RecyclerView. getItemViewType maps each VModel subtype
 * in the BaseAdapter list to a layout resource id, and onCreateViewHolder uses that same id to
 * choose the binding and view holder. The two when blocks must stay in step: a new model type
 * needs a branch in both.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.list.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemIndividualProposalListBinding
import br.gov.obletor.habitacao.databinding.ItemProposalBinding
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseAdapter
import br.gov.obletor.habitacao.ui.common.view.VModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.list.view.view_holder.CardIndividualProposalListViewHolder
import br.gov.obletor.habitacao.ui.origination.online_proposal.list.view.view_holder.CardSeePropositionViewHolder

class ProposedAdapter : BaseAdapter() {

    /**
     * Inflating with the parent and attachToRoot false applies the parent's layout params, while
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_individual_proposal_list -> {
                val binding = ItemIndividualProposalListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                CardIndividualProposalListViewHolder(binding)
            }
            R.layout.item_proposal -> {
                val binding = ItemProposalBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                CardSeePropositionViewHolder(binding)
            }
            else -> throw IllegalStateException("unknown view type: $viewType")
        }

    override fun getItemViewType(position: Int): Int {
        // Layout resource ids are used directly as view type ids. For example, a
        // ListProposalsModel yields R.layout.item_proposal, which creates a
        // CardSeePropositionViewHolder. Any other model type throws here.
        return when (list[position] as VModel) {
            is HomeModel.ListProposalsModel -> R.layout.item_proposal
            is HomeModel.IndividualProposalModel -> R.layout.item_individual_proposal_list
            else -> throw IllegalStateException("Someone forgot to add enough fragment cases to 'when' clause!")
        }
    }


}
