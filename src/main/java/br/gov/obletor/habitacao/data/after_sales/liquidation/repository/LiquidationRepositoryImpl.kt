package br.gov.obletor.habitacao.data.after_sales.liquidation.repository

import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoRequest
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoResponse
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationRequest
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationResponse
import br.gov.obletor.habitacao.data.after_sales.liquidation.remote.LiquidationServie
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import xc.d_2

class LiquidationRepositoryImpl(private val service: LiquidationServie) :
    BaseRepository(null), LiquidationRepository {

    override fun getLiquidationSimulation(
        url: CommonRequest.Url,
        query: LiquidationRequest.Query,
    ): d_2<LiquidationResponse> {
        // Wraps the service call and forwards its outcome. The three methods in this class differ
        // only in the service call and model type, so change them together.
        return fd.a_2<LiquidationResponse> { emitter ->
            service.getLiquidationSimulation(url, query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b({ callback ->
                    val response = callback.response
                    response?.let {
                        // 204 No Content: emit an empty instance instead of parsing a body
                        if (it.status in listOf(204)) {
                            try {
                                // Class.newInstance needs an accessible no-argument constructor. A
                                // model without one throws here, and the catch falls back to
                                // handleCallback as for any other code.
                                emitter.b(LiquidationResponse::class.java.newInstance())
                            } catch (e: Exception) {
                                handleCallback(callback, emitter, it, false)
                            }
                        } else {
                            handleCallback(callback, emitter, it, false)
                        }
                    } ?: run {
                        // A null response has no code to inspect, so a bare Throwable with no
                        // message or cause is reported instead.
                        val error = Throwable()
                        // When emitter.c returns false, the error goes to id.a_2.a instead.
                        if (!emitter.c(error)) {
                            id.a_2.a(error)
                        }
                    }
                }, { throwable ->
                    if (!emitter.c(throwable)) {
                        id.a_2.a(throwable)
                    }
                })
        }
    }


    override fun getLiquidationBoleto(
        url: CommonRequest.Url,
        body: LiquidationBoletoRequest.Body,
    ): d_2<LiquidationBoletoResponse.Response> {
        return fd.a_2<LiquidationBoletoResponse.Response> { emitter ->
            service.getLiquidationBoleto(url, body)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b({ callback ->
                    val response = callback.response
                    response?.let {
                        // 204 No Content: emit an empty instance instead of parsing a body
                        if (it.status in listOf(204)) {
                            try {
                                // Same rule as above: this needs a no-argument constructor on
                                // LiquidationBoletoResponse.Response, or the catch falls back to
                                // handleCallback.
                                emitter.b(LiquidationBoletoResponse.Response::class.java.newInstance())
                            } catch (e: Exception) {
                                handleCallback(callback, emitter, it, false)
                            }
                        } else {
                            handleCallback(callback, emitter, it, false)
                        }
                    } ?: run {
                        val error = Throwable()
                        if (!emitter.c(error)) {
                            id.a_2.a(error)
                        }
                    }
                }, { throwable ->
                    if (!emitter.c(throwable)) {
                        id.a_2.a(throwable)
                    }
                })
        }
    }

    override fun exportLiquidationBoletoToPdf(
        url: CommonRequest.Url,
        body: LiquidationBoletoRequest.Body,
    ): d_2<ExportDocumentResponse> {
        return fd.a_2<ExportDocumentResponse> { emitter ->
            service.exportLiquidationBoletoToPdf(url, body)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b({ callback ->
                    val response = callback.response
                    response?.let {
                        // 204 No Content: emit an empty instance instead of parsing a body
                        if (it.status in listOf(204)) {
                            try {
                                // Same rule: this needs a no-argument constructor on
                                // ExportDocumentResponse, or the catch falls back to
                                // handleCallback.
                                emitter.b(ExportDocumentResponse::class.java.newInstance())
                            } catch (e: Exception) {
                                handleCallback(callback, emitter, it, false)
                            }
                        } else {
                            handleCallback(callback, emitter, it, false)
                        }
                    } ?: run {
                        val error = Throwable()
                        if (!emitter.c(error)) {
                            id.a_2.a(error)
                        }
                    }
                }, { throwable ->
                    if (!emitter.c(throwable)) {
                        id.a_2.a(throwable)
                    }
                })
        }
    }


}
