/*
 * Contract for the two installment fetches used by the repository. Each takes a URL holder that
 * supplies the contract id plus a query object, and returns a Single emitting a CallBackRequest
 * typed with the success body and ErrorResponse.
 */
package br.gov.obletor.habitacao.data.after_sales.installments.remote

import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentDetailsRequest
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentListResponse
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentsRequest
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface InstallmentsService {
    /**
     * Fetches the installment list for the contract in url, passing the reference year from the
     * query as request parameters.
     */
    fun getInstallments(
        url: CommonRequest.Url,
        query: InstallmentsRequest.Query
    ): Single<CallBackRequest<InstallmentListResponse.Response, ErrorResponse>>

    /**
     * Fetches one installment's details, selected by the due date carried in the query.
     */
    fun getInstallmentDetails(
        url: CommonRequest.Url,
        query: InstallmentDetailsRequest.Query
    ): Single<CallBackRequest<InstallmentDetailsResponse, ErrorResponse>>
}
