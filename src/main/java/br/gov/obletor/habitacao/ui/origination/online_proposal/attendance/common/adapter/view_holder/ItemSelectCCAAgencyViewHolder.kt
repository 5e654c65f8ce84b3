/*
 * Holds one attendance row, writing an item's name and address into its text views and wiring its
 * button to the supplied callback.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.adapter.view_holder

import androidx.recyclerview.widget.RecyclerView

import br.gov.obletor.habitacao.databinding.ItemSelectCcaAgencyBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.model.AttendanceModel

class ItemSelectCCAAgencyViewHolder(
    private val binding: ItemSelectCcaAgencyBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindContents(item: AttendanceModel, callback: (AttendanceModel) -> Unit) {
        binding.apply {
            txtTitle.text = item.name
            txtDescription.text = item.address
            // The listener is reset on every bind, so a recycled row reports the item it now
            // shows, not an earlier one.
            btn.setOnClickListener { callback.invoke(item) }
        }
    }
}
