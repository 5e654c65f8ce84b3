/*
 * Shows AttendanceModel entries in a RecyclerView, using OnlineProposalAttendanceCallback to diff
 * lists passed to submitList. It hands the callbacks lambda, given at construction, to each row so
 * that a tap reports that row's item.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.gov.obletor.habitacao.databinding.ItemSelectCcaAgencyBinding
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.adapter.view_holder.ItemSelectCCAAgencyViewHolder
import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.model.AttendanceModel

class OnlineProposalAttendanceAdapter(
    private val callbacks: (AttendanceModel) -> Unit
) : ListAdapter<AttendanceModel, ItemSelectCCAAgencyViewHolder>(
    OnlineProposalAttendanceCallback()
) {
    /**
     * Every holder gets the same lambda, so the caller receives the tapped item itself rather than
     * its position.
     */
    override fun onBindViewHolder(holder: ItemSelectCCAAgencyViewHolder, position: Int) {
        holder.bindContents(getItem(position), callbacks)
    }

    /**
     * All rows share one layout, so viewType is ignored; attachToRoot false leaves attaching the
     * row to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectCCAAgencyViewHolder {
        return ItemSelectCCAAgencyViewHolder(
            ItemSelectCcaAgencyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
