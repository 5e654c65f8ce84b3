/*
 * Implements the construction remote calls on top of the MobileFirstService passed to
 * BaseRemoteService. Each method formats a path template with the contract id and builds a GET
 * InputRequest with the default scope. It then hands that request to service.executeRequest,
 * together with the KType of the expected body and the ErrorResponse class for failures.
 */
package br.gov.obletor.habitacao.data.after_sales.construction.remote

import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionDocumentType
import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionResponse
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

class ConstructionServiceImpl :
    BaseRemoteService(MobileFirstService()),
    ConstructionService {

    companion object {
        private const val ADAPTER = "/adapters/Apphabitacao_empreendimento_v1_1_0_ra"
        /**
         * The single %s takes pathParams.contractId, so contractId "123" gives
         * $ADAPTER/empreendimento/123/empreendimento; the templates below extend this one and so
         * also hold exactly one %s.
         */
        private const val BASE_URL = "$ADAPTER/empreendimento/%s/empreendimento"
        /**
         * Appends a fixed sub-path to the enterprise path, so "123" ends in
         * /empreendimento/123/empreendimento/cronograma-desembolso.
         */
        private const val GET_SCHEDULE_DATA_OUTPUT_URL = "$BASE_URL/cronograma-desembolso"

        private const val EXPORT_DOCUMENT_TIMELINE_DES =
            "$BASE_URL/cronograma-desembolso/pdf"
        private const val EXPORT_DOCUMENT_PAYMENTS_GUARANTOR =
            "$BASE_URL/pagamentos-fiador/pdf"

        private const val PDF = "pdf"
    }

    override fun getEnterprise(
        pathParams: CommonRequest.Url,
    ): Single<CallBackRequest<ConstructionResponse.Enterprise, ErrorResponse>> {
        // The builder sets only the path and the GET method, and adds no body or query values
        // before createWithDefaultScope builds the request.
        val inputRequest = InputRequest
            .Builder()
            .forPath(BASE_URL.format(pathParams.contractId))
            .withRequisitionType(requisitionType = RequestType.GET)
            .createWithDefaultScope()

        // createType turns the body class into a KType for the success result, while the error
        // type is passed separately as a KClass.
        return service.executeRequest(
            inputRequest,
            ConstructionResponse.Enterprise::class.createType(),
            ErrorResponse::class
        )
    }

    override fun getScheduleDataOutput(
        pathParams: CommonRequest.Url,
    ): Single<CallBackRequest<ConstructionResponse.ScheduleDataOutput, ErrorResponse>> {
        val inputRequest = InputRequest
            .Builder()
            .forPath(GET_SCHEDULE_DATA_OUTPUT_URL.format(pathParams.contractId))
            .withRequisitionType(requisitionType = RequestType.GET)
            .createWithDefaultScope()

        return service.executeRequest(
            inputRequest,
            ConstructionResponse.ScheduleDataOutput::class.createType(),
            ErrorResponse::class
        )
    }

    override fun exportDocument(
        type: ConstructionDocumentType,
        pathParams: CommonRequest.Url
    ): Single<CallBackRequest<ExportDocumentResponse, ErrorResponse>> {
        // The when is an expression covering both enum values, so adding a value without a branch
        // fails compilation; the chosen template is then formatted with the contract id.
        val url = when(type) {
            ConstructionDocumentType.TIMELINE_DES -> EXPORT_DOCUMENT_TIMELINE_DES
            ConstructionDocumentType.PAYMENTS_GUARANTOR -> EXPORT_DOCUMENT_PAYMENTS_GUARANTOR
        }.format(pathParams.contractId)

        val inputRequest = InputRequest
            .Builder()
            .forPath(url)
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        return service.executeRequest(
            inputRequest,
            ExportDocumentResponse::class.createType(),
            ErrorResponse::class
        )
    }
}
