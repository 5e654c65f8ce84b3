/*
 * Fetches the reference wallet list by building a GET request with a JSON header and the query's
 * serialized fields as parameters, then passing it to the service inherited from
 * BaseRemoteService. That service decodes the reply into WalletResponse.Main on success or into
 * ErrorResponse on failure, and returns it as a Single.
 */
package br.gov.obletor.habitacao.data.after_sales.wallett.remote

import br.gov.obletor.habitacao.data.after_sales.wallett.model.WalletRequest
import br.gov.obletor.habitacao.data.after_sales.wallett.model.WalletResponse
import br.gov.obletor.habitacao.data.common.remote.BaseRemoteService
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import br.gov.obletor.habitacao.data.common.remote.InputRequest
import br.gov.obletor.habitacao.data.common.remote.MobileFirstService
import br.gov.obletor.habitacao.data.common.remote.RequestType
import kotlin.reflect.full.createType
import io.reactivex.rxjava3.core.Single

class WalletServiceImpl : BaseRemoteService(MobileFirstService()), WalletService {

    override fun getWallet(
        query: WalletRequest.Query,
    ): Single<CallBackRequest<WalletResponse.Main, ErrorResponse>> {
        // The query's fields, such as cpf, reach the request as parameters through serializeToMap.
        val request = InputRequest.Builder()
            .forPath(WALLET_URL)
            .withJsonHeader()
            .withParameters(query.serializeToMap())
            .withRequisitionType(RequestType.GET)
            .createWithDefaultScope()

        // createType() supplies a full KType for the success body, while the error body is given
        // as a plain KClass.
        return service
            .executeRequest(
                request,
                WalletResponse.Main::class.createType(),
                ErrorResponse::class
            )
    }

    companion object {
        private const val WALLET_ADAPTER = "/adapters/Apphabitacao_sicli_v1_0_0_ra"
        /**
         * Joining the prefix with the route gives
         * /adapters/Apphabitacao_sicli_v1_0_0_ra/cadastro-clientes/carteirareferencia.
         */
        private const val WALLET_URL = "$WALLET_ADAPTER/cadastro-clientes/carteirareferencia"
    }
}
