/*
 * One stage row; opened is a body property, so equals and copy ignore it.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.model

data class ProposalFollowModel(
    val id: Int?,
    val title: String?,
    val status: ProposalFollowStatusEnum?,
    val description: String?,
){
    var opened: Boolean = false
}
