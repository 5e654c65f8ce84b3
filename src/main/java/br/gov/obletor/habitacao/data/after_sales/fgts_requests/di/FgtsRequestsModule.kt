/*
 * Wires the FGTS requests feature by hand: providesService creates a new FgtsRequestsServiceImpl
 * on every call, and providesRepository wraps whichever service it is given, so callers must
 * obtain the service first and pass it in.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts_requests.di

import br.gov.obletor.habitacao.data.after_sales.fgts_requests.remote.FgtsRequestsService
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.remote.FgtsRequestsServiceImpl
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.repository.FgtsRequestsRepository
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.repository.FgtsRequestsRepositoryImpl

object FgtsRequestsModule {

    fun providesService(): FgtsRequestsService = FgtsRequestsServiceImpl()

    fun providesRepository(service: FgtsRequestsService): FgtsRequestsRepository = FgtsRequestsRepositoryImpl(service)
}
