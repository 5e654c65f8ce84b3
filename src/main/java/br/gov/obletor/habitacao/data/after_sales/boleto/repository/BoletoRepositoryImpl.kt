package br.gov.obletor.habitacao.data.after_sales.boleto.repository

import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoDetails
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoListResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoRequest
import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.remote.BoletoService
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.repository.BaseRepository
import xc.d_2
import xc.e_2

/**
 * Each public method hands its service call and two handlers to fd.a_2. The handlers differ in
 * which codes count as an empty success and in their fallback order.
 */
class BoletoRepositoryImpl(private val service: BoletoService) : BaseRepository(null), BoletoRepository {

    override fun getBoletoList(
        url: CommonRequest.Url,
        query: BoletoRequest.Query
    ): d_2<BoletoListResponse.Main> {
        return fd.a_2<BoletoListResponse.Main> { observer: e_2<BoletoListResponse.Main> ->
            service.getBoletoList(url, query)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    { callback: CallBackRequest -> handleBoletoListCallback(observer, callback) },
                    { throwable: Throwable -> handleBoletoListError(observer, throwable) }
                )
        }
    }

    override fun generateBoleto(
        url: CommonRequest.Url,
        body: BoletoRequest.Body,
        multiple: Boolean
    ): d_2<BoletoDetails> {
        return fd.a_2<BoletoDetails> { observer: e_2<BoletoDetails> ->
            service.generateBoleto(url, body, multiple)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    { callback: CallBackRequest ->
                        handleGenerateBoletoCallback(
                            observer,
                            callback
                        )
                    },
                    { error: Throwable -> handleGenerateBoletoError(observer, error) }
                )
        }
    }

    override fun exportBoletoToPDF(
        url: CommonRequest.Url,
        body: BoletoRequest.Body,
        multiple: Boolean
    ): d_2<ExportDocumentResponse> {
        return fd.a_2<ExportDocumentResponse> { observer: e_2<ExportDocumentResponse> ->
            service.exportBoleto(url, body, multiple)
                .e(jd.a_2.a)
                .a(wc.b_2.a())
                .b(
                    { callBackRequest: CallBackRequest ->
                        handleExportCallback(
                            observer,
                            callBackRequest
                        )
                    },
                    { error: Throwable -> handleExportError(observer, error) }
                )
        }
    }

    override fun getDuplicateTicket(url: CommonRequest.Url): d_2<DuplicateTicketResponse.Data> {
        return fd.a_2<DuplicateTicketResponse.Data> { observer: e_2<DuplicateTicketResponse.Data> ->
            subscribeDuplicateTicket(
                url,
                observer
            )
        }
    }

    private fun subscribeDuplicateTicket(
        url: CommonRequest.Url,
        observer: e_2<DuplicateTicketResponse.Data>
    ) {
        service.getDuplicateTicket(url)
            .e(jd.a_2.a)
            .a(wc.b_2.a())
            .b(
                { callback: CallBackRequest -> handleDuplicateTicketCallback(observer, callback) },
                { throwable: Throwable -> handleDuplicateTicketError(observer, throwable) }
            )
    }

    /**
     * All four error handlers share this shape: a throwable is passed to id.a_2.a when observer.c
     * returns false for it.
     */
    private fun handleBoletoListError(
        observer: e_2<BoletoListResponse.Main>,
        throwable: Throwable
    ) {
        if (!observer.c(throwable))
            id.a_2.a(throwable)
    }

    private fun handleGenerateBoletoError(
        observer: e_2<BoletoDetails>,
        error: Throwable
    ) {
        if (!observer.c(error))
            id.a_2.a(error)
    }

    private fun handleExportError(
        observer: e_2<ExportDocumentResponse>,
        error: Throwable
    ) {
        if (!observer.c(error))
            id.a_2.a(error)
    }

    private fun handleDuplicateTicketError(
        observer: e_2<DuplicateTicketResponse.Data>,
        throwable: Throwable
    ) {

        if (!observer.c(throwable))
            id.a_2.a(throwable)
    }

    // Listed status codes succeed with an empty instance; anything else goes to handleCallback
    private fun handleBoletoListCallback(
        observer: e_2<BoletoListResponse.Main>,
        callback: CallBackRequest
    ) {
        // Only 204 yields an empty Main. A failed reflective construction is handled like any
        // other code.
        val code = listOf(204)
        callback.response?.run {
            when (this.status) {
                in code -> try {
                    observer.b(BoletoListResponse.Main::class.java.newInstance())
                } catch (e: Exception) {
                    handleCallback(callback, observer, this, false)
                }

                else -> handleCallback(callback, observer, this, false)
            }
        } ?: Throwable().let {
            if (!observer.c(it))
                id.a_2.a(it)
        }
    }

    private fun handleGenerateBoletoCallback(
        observer: e_2<BoletoDetails>,
        callback: CallBackRequest
    ) {
        // Fallback order: successObject first, then messageText from errorObject, then the
        // response's own message. The last two branches send the same error.
        callback.response?.run {
            val responseMessage = this.responseText
            val responseCode = this.status
            when (responseCode) {
                // 204 yields an empty BoletoDetails without reading successObject.
                204 -> observer.b(BoletoDetails())

                else -> {
                    (callback.successObject as BoletoDetailsResponse?)?.run {
                        // A null boletoBancario inside a present successObject still succeeds,
                        // with an empty BoletoDetails.
                        observer.b(
                            this.boletoBancario ?: BoletoDetails()
                        )
                    } ?: (callback.errorObject as ErrorResponse?)?.run {
                        observer.a(
                            getErrorObject(
                                responseCode,
                                message = messageText
                            )
                        )
                    } ?: callback.error?.run {
                        observer.a(
                            getErrorObject(
                                responseCode,
                                message = responseMessage
                            )
                        )
                    } ?: observer.a(
                        getErrorObject(
                            responseCode,
                            message = responseMessage
                        )
                    )
                }
            }
        }
    }

    private fun handleExportCallback(
        observer: e_2<ExportDocumentResponse>,
        callback: CallBackRequest
    ) {
        // As in the list handler, only 204 yields an empty ExportDocumentResponse.
        val code = listOf(204)
        callback.response?.run {
            when (this.status) {
                in code -> try {
                    observer.b(
                        ExportDocumentResponse::class.java.newInstance()
                    )
                } catch (e: Exception) {
                    handleCallback(callback, observer, this, false)
                }

                else -> handleCallback(callback, observer, this, false)
            }
        } ?: Throwable().let {
            if (!observer.c(it))
                id.a_2.a(it)
        }

    }

    private fun handleDuplicateTicketCallback(
        observer: e_2<DuplicateTicketResponse.Data>,
        callback: CallBackRequest,
    ) {
        // 404 and 422 are treated like 204. The caller gets an empty Data instead of an error, so
        // it cannot tell which of the three codes occurred.
        val code = listOf(204, 422, 404)

        callback.response?.run {
            when (this.status) {
                in code -> try {
                    // Class.newInstance needs an accessible no-arg constructor and passes on
                    // anything that constructor throws. Any such Exception falls back to
                    // handleCallback, like an unlisted code.
                    observer.b(DuplicateTicketResponse.Data::class.java.newInstance())
                } catch (e: Exception) {
                    handleCallback(callback, observer, this, false)
                }

                else -> handleCallback(callback, observer, this, false)
            }
        }
            ?: Throwable().let {
                if (!observer.c(it))
                    id.a_2.a(it)
            }

    }

}
