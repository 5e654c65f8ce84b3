/*
 * Declares the installments data contract: two calls that each take a CommonRequest.Url and a
 * query object and return an RxJava Single, one with the installment list response and one with
 * the details of an installment.
 */
package br.gov.obletor.habitacao.data.after_sales.installments.repository

import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentDetailsRequest
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentListResponse
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentsRequest
import br.gov.obletor.habitacao.data.common.model.CommonRequest
import io.reactivex.rxjava3.core.Single

interface InstallmentsRepository {
    fun getInstallments(url: CommonRequest.Url, query: InstallmentsRequest.Query): Single<InstallmentListResponse.Response>
    fun getInstallmentDetails(url: CommonRequest.Url, query: InstallmentDetailsRequest.Query): Single<InstallmentDetailsResponse>
}
