package br.gov.obletor.habitacao.data.origination.property.caixa.repository

import br.gov.obletor.habitacao.data.origination.property.caixa.model.EngineeringResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaRequest
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderRequest
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderResponse
import xc.d_2

/**
 * Every call returns a d_2. For include and update it carries Any: on status 200 or 204 the caller
 * receives a bare instance and no reply data.
 */
interface PropertyCaixaRepository {
    fun searchProperty(urlParams: PropertyCaixaRequest.Url): d_2<PropertyCaixaResponse.Data>
    fun includePropertyProposal(
        urlParams: PropertyCaixaRequest.Url,
        body: PropertyCaixaRequest.Body): d_2<Any>
    fun updatePropertyProposal(
        urlParams: PropertyCaixaRequest.Url,
        body: PropertyCaixaRequest.Body): d_2<Any>

    fun getPropertyDetails(
        urlParams: PropertyCaixaRequest.Url
    ): d_2<PropertyCaixaResponse.BodyProposalProperty>

    fun getServiceOrder(
        queryParams: ServiceOrderRequest.Query
    ): d_2<ServiceOrderResponse.Main>

    /**
     * Both values may be null and are passed to the service unchanged.
     */
    fun getStatusOrder(propertyCode: String?, identificationEvaluation: String?): d_2<EngineeringResponse.DataStatus>
}
