/*
 * Displays installments mixed with year headers, using one InstallmentViewHolder type for both
 * kinds of row. Every row inflates the same item layout. At bind time the model decides the call:
 * bindYear for a YearIndicator, or bindItem with the click and expand listeners for an Item.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemInstallmentBinding
import br.gov.obletor.habitacao.ui.after_sales.contract.model.InstallmentModel
import br.gov.obletor.habitacao.ui.after_sales.contract.view_holder.InstallmentViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener
import br.gov.obletor.habitacao.ui.common.view.OnVModelItemExpandedListener
import br.gov.obletor.habitacao.ui.common.view.VModel

class InstallmentsAdapter(
    val dataset: List<VModel>,
    private val clickListener: ItemClickListener,
    private val expandedListener: OnVModelItemExpandedListener
) : RecyclerView.Adapter<InstallmentViewHolder>() {

    /**
     * getItemViewType is not overridden, so all rows share the default view type and a recycled
     * holder may be rebound as either a year or an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentViewHolder {
        return InstallmentViewHolder(
            binding = ItemInstallmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: InstallmentViewHolder, position: Int) {
        // Any other VModel in dataset throws IllegalStateException only when its row is bound, not
        // when the adapter is built.
        when (val item = dataset[position]) {
            is InstallmentModel.YearIndicator -> holder.bindYear(item)
            is InstallmentModel.Item -> holder.bindItem(item, clickListener, expandedListener)
            else -> throw IllegalStateException("unknown model: $item")
        }
    }

    override fun getItemCount(): Int = dataset.size

}
