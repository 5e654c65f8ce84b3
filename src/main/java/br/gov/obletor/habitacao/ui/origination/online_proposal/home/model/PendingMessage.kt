/*
 * Data class wrapping one message string, giving value equality and copy.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.model

data class PendingMessage(val message: String)
