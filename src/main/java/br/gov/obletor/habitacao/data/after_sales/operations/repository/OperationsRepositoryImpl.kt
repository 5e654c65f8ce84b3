package br.gov.obletor.habitacao.data.after_sales.operations.repository

import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsAmortizationFgtsResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsAmortizationIncorporationResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsChangeDueDateResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsConstructionTerminResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsExtendPauseResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsFinancingResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsInterestRateReducerResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsLiquidationResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsPartialPaymentResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsPaymentInstalmentPartResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetailsTypeRequest
import br.gov.obletor.habitacao.data.after_sales.operations.model.DetalisStageConstructionFinishedResponse
import br.gov.obletor.habitacao.data.after_sales.operations.model.OperationsResponse
import br.gov.obletor.habitacao.data.after_sales.operations.remote.OperationsService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import xc.d_2

/**
 * Every method here wraps one OperationsService call in the same flow. A missing response fails
 * the stream. A 204 answer yields a default-constructed instance of the expected type. Any other
 * answer goes to handleCallback from BaseRepository. A change to this flow in one method leaves
 * the others on the old behaviour.
 */
class OperationsRepositoryImpl(
    private val service: OperationsService
) : BaseRepository(null), OperationsRepository {

    /**
     * Unlike the other methods, this one sends only the URL params and no
     * DetailsTypeRequest.Query.
     */
    override fun getOperations(urlParams: CommonRequest.Url): d_2<OperationsResponse.Response> {
        return fd.a_2<OperationsResponse.Response> { emitter ->
            service.getOperations(urlParams)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    callback@{
                        // it.response may be null, so it is checked before d() is read from it.
                        val response = it.response
                        if (response == null) {
                            // This Throwable has no message and no cause, so a subscriber sees
                            // only its type.
                            val error = Throwable()
                            // When emitter.c returns false, the same error is passed to id.a_2.a
                            // instead.
                            if (!emitter.c(error))
                                id.a_2.a(error)
                            // Returning here keeps both the 204 check and handleCallback from
                            // running on a null response.
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(204).contains(response.status)) {
                            // newInstance needs an accessible no-argument constructor. If there is
                            // none, or the constructor throws, the catch below sends the answer
                            // down the handleCallback path like any other status.
                            try {
                                emitter.b(OperationsResponse.Response::class.java.newInstance())
                                // Returning after delivery keeps handleCallback from also handling
                                // the same 204 answer.
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        // This runs for every status other than 204, and for a 204 whose type
                        // could not be instantiated. Every method here passes false.
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.c(exception))
                            // Failures of the call itself follow the same rule as the
                            // null-response case: emitter.c first, and id.a_2.a only when it
                            // returns false.
                            id.a_2.a(exception)
                    }
                )
        }
    }

    /**
     * This follows the same flow as getOperations, with the query forwarded to
     * service.getAmortizationFgts. A 204 yields a default DetailsAmortizationFgtsResponse.
     */
    override fun getAmortizationFgts(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): d_2<DetailsAmortizationFgtsResponse> {
        return fd.a_2<DetailsAmortizationFgtsResponse> { emitter ->
            service.getAmortizationFgts(urlParams, query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.c(error))
                                id.a_2.a(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(204).contains(response.status)) {
                            try {
                                emitter.b(DetailsAmortizationFgtsResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.c(exception))
                            id.a_2.a(exception)
                    }
                )
        }
    }

    /**
     * This follows the same flow as getOperations, with the query forwarded to
     * service.getChangeDueDate. A 204 yields a default DetailsChangeDueDateResponse.
     */
    override fun getChangeDueDate(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): d_2<DetailsChangeDueDateResponse> {
        return fd.a_2<DetailsChangeDueDateResponse> { emitter ->
            service.getChangeDueDate(urlParams, query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.c(error))
                                id.a_2.a(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(204).contains(response.status)) {
                            try {
                                emitter.b(DetailsChangeDueDateResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.c(exception))
                            id.a_2.a(exception)
                    }
                )
        }
    }

    /**
     * This follows the same flow as getOperations, with the query forwarded to
     * service.getStageCompleted. A 204 yields a default DetalisStageConstructionFinishedResponse.
     */
    override fun getStageCompleted(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): d_2<DetalisStageConstructionFinishedResponse> {
        return fd.a_2<DetalisStageConstructionFinishedResponse> { emitter ->
            service.getStageCompleted(urlParams, query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.c(error))
                                id.a_2.a(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(204).contains(response.status)) {
                            try {
                                emitter.b(DetalisStageConstructionFinishedResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.c(exception))
                            id.a_2.a(exception)
                    }
                )
        }
    }

    /**
     * This follows the same flow as getOperations, with the query forwarded to
     * service.getConstructionFinished. A 204 yields a default DetailsConstructionTerminResponse.
     */
    override fun getConstructionFinished(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): d_2<DetailsConstructionTerminResponse> {
        return fd.a_2<DetailsConstructionTerminResponse> { emitter ->
            service.getConstructionFinished(urlParams, query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.c(error))
                                id.a_2.a(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(204).contains(response.status)) {
                            try {
                                emitter.b(DetailsConstructionTerminResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.c(exception))
                            id.a_2.a(exception)
                    }
                )
        }
    }

    /**
     * This follows the same flow as getOperations, with the query forwarded to
     * service.getExtendedPause. A 204 yields a default DetailsExtendPauseResponse.
     */
    override fun getExtendedPause(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): d_2<DetailsExtendPauseResponse> {
        return fd.a_2<DetailsExtendPauseResponse> { emitter ->
            service.getExtendedPause(urlParams, query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.c(error))
                                id.a_2.a(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(204).contains(response.status)) {
                            try {
                                emitter.b(DetailsExtendPauseResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.c(exception))
                            id.a_2.a(exception)
                    }
                )
        }
    }

    /**
     * This follows the same flow as getOperations, with the query forwarded to
     * service.getAmortizationMerger. A 204 yields a default
     * DetailsAmortizationIncorporationResponse.
     */
    override fun getAmortizationMerger(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): d_2<DetailsAmortizationIncorporationResponse> {
        return fd.a_2<DetailsAmortizationIncorporationResponse> { emitter ->
            service.getAmortizationMerger(urlParams, query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.c(error))
                                id.a_2.a(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(204).contains(response.status)) {
                            try {
                                emitter.b(DetailsAmortizationIncorporationResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.c(exception))
                            id.a_2.a(exception)
                    }
                )
        }
    }

    /**
     * This follows the same flow as getOperations, with the query forwarded to
     * service.getPaymentInstallmentPart. A 204 yields a default
     * DetailsPaymentInstalmentPartResponse.
     */
    override fun getPaymentInstallmentPart(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): d_2<DetailsPaymentInstalmentPartResponse> {
        return fd.a_2<DetailsPaymentInstalmentPartResponse> { emitter ->
            service.getPaymentInstallmentPart(urlParams, query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.c(error))
                                id.a_2.a(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(204).contains(response.status)) {
                            try {
                                emitter.b(DetailsPaymentInstalmentPartResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.c(exception))
                            id.a_2.a(exception)
                    }
                )
        }
    }

    /**
     * This follows the same flow as getOperations, with the query forwarded to
     * service.getDetailFinancing. A 204 yields a default DetailsFinancingResponse.
     */
    override fun getDetailFinancing(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): d_2<DetailsFinancingResponse> {
        return fd.a_2<DetailsFinancingResponse> { emitter ->
            service.getDetailFinancing(urlParams, query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.c(error))
                                id.a_2.a(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(204).contains(response.status)) {
                            try {
                                emitter.b(DetailsFinancingResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.c(exception))
                            id.a_2.a(exception)
                    }
                )
        }
    }

    /**
     * This follows the same flow as getOperations, with the query forwarded to
     * service.getInterestRateReduction. A 204 yields a default DetailsInterestRateReducerResponse.
     */
    override fun getInterestRateReduction(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): d_2<DetailsInterestRateReducerResponse> {
        return fd.a_2<DetailsInterestRateReducerResponse> { emitter ->
            service.getInterestRateReduction(urlParams, query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.c(error))
                                id.a_2.a(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(204).contains(response.status)) {
                            try {
                                emitter.b(DetailsInterestRateReducerResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.c(exception))
                            id.a_2.a(exception)
                    }
                )
        }
    }

    /**
     * This follows the same flow as getOperations, with the query forwarded to
     * service.getPartialPayment. A 204 yields a default DetailsPartialPaymentResponse.
     */
    override fun getPartialPayment(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): d_2<DetailsPartialPaymentResponse> {
        return fd.a_2<DetailsPartialPaymentResponse> { emitter ->
            service.getPartialPayment(urlParams, query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.c(error))
                                id.a_2.a(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(204).contains(response.status)) {
                            try {
                                emitter.b(DetailsPartialPaymentResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.c(exception))
                            id.a_2.a(exception)
                    }
                )
        }
    }

    /**
     * This follows the same flow as getOperations, with the query forwarded to
     * service.getLiquidation. A 204 yields a default DetailsLiquidationResponse.
     */
    override fun getLiquidation(
        urlParams: CommonRequest.Url,
        query: DetailsTypeRequest.Query
    ): d_2<DetailsLiquidationResponse> {
        return fd.a_2<DetailsLiquidationResponse> { emitter ->
            service.getLiquidation(urlParams, query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    callback@{
                        val response = it.response
                        if (response == null) {
                            val error = Throwable()
                            if (!emitter.c(error))
                                id.a_2.a(error)
                            return@callback
                        }
                        // A 204 answer carries no body, so an empty instance is delivered
                        if (listOf(204).contains(response.status)) {
                            try {
                                emitter.b(DetailsLiquidationResponse::class.java.newInstance())
                                return@callback
                            } catch (e: Exception) {
                                // falls back to the regular callback handling
                            }
                        }
                        handleCallback(it, emitter, response, false)
                    },
                    { exception ->
                        if (!emitter.c(exception))
                            id.a_2.a(exception)
                    }
                )
        }
    }

}
