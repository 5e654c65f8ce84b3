/*
 * Builds a fresh ContractLayoutViewModel on each call, with no shared instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.di

import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.ContractLayoutViewModel

object ContractModule {
    fun contractLayoutViewModel(): ContractLayoutViewModel = ContractLayoutViewModel()
}
