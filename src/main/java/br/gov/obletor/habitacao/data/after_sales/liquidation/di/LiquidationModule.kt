/*
 * Builds the liquidation service and repository by hand, and each provider call returns a new
 * instance. The repository provider takes the service as its argument, so provideBoletoService
 * runs first and its result is passed on.
 */
package br.gov.obletor.habitacao.data.after_sales.liquidation.di

import br.gov.obletor.habitacao.data.after_sales.liquidation.remote.LiquidationServie
import br.gov.obletor.habitacao.data.after_sales.liquidation.remote.LiquidationServieImpl
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepository
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepositoryImpl

object LiquidationModule {
    fun provideBoletoService() : LiquidationServie {
        return LiquidationServieImpl()
    }

    fun provideBoletoRepository(service: LiquidationServie): LiquidationRepository {
        return LiquidationRepositoryImpl(service)
    }
}
