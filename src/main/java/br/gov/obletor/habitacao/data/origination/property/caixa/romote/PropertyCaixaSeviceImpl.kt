/*
 * Builds each remote property call as an InputRequest and passes it to the inherited service,
 * which returns a Single of CallBackRequest with ErrorResponse on the failure side. Each method
 * formats a path from the ADAPTER-prefixed constants, sets the HTTP verb and finishes with
 * createWithDefaultScope. The expected success type goes to executeRequest as a KType made by
 * createType, so the response can be parsed into it. Reads use GET, and include and update send
 * the same JSON body to the same proposal path, differing only by POST versus PUT. None of the
 * methods keeps state between calls.
 */
package br.gov.obletor.habitacao.data.origination.property.caixa.romote

import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import br.gov.obletor.habitacao.data.origination.property.caixa.model.EngineeringResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaRequest
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderRequest
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderResponse
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class PropertyCaixaSeviceImpl : BaseRemoteService(MobileFirstService()),
    PropertyCaixaSevice {

    /**
     * Every path starts with ADAPTER, and each %s is filled by String.format in argument order.
     * For example, GET_SERVICE_AVALIABLE with property code "123" and evaluation "9" becomes
     * ADAPTER + "/imoveis/taxa-avaliacao/123/9".
     */
    companion object {
        private const val ADAPTER = "/adapters/Apphabitacao_imovel_v1_0_0_ra"
        private const val BASE_URL = ADAPTER + "/imoveis"
        private const val GET_SERVICE_AVALIABLE = ADAPTER + "/imoveis/taxa-avaliacao/%s/%s"
        private const val GET_SERVICE_ORDER = ADAPTER + "/imoveis/avaliacoes-imoveis"
        private const val BASE_URL_PROPERTY_PROPOSAL = ADAPTER + "/propostas-online/%s/imoveis"
        private const val GET_PROPERTY_DETAILS = ADAPTER + "/imoveis/%s"
    }

    /**
     * Uses urlParams.code on GET_PROPERTY_DETAILS, so code "55" requests ADAPTER + "/imoveis/55",
     * and the result is parsed as PropertyCaixaResponse.Data.
     */
    override fun searchProperty(urlParams: PropertyCaixaRequest.Url): Single<CallBackRequest<PropertyCaixaResponse.Data, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(String.format(GET_PROPERTY_DETAILS, urlParams.code))
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        return service
            .executeRequest(
                request,
                PropertyCaixaResponse.Data::class.createType(),
                ErrorResponse::class
            )
    }

    /**
     * Reads from the proposal path keyed by urlParams.proposalNumber, which is the same path that
     * include and update write to, and parses the result as BodyProposalProperty.
     */
    override fun getPropertyDetails(urlParams: PropertyCaixaRequest.Url): Single<CallBackRequest<PropertyCaixaResponse.BodyProposalProperty, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(String.format(BASE_URL_PROPERTY_PROPOSAL, urlParams.proposalNumber))
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        return service
            .executeRequest(
                request,
                PropertyCaixaResponse.BodyProposalProperty::class.createType(),
                ErrorResponse::class
            )
    }

    /**
     * The path is fixed, and the filters travel as request parameters from serializeToMap. Unlike
     * the other GETs, this request also sets the JSON header.
     */
    override fun getServiceOrder(queryParams: ServiceOrderRequest.Query): Single<CallBackRequest<ServiceOrderResponse.Main, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(GET_SERVICE_ORDER)
            .withParameters(queryParams.serializeToMap())
            .withJsonHeader()
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        return service
            .executeRequest(
                request,
                ServiceOrderResponse.Main::class.createType(),
                ErrorResponse::class
            )
    }

    override fun getStatusOrder(
        propertyCode: String?,
        identificationEvaluation: String?,
    ): Single<CallBackRequest<EngineeringResponse.DataStatus, ErrorResponse>> {
        // The code goes into the first placeholder and the evaluation id into the second, in the
        // order the parameters are declared. A null argument is written into the path as the text
        // "null" by String.format.
        val request = InputRequest.Builder()
            .forPath(String.format(GET_SERVICE_AVALIABLE, propertyCode, identificationEvaluation))
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        return service
            .executeRequest(
                request,
                EngineeringResponse.DataStatus::class.createType(),
                ErrorResponse::class
            )
    }

    /**
     * POSTs the serialized body with a JSON header. The success type is Any, so the response is
     * not mapped to a specific model.
     */
    override fun includePropertyProposal(urlParams: PropertyCaixaRequest.Url, body: PropertyCaixaRequest.Body): Single<CallBackRequest<Any, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(String.format(BASE_URL_PROPERTY_PROPOSAL, urlParams.proposalNumber))
            .withBody(body.serializeToJson())
            .withJsonHeader()
            .withRequisitionType(RequestType.POST)
            .createWithDefaultScope()

        return service
            .executeRequest(
                request,
                Any::class.createType(),
                ErrorResponse::class
            )
    }

    /**
     * Same request as includePropertyProposal except for the PUT verb, so changes to the path or
     * body should be made in both methods.
     */
    override fun updatePropertyProposal(urlParams: PropertyCaixaRequest.Url, body: PropertyCaixaRequest.Body): Single<CallBackRequest<Any, ErrorResponse>> {
        val request = InputRequest.Builder()
            .forPath(String.format(BASE_URL_PROPERTY_PROPOSAL, urlParams.proposalNumber))
            .withBody(body.serializeToJson())
            .withJsonHeader()
            .withRequisitionType(RequestType.PUT)
            .createWithDefaultScope()

        return service
            .executeRequest(
                request,
                Any::class.createType(),
                ErrorResponse::class
            )
    }
}
