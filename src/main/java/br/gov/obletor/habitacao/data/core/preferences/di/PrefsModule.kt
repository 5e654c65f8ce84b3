package br.gov.obletor.habitacao.data.core.preferences.di

import android.content.Context
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepositoryImpl
import dagger.Provides

/**
 * SharedPreferences Dagger module.
 */
object PrefsModule {

    /**
     * Repository to handle application configurations.
     */
    @Provides
    fun providePrefsRepository(context: Context): PrefsRepository = PrefsRepositoryImpl(context)
}
