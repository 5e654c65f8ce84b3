/*
 * Plain value for one attendance list entry; name, address and code may be null.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.attendance.common.model

data class AttendanceModel(
    val id: Int,
    val name: String?,
    val address:String?,
    val code:String?
)
