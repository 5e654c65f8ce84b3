/*
 * Declares the calls a caller uses to search, add, update and read a property proposal, fetch
 * service orders and query an order's status, each as an RxJava Single that emits once.
 */
package br.gov.obletor.habitacao.data.origination.property.caixa.repository

import br.gov.obletor.habitacao.data.origination.property.caixa.model.EngineeringResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaRequest
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaResponse
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderRequest
import br.gov.obletor.habitacao.data.origination.property.caixa.model.ServiceOrderResponse
import io.reactivex.rxjava3.core.Single

/**
 * Every call returns a Single. For include and update it carries Any: on status 200 or 204 the caller
 * receives a bare instance and no reply data.
 */
interface PropertyCaixaRepository {
    /**
     * Returns the Data wrapper for the proposal addressed by the URL parameters.
     */
    fun searchProperty(urlParams: PropertyCaixaRequest.Url): Single<PropertyCaixaResponse.Data>
    fun includePropertyProposal(
        urlParams: PropertyCaixaRequest.Url,
        body: PropertyCaixaRequest.Body): Single<Any>
    fun updatePropertyProposal(
        urlParams: PropertyCaixaRequest.Url,
        body: PropertyCaixaRequest.Body): Single<Any>

    /**
     * Returns the proposal's property body itself, not the Data wrapper that searchProperty gives.
     */
    fun getPropertyDetails(
        urlParams: PropertyCaixaRequest.Url
    ): Single<PropertyCaixaResponse.BodyProposalProperty>

    fun getServiceOrder(
        queryParams: ServiceOrderRequest.Query
    ): Single<ServiceOrderResponse.Main>

    /**
     * Both arguments are nullable, and the implementation passes them to the service unchanged.
     */
    fun getStatusOrder(propertyCode: String?, identificationEvaluation: String?): Single<EngineeringResponse.DataStatus>
}
