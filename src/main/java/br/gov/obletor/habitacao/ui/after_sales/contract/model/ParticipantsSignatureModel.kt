/*
 * Holds one participant's id, borrower name and agreed percentage, all nullable and defaulting to
 * null.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.model

data class ParticipantsSignatureModel(
    var id: Int? = null,
    var mainBorrower: String? = null,
    var agreedPercentage: Double? = null
)
