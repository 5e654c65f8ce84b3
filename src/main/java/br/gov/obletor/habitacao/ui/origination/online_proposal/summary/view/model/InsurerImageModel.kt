/*
 * Pairs an integer code with a list of checked-flag models.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model

data class InsurerImageModel(
    val code: Int,
    val list: List<CoverageSignalModel>
)
