/*
 * Immutable value carrying one title string, with value-based equality.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model

data class InsurerCoverageModel(
    val title: String
)
