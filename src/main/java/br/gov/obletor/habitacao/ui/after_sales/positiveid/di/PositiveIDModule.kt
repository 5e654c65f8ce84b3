/*
 * Builds a PositiveIDViewModel around the given PrefsRepository, and each call to provideViewModel
 * returns a new instance.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.di

import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.ui.after_sales.positiveid.viewModel.PositiveIDViewModel

object PositiveIDModule {
    fun provideViewModel(repository: PrefsRepository) =
        PositiveIDViewModel(repository)
}
