/*
 * Shows a contract statement in a RecyclerView. Date headers and operation or installment rows
 * share one view holder built from ItemExtractBinding. onBindViewHolder picks the binding by the
 * model's runtime type. Date headers bind a date. List items bind their row along with the
 * expansion listener, and only expanded items get a details section through bindDetails. Expansion
 * state is read from the models, not kept in the adapter.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsAmortizationFgtsResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsAmortizationIncorporationResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsChangeDueDateResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsConstructionTerminResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsExtendPauseResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsFinancingResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsInterestRateReducerResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsLiquidationResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsPartialPaymentResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsPaymentInstalmentPartResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetalisStageConstructionFinishedResponse
import br.gov.obletor.habitacao.databinding.ItemExtractBinding
import br.gov.obletor.habitacao.ui.after_sales.contract.model.StatementModel
import br.gov.obletor.habitacao.ui.after_sales.contract.view_holder.StatementViewHolder
import br.gov.obletor.habitacao.ui.common.view.OnItemExpandedListener
import br.gov.obletor.habitacao.ui.common.view.VModel

/**
 * The adapter reads dataset by position, so changes to the list or to an item's expanded flag
 * appear only after the caller notifies the adapter.
 */
class StatementAdapter(
    val dataset: List<VModel>,
    private val onItemExpandedListener: OnItemExpandedListener
) : RecyclerView.Adapter<StatementViewHolder>() {

    /**
     * No getItemViewType override exists, so every row, header or item, uses the same view type
     * and holder.
     */
    override fun getItemCount(): Int {
        return dataset.size
    }

    override fun onBindViewHolder(holder: StatementViewHolder, position: Int) {
        // Branches on the runtime class of the model at this position.
        when (val model = dataset[position]) {
            is StatementModel.StatementDate -> {
                holder.bindDate(model)
            }
            is StatementModel.ListItem -> {
                holder.bindItem(model, onItemExpandedListener)
                // Details are bound only while the item is expanded. A collapsed row gets only the
                // bindItem call.
                if (model.expanded) {
                    bindDetails(model, holder)
                }
            }
            else -> {
                // error throws IllegalStateException. Any other VModel here fails the bind, for
                // example an InstallmentModel.Item.
                error("unknown model: $model")
            }
        }
    }

    // Hides every details section, then shows the one matching the item's details type.
    private fun bindDetails(
        model: StatementModel.ListItem,
        holder: StatementViewHolder
    ) {
        holder.makeAllDetailsDisappear()

        // The checks run in a fixed order over twelve response types, and the first match binds
        // and returns. If details is null or matches none of them, every section stays hidden.
        // Each explicit cast is needed because details is a mutable var, which Kotlin will not
        // smart-cast.
        if (model.details is InstallmentDetailsResponse) {
            holder.bindDetails(model.details as InstallmentDetailsResponse?)
            return
        }

        if (model.details is DetailsFinancingResponse) {
            holder.bindDetails(model.details as DetailsFinancingResponse?)
            return
        }

        if (model.details is DetailsPaymentInstalmentPartResponse) {
            holder.bindDetails(model.details as DetailsPaymentInstalmentPartResponse?)
            return
        }

        if (model.details is DetailsChangeDueDateResponse) {
            holder.bindDetails(model.details as DetailsChangeDueDateResponse?)
            return
        }

        if (model.details is DetailsConstructionTerminResponse) {
            holder.bindDetails(model.details as DetailsConstructionTerminResponse?)
            return
        }

        if (model.details is DetalisStageConstructionFinishedResponse) {
            holder.bindDetails(model.details as DetalisStageConstructionFinishedResponse?)
            return
        }

        if (model.details is DetailsAmortizationIncorporationResponse) {
            holder.bindDetails(model.details as DetailsAmortizationIncorporationResponse?)
            return
        }

        if (model.details is DetailsAmortizationFgtsResponse) {
            holder.bindDetails(model.details as DetailsAmortizationFgtsResponse?)
            return
        }

        if (model.details is DetailsLiquidationResponse) {
            holder.bindDetails(model.details as DetailsLiquidationResponse?)
            return
        }

        if (model.details is DetailsExtendPauseResponse) {
            holder.bindDetails(model.details as DetailsExtendPauseResponse?)
            return
        }

        if (model.details is DetailsPartialPaymentResponse) {
            holder.bindDetails(model.details as DetailsPartialPaymentResponse?)
            return
        }

        if (model.details is DetailsInterestRateReducerResponse) {
            holder.bindDetails(model.details as DetailsInterestRateReducerResponse?)
            return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatementViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemExtractBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatementViewHolder(binding)
    }
}
