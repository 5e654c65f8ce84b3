/*
 * Shows a fixed list of amortization simulation items in a RecyclerView. Each view holder gets its
 * own inflated ItemSimulationsPerformedBinding, and binding hands one item, together with the
 * single shared click listener, to the holder's bind.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemSimulationsPerformedBinding
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.model.AmortizationModel
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view_holder.AmortizationSimulationViewHolder
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener

/**
 * No change notifications are sent, so the list is read as it stands whenever a row is bound.
 */
class AmortizationSimulationAdapter(
    private val list: List<AmortizationModel.SimulationItem>,
    private val listener: ItemClickListener,
) :
    RecyclerView.Adapter<AmortizationSimulationViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AmortizationSimulationViewHolder, position: Int) {
        holder.bind(list[position], listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AmortizationSimulationViewHolder {
        // Passing parent with attachToRoot false resolves the row's layout params against the
        // RecyclerView while leaving the attaching to the RecyclerView.
        val binding =
            ItemSimulationsPerformedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return AmortizationSimulationViewHolder(binding)
    }

}
