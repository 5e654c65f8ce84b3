/*
 * Builds the pending-requests service and repository by hand. Each call creates a new instance,
 * and the repository wraps whichever PendingService it is given, so a caller builds the service
 * first and passes it in.
 */
package br.gov.obletor.habitacao.data.after_sales.pending.di

import br.gov.obletor.habitacao.data.after_sales.pending.remote.PendingService
import br.gov.obletor.habitacao.data.after_sales.pending.remote.PendingServiceImpl
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepository
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepositoryImpl

object PendingModule {

    fun provideBoletoService() : PendingService = PendingServiceImpl()

    fun provideBoletoRepository(service: PendingService) : PendingRepository = PendingRepositoryImpl(service)
}
