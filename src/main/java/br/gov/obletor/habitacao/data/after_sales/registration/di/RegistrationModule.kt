/*
 * Wires the registration data layer by hand: provideService builds a new RegistrationServiceImpl
 * on every call, and provideRepo wraps whichever RegistrationService it is given in a
 * RegistrationRepositoryImpl, so provideService's result is passed into provideRepo.
 */
package br.gov.obletor.habitacao.data.after_sales.registration.di

import br.gov.obletor.habitacao.data.after_sales.registration.remote.RegistrationService
import br.gov.obletor.habitacao.data.after_sales.registration.remote.RegistrationServiceImpl
import br.gov.obletor.habitacao.data.after_sales.registration.repository.RegistrationRepository
import br.gov.obletor.habitacao.data.after_sales.registration.repository.RegistrationRepositoryImpl

internal object RegistrationModule {

    fun provideService(): RegistrationService {
        return RegistrationServiceImpl()
    }

    fun provideRepo(service: RegistrationService): RegistrationRepository {
        return RegistrationRepositoryImpl(
            service = service
        )
    }
}
