/*
 * Fetches the account list by building a GET request from the query and handing it to the service
 * inherited from BaseRemoteService. That service decodes the reply into AccountResponse.Main on
 * success or into ErrorResponse otherwise, and returns it as a Single.
 */
package br.gov.obletor.habitacao.data.after_sales.sidec.remote

import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountResponse
import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountsRequest
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class AccountsServiceImpl : BaseRemoteService(MobileFirstService()), AccountsService {

    override fun getAccounts(
        query: AccountsRequest.Query,
    ): Single<CallBackRequest<AccountResponse.Main, ErrorResponse>> {
        // The query's fields become request parameters through serializeToMap, while the path,
        // JSON header and GET method are fixed for this endpoint.
        val request = InputRequest.Builder()
            .forPath(CONSULT_ACCOUNT)
            .withJsonHeader()
            .withParameters(query.serializeToMap())
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        // createType() gives a full KType for the success body, while the error body needs only
        // its KClass.
        return service
            .executeRequest(
                request,
                AccountResponse.Main::class.createType(),
                ErrorResponse::class
            )
    }

    companion object {
        /**
         * Adapter route for listing accounts; changing it changes which backend route this request
         * calls.
         */
        private const val CONSULT_ACCOUNT =
            "/adapters/Apphabitacao_consultacontasidec_v1_0_0_ra/contas/listar"
    }
}
