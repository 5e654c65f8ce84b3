/*
 * Tells ListAdapter how to diff AttendanceModel lists: item identity compares the whole data-class
 * string, while content compares only id.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.adapter

import androidx.recyclerview.widget.DiffUtil

import br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.model.AttendanceModel

class OnlineProposalAttendanceCallback : DiffUtil.ItemCallback<AttendanceModel>() {
    /**
     * A data class's toString includes every field, so a changed name, address or code marks the
     * row as a different item.
     */
    override fun areItemsTheSame(oldItem: AttendanceModel, newItem: AttendanceModel): Boolean =
        oldItem.toString() == newItem.toString()

    override fun areContentsTheSame(oldItem: AttendanceModel, newItem: AttendanceModel): Boolean =
        oldItem.id == newItem.id
}
