/*
 * Wires the boleto data layer by hand: provideBoletoRepository wraps whatever BoletoService it is
 * given, usually the one from provideBoletoService, in BoletoRepositoryImpl.
 */
package br.gov.obletor.habitacao.data.after_sales.boleto.di

import br.gov.obletor.habitacao.data.after_sales.boleto.remote.BoletoService
import br.gov.obletor.habitacao.data.after_sales.boleto.remote.BoletoServiceImpl
import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepository
import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepositoryImpl

object BoletoModule {
    /**
     * Each call creates a new BoletoServiceImpl, because nothing is cached.
     */
    fun provideBoletoService(): BoletoService = BoletoServiceImpl()
    fun provideBoletoRepository(service: BoletoService): BoletoRepository =
        BoletoRepositoryImpl(service)
}
