/*
 * Factory functions for the service-channel feature. Each call builds a new instance with no
 * caching, and the repository wraps whatever service is passed in, so the service has to be
 * created first.
 */
package br.gov.obletor.habitacao.data.origination.service_channel.di

import br.gov.obletor.habitacao.data.origination.service_channel.remote.ChanelService
import br.gov.obletor.habitacao.data.origination.service_channel.remote.ChanelServiceImpl
import br.gov.obletor.habitacao.data.origination.service_channel.repository.ChanelRepository
import br.gov.obletor.habitacao.data.origination.service_channel.repository.ChanelRepositoryImpl

object ChanelModule {

    fun providerChanelRepository(service: ChanelService): ChanelRepository {
        return ChanelRepositoryImpl(service = service)
    }

    fun providerChanelService(): ChanelService {
        return ChanelServiceImpl()
    }
}
