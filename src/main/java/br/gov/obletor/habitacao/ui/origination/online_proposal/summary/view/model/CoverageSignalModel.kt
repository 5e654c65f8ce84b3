/*
 * Immutable value holding one checked flag, compared by value equality.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view.model

data class CoverageSignalModel(  val checked: Boolean )
