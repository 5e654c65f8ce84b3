/*
 * Stage statuses keyed by string codes; from returns the matching constant, or null for a null or
 * unknown code.
 */
package br.gov.obletor.habitacao.ui.origination.proposal_follow.model

enum class ProposalFollowStatusEnum(val value: String) {
    FINISHED("1"),
    IN_ANALYSIS("4"),
    PENDING("2"),
    ERROR("3"),
    DISABLED("0");

    companion object {
        private val map = ProposalFollowStatusEnum.values().associateBy(ProposalFollowStatusEnum::value)
        fun from(value: String?) = map[value]
    }
}
