/*
 * Pairs a total amount with the account list; either may be null.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model

data class AccountsIndicatorModel(
        val totalAmount: Double?,
        var accountList: List<FgtsAccountModel>?
)
