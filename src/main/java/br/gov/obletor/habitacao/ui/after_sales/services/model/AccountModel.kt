/*
 * Describes one bank account with optional debit, overdraft and interest flags, formats its
 * numbers for display and tracks selection.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.model

class AccountModel(
    val index: Int,
    val agency: Int,
    val agencyDigit: Int,
    val operation: Int,
    val account: Long,
    val accountVd: Int,
    val debitStartDate: String? = null,
    val overdraftUseStartDate: String? = null,
    val hasAutomaticDebit: Boolean? = null,
    val hasOverdraft: Boolean? = null,
    val hasInterestReducer: Boolean? = null
) {
    /**
     * Pads the agency to four digits and appends its digit, so agency 12 with digit 3 gives
     * "0012-3".
     */
    val agencyText: String get() = "${agency.toString().padStart(4, '0')}-$agencyDigit"
    val accountText: String get() = "$account-$accountVd"
    val operationText: String get() = operation.toString()

    var selected = false
}
