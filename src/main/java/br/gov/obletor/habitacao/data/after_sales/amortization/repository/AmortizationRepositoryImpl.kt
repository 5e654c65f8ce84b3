package br.gov.obletor.habitacao.data.after_sales.amortization.repository

import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationBoletoResponse
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationRequest
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationSimulationResponse
import br.gov.obletor.habitacao.data.after_sales.amortization.remote.AmortizationService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import xc.d_2
import xc.e_2

/**
 * The three flows below are identical apart from their types. A change to one response handler
 * almost always belongs in all three.
 */
internal class AmortizationRepositoryImpl(
    private val service: AmortizationService
) : BaseRepository(null),
    AmortizationRepository {

    /**
     * The lambda argument becomes the observer that receives either the result or the error for
     * this call.
     */
    override fun simulate(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): d_2<AmortizationSimulationResponse> = fd.a_2<AmortizationSimulationResponse> { subscribeSimulateAmortization(urlParams, body, it) }

    override fun getAmortizationBoleto(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): d_2<AmortizationBoletoResponse> = fd.a_2<AmortizationBoletoResponse> { subscribeGetAmortizationBoleto(urlParams, body, it) }

    override fun exportAmortizationBoletoToPdf(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body
    ): d_2<ExportDocumentResponse> = fd.a_2<ExportDocumentResponse> { subscribeExportBoletoToPdf(urlParams, body, it) }



    private fun subscribeExportBoletoToPdf(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body,
        observer: e_2<ExportDocumentResponse>) {

        service.exportAmortizationBoletoToPdf(urlParams, body)
            .e(jd.a_2.a)
            .a(wc.b_2.a())
            .b(
                { onExportBoletoResponse(this, observer, it) },
                { onExportBoletoError(observer, it) }
            )
    }

    private fun onExportBoletoResponse(
        repository: AmortizationRepositoryImpl,
        observer: e_2<ExportDocumentResponse>,
        request: CallBackRequest<ExportDocumentResponse, ErrorResponse>
    ) {

        // A missing response counts as a failure, and the 204 check is only reached when a
        // response exists.
        request.response?.let {

            when (it.status) {
                // 204 No Content: emit an empty response instance
                204 -> {
                    // Class.newInstance throws when the response class has no accessible
                    // no-argument constructor. A 204 then falls back to handleCallback like any
                    // other status, instead of escaping this handler.
                    try {
                        observer.b(ExportDocumentResponse::class.java.newInstance())
                    } catch (e: Exception) {
                        repository.handleCallback(request, observer, it, false)
                    }
                }
                else -> {
                    // Every status other than 204 goes to handleCallback, success or not. It uses
                    // the same false flag as the 204 fallback.
                    repository.handleCallback(request, observer, it, false)
                }
            }
        } ?: run {
            // This Throwable has no message or cause, so a null response reaches the observer only
            // as a bare Throwable.
            val error = Throwable()
            // When observer.c returns false, the error is passed to id.a_2.a rather than being
            // dropped here.
            if (!observer.c(error)) {
                id.a_2.a(error)
            }
        }

    }

    /**
     * Transport errors follow the same rule as a null response: if observer.c refuses the error,
     * it goes to id.a_2.a.
     */
    private fun onExportBoletoError(observer: e_2<ExportDocumentResponse>, throwable: Throwable) {
        if (!observer.c(throwable)) {
            id.a_2.a(throwable)
        }
    }


    private fun subscribeGetAmortizationBoleto(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body,
        observer: e_2<AmortizationBoletoResponse>) {

        service.getAmortizationBoleto(urlParams, body)
            .e(jd.a_2.a)
            .a(wc.b_2.a())
            .b(
                { onGetAmortizationBoletoResponse(this, observer, it) },
                { onGetAmortizationBoletoError(observer, it) }
            )
    }

    private fun onGetAmortizationBoletoResponse(
        repository: AmortizationRepositoryImpl,
        observer: e_2<AmortizationBoletoResponse>,
        request: CallBackRequest<AmortizationBoletoResponse, ErrorResponse>
    ) {

        // Same handling as onExportBoletoResponse. A 204 yields an empty
        // AmortizationBoletoResponse when one can be constructed, and a null response yields a
        // bare Throwable.
        request.response?.let {

            when (it.status) {
                // 204 No Content: emit an empty response instance
                204 -> {
                    try {
                        observer.b(AmortizationBoletoResponse::class.java.newInstance())
                    } catch (e: Exception) {
                        repository.handleCallback(request, observer, it, false)
                    }
                }
                else -> {
                    repository.handleCallback(request, observer, it, false)
                }
            }
        } ?: run {
            val error = Throwable()
            if (!observer.c(error)) {
                id.a_2.a(error)
            }
        }

    }

    private fun onGetAmortizationBoletoError(observer: e_2<AmortizationBoletoResponse>, throwable: Throwable) {
        if (!observer.c(throwable)) {
            id.a_2.a(throwable)
        }
    }

    private fun subscribeSimulateAmortization(
        urlParams: CommonRequest.Url,
        body: AmortizationRequest.Body,
        observer: e_2<AmortizationSimulationResponse>) {

        service.simulateAmortization(urlParams, body)
            .e(jd.a_2.a)
            .a(wc.b_2.a())
            .b(
                { onSimulateAmortizationResponse(this, observer, it) },
                { onSimulateAmortizationError(observer, it) }
            )
    }

    private fun onSimulateAmortizationResponse(
        repository: AmortizationRepositoryImpl,
        observer: e_2<AmortizationSimulationResponse>,
        request: CallBackRequest<AmortizationSimulationResponse, ErrorResponse>
    ) {

        // Same handling as onExportBoletoResponse. A 204 yields an empty
        // AmortizationSimulationResponse when one can be constructed.
        request.response?.let {

            when (it.status) {
                // 204 No Content: emit an empty response instance
                204 -> {
                    try {
                        observer.b(AmortizationSimulationResponse::class.java.newInstance())
                    } catch (e: Exception) {
                        repository.handleCallback(request, observer, it, false)
                    }
                }
                else -> {
                    repository.handleCallback(request, observer, it, false)
                }
            }
        } ?: run {
            val error = Throwable()
            if (!observer.c(error)) {
                id.a_2.a(error)
            }
        }

    }

    private fun onSimulateAmortizationError(observer: e_2<AmortizationSimulationResponse>, throwable: Throwable) {
        if (!observer.c(throwable)) {
            id.a_2.a(throwable)
        }
    }
}
