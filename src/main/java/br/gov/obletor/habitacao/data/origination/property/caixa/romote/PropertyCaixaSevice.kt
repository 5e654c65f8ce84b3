package br.gov.obletor.habitacao.data.origination.property.caixa.romote

import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.EngineeringResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaRequest
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderRequest
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderResponse
import io.reactivex.rxjava3.core.Single

/**
 * Every call returns a Single wrapping a CallBackRequest. Only the success type varies, and the
 * failure side is always ErrorResponse.
 */
interface PropertyCaixaSevice {

    fun searchProperty(
        urlParams: PropertyCaixaRequest.Url
    ): Single<CallBackRequest<PropertyCaixaResponse.Data, ErrorResponse>>

    fun getPropertyDetails(
        urlParams: PropertyCaixaRequest.Url
    ): Single<CallBackRequest<PropertyCaixaResponse.BodyProposalProperty, ErrorResponse>>

    fun getServiceOrder(
        queryParams: ServiceOrderRequest.Query
    ): Single<CallBackRequest<ServiceOrderResponse.Main, ErrorResponse>>

    /**
     * Este metodo faz a verificação se ainda é possivel fazer uma avaliação de engenharia do imovel
     * @param identificationEvaluation Numero de identificação da avaliação
     * @param propertyCode Codigo do imovel
     */
    fun getStatusOrder(
        propertyCode: String?,
        identificationEvaluation: String?,
    ): Single<CallBackRequest<EngineeringResponse.DataStatus, ErrorResponse>>

    /**
     * Takes the same arguments as includePropertyProposal. The success type is Any, so callers get
     * no mapped model back.
     */
    fun updatePropertyProposal(
        urlParams: PropertyCaixaRequest.Url,
        body: PropertyCaixaRequest.Body
    ): Single<CallBackRequest<Any, ErrorResponse>>

    fun includePropertyProposal(
        urlParams: PropertyCaixaRequest.Url,
        body: PropertyCaixaRequest.Body
    ): Single<CallBackRequest<Any, ErrorResponse>>
}
