/*
 * Builds the Caixa property data layer by hand: providerPropertyCxService creates the service, and
 * that service is then passed to providerPropertyCxRepository, which wraps it in the repository
 * implementation.
 */
package br.gov.obletor.habitacao.data.origination.property.caixa.di

import br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepository
import br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepositoryImpl
import br.gov.obletor.habitacao.data.origination.property.caixa.romote.PropertyCaixaSevice
import br.gov.obletor.habitacao.data.origination.property.caixa.romote.PropertyCaixaSeviceImpl

object PropertyCaixaModule {

    /**
     * Each call constructs a new repository, so any caller that needs one shared instance must
     * keep it itself.
     */
    fun providerPropertyCxRepository(service: PropertyCaixaSevice): PropertyCaixaRepository =
        PropertyCaixaRepositoryImpl(service)

    fun providerPropertyCxService(): PropertyCaixaSevice =
        PropertyCaixaSeviceImpl()
}
