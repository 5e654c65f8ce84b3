/*
 * Builds the participants data layer by hand: each call creates a new object, and the repository
 * wraps whichever service it is given, so a caller gets the service first and passes it in.
 */
package br.gov.obletor.habitacao.data.origination.participants.di

import br.gov.obletor.habitacao.data.origination.participants.remote.ParticipantsService
import br.gov.obletor.habitacao.data.origination.participants.remote.ParticipantsServiceImpl
import br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepository
import br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepositoryImpl

object ParticipantsModule {

    fun provideParticipantsService() : ParticipantsService {
        // No instance is cached, so two calls give two separate services.
        return ParticipantsServiceImpl()
    }

    fun provideParticipantsRepository(service: ParticipantsService) : ParticipantsRepository {
        return ParticipantsRepositoryImpl(service)
    }
}
