/*
 * Builds an InputRequest for each boleto operation and hands it to the inherited service, which
 * returns the typed Single. Every path is a template under the same adapter prefix, and its %s is
 * filled with url.contractId through String.format. The generate and export calls use the multiple
 * flag to choose between single and multiple endpoints. Only the list call sends query parameters;
 * generate and export send a JSON body, and the duplicate call sends neither.
 */
package br.gov.obletor.habitacao.data.after_sales.boleto.remote

import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoListResponse
import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoRequest
import br.gov.obletor.habitacao.data.after_sales.boleto.model.DuplicateTicketResponse
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.model.ExportDocumentResponse
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class BoletoServiceImpl : BaseRemoteService(MobileFirstService()), BoletoService {

    companion object {
        /**
         * Every one of the six path templates below starts with this prefix, so changing it moves
         * all of them together.
         */
        private const val ADAPTER = "/adapters/Apphabitacao_boletos_v1_0_0_ra"
        private const val GET_INSTALLMENTS_URL =
            "$ADAPTER/contratos/%s/prestacoes"
        private const val GENERATE_MULTIPLE_BOLETO_URL =
            "$ADAPTER/contratos/%s/gerar-boleto-multiplo"
        private const val GENERATE_SIMPLE_BOLETO_URL =
            "$ADAPTER/contratos/%s/gerar-boleto"
        private const val GENERATE_DUPLICATE_TICKET =
            "$ADAPTER/contratos/%s/gerar-segunda-via-boleto"
        private const val EXPORT_BOLETO_PDF_URL =
            "$ADAPTER/contratos/%s/gerar-boleto/pdf"
        private const val EXPORT_MULTIPLE_BOLETO_PDF_URL =
            "$ADAPTER/contratos/%s/gerar-boleto-multiplo/pdf"
    }

    override fun getBoletoList(
        url: CommonRequest.Url,
        query: BoletoRequest.Query
    ): Single<CallBackRequest<BoletoListResponse.Main, ErrorResponse>> {
        // This is the only GET here, so the query object is flattened into request parameters. A
        // contractId of "123" gives the adapter prefix followed by /contratos/123/prestacoes.
        val request = InputRequest.Builder()
            .forPath(GET_INSTALLMENTS_URL.format(url.contractId))
            .withRequisitionType(RequestType.GET)
            .withParameters(query.serializeToMap())
            .createWithDefaultScope()
        // The success type goes in as a KType built by createType and the error type as a KClass,
        // matching the CallBackRequest<BoletoListResponse.Main, ErrorResponse> this method
        // returns.
        return this.service
            .executeRequest(
                request,
                BoletoListResponse.Main::class.createType(),
                ErrorResponse::class
            )
    }

    override fun generateBoleto(
        url: CommonRequest.Url,
        body: BoletoRequest.Body,
        multiple: Boolean
    ): Single<CallBackRequest<BoletoDetailsResponse, ErrorResponse>> {
        // When multiple is true the request posts to gerar-boleto-multiplo, otherwise to
        // gerar-boleto. The same serialized body is sent either way.
        val request = InputRequest.Builder()
            .forPath(if(multiple) GENERATE_MULTIPLE_BOLETO_URL.format(url.contractId) else GENERATE_SIMPLE_BOLETO_URL.format(url.contractId))
            .withBody(body.serializeToJson())
            .withRequisitionType(RequestType.POST)
            .createWithDefaultScope()
        return this.service
            .executeRequest(
                request,
                BoletoDetailsResponse::class.createType(),
                ErrorResponse::class
            )
    }

    override fun getDuplicateTicket(url: CommonRequest.Url): Single<CallBackRequest<DuplicateTicketResponse.Data, ErrorResponse>> {
        // This POST carries no body, so the contract in the path is the only input this method
        // supplies.
        val request = InputRequest.Builder()
            .forPath(GENERATE_DUPLICATE_TICKET.format(url.contractId))
            .withRequisitionType(RequestType.POST)
            .createWithDefaultScope()
        return this.service
            .executeRequest(
                request,
                DuplicateTicketResponse.Data::class.createType(),
                ErrorResponse::class
            )
    }

    override fun exportBoleto(
        url: CommonRequest.Url,
        body: BoletoRequest.Body,
        multiple: Boolean
    ): Single<CallBackRequest<ExportDocumentResponse, ErrorResponse>> {
        // Works like generateBoleto but uses the /pdf variants of the same two paths. It returns
        // an ExportDocumentResponse instead of boleto details.
        val request = InputRequest.Builder()
            .forPath(if(multiple) EXPORT_MULTIPLE_BOLETO_PDF_URL.format(url.contractId) else EXPORT_BOLETO_PDF_URL.format(url.contractId))
            .withRequisitionType(RequestType.POST)
            .withBody(body.serializeToJson())
            .createWithDefaultScope()
        return this.service
            .executeRequest(
                request,
                ExportDocumentResponse::class.createType(),
                ErrorResponse::class
            )
    }

}
