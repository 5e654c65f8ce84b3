/*
 * Supplies the FGTS service and repository by direct construction; the repository provider takes
 * the service as a parameter, so callers obtain the service first and pass it in.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.di

import br.gov.obletor.habitacao.data.after_sales.fgts.remote.FgtsService
import br.gov.obletor.habitacao.data.after_sales.fgts.remote.FgtsServiceImpl
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepository
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl

object FgtsModule {

    fun provideFgtsService(): FgtsService {
        return FgtsServiceImpl()
    }

    fun provideFgtsRepository(service: FgtsService): FgtsRepository {
        return FgtsRepositoryImpl(service)
    }

}
