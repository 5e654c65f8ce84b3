/*
 * Shows insurer rows built from mutable InsurerModel objects and hands each row two callbacks, one
 * for checking and one for taps. Two methods change rows in place: one copies a new InsurerItem
 * and its formatted MIP and DFI amounts into matching rows, and the other unchecks every row
 * except one. Both edit objects already in currentList and call notifyItemChanged, so the diff
 * callback is not involved.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import br.gov.obletor.habitacao.data.origination.simulation.model.InsurerItem
import br.gov.obletor.habitacao.databinding.ItemSimulationInsurerBinding
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.diff_callback.InsurerDiffCallback
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.adapter.view_holder.InsurerViewHolder
import br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model.InsurerModel

class InsurerAdapter(
    private val onCheckedListener: (item: InsurerModel) -> Unit,
    private val onClickListener: (item: InsurerModel) -> Unit
) : ListAdapter<InsurerModel, InsurerViewHolder>(
        InsurerDiffCallback()
    ) {
    override fun onBindViewHolder(holder: InsurerViewHolder, position: Int) {
        holder.bind(getItem(position), onCheckedListener, onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsurerViewHolder {
        return InsurerViewHolder(
            ItemSimulationInsurerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun updateInsurer(item: InsurerItem?) {
        currentList.forEachIndexed { index, insurer ->
            if (insurer.insurerItem?.code == item?.code) {
                insurer.insurerItem = item
                insurer.mipInsurance = NumberHelper.formatMonetary(item?.mipInsuranceAmount)
                insurer.dfiInsurance = NumberHelper.formatMonetary(item?.dfiInsuranceAmount)
                notifyItemChanged(index)
            }
        }
    }


    fun validateRadioButtons(id: Int) {
        currentList.forEachIndexed { index, insurer ->
            if (insurer.id != id) {
                insurer.checked = false
                notifyItemChanged(index)
            }
        }
    }
}
