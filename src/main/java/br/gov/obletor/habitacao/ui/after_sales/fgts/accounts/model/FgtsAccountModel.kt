/*
 * Holds an account's id, balance and employer number; account and inputAmount sit outside the
 * constructor, so equals and copy ignore them.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model

import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAccountsResponse

data class FgtsAccountModel(
        val id: Int,
        var balance: Double? = null,
        val employerSubscription: String? = null
) {

    var account: FgtsAccountsResponse.FgtsAccount? = null
    var inputAmount: Double = 0.0
}
