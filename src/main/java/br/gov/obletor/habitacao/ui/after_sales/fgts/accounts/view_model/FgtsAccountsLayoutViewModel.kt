/*
 * Turns the FGTS account list from a response into display models for the accounts layout and can
 * also spread a total amount across them. createAccountsLayout keeps the accounts with a positive
 * balance, orders them by last deposit date and, when asked, calls indicateAccounts. That call
 * rewrites each model's balance in place before the result is returned.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAccountsResponse
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model.AccountsIndicatorModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model.FgtsAccountModel
import br.gov.obletor.habitacao.ui.common.view.roundDouble
import kotlin.math.abs

class FgtsAccountsLayoutViewModel : ViewModel() {
    val selectedAccountIndicator = MutableLiveData<AccountsIndicatorModel>()

    /**
     * Fills the accounts in list order until totalAmount is covered and zeroes the rest. For
     * example, a total of 150 over balances 100, 80 and 50 gives 100, 50 and 0, because diff runs
     * 50, -30 and -80.
     */
    private fun indicateAccounts(
        accounts: List<FgtsAccountModel>,
        totalAmount: Double,
    ) {
        var diff = totalAmount
        accounts.forEach { account ->
            var balance = account.account?.balance ?: 0.0
            diff = (diff - balance).roundDouble()
            if (diff <= 0.0) {
                balance -= abs(diff)
            }
            // Negative remainders clamp to zero, so every account after the one that covers the
            // total gets nothing.
            account.balance = if (balance > 0.0) balance else 0.0
        }
    }

    fun createAccountsLayout(
        totalAmount: Double,
        accounts: List<FgtsAccountsResponse.FgtsAccount>?,
        shouldIndicateAccounts: Boolean = false,
    ): AccountsIndicatorModel {
        val accountModels = mutableListOf<FgtsAccountModel>()
        // Indices count only the kept accounts, in response order, and are fixed before sorting,
        // so they do not follow the earliest-first date order applied below.
        var index = 1
        accounts?.forEach { account ->
            val balance = account.balance ?: 0.0
            if (balance > 0.0) {
                accountModels.add(
                    FgtsAccountModel(
                        index++,
                        balance.roundDouble(),
                        account.employer?.cnpj,
                    ).apply {
                        this.account = account
                    },
                )
            }
        }
        if (accountModels.size > 1) {
            accountModels.sortBy {
                DateHelper.parse(
                    it.account?.lastDepositDate,
                    DateHelper.Format.DATE_BR,
                )
            }
        }
        if (shouldIndicateAccounts) {
            indicateAccounts(accountModels, totalAmount)
        }
        return AccountsIndicatorModel(
            totalAmount,
            accountModels,
        )
    }
}
