/*
 * Shows contract cards in a RecyclerView whose list comes from BaseAdapter. Each
 * HomeModel.ListContractsModel maps to the item_contract layout id as its view type, and that id
 * is turned back into a CardContractsViewHolder. Any other item or view type throws
 * IllegalStateException.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.databinding.ItemContractBinding
import br.gov.obletor.habitacao.ui.after_sales.contract.view_holder.CardContractsViewHolder
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.common.view.BaseAdapter

class ContractAdapter : BaseAdapter() {

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can match on the same
     * constant.
     */
    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is HomeModel.ListContractsModel -> R.layout.item_contract
        else -> throw IllegalStateException("Someone forgot to add enough fragment cases to 'when' clause!")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_contract -> CardContractsViewHolder(
                ItemContractBinding.inflate(layoutInflater, parent, false)
            )
            else -> throw IllegalStateException("unknown view type: $viewType")
        }
    }
}
