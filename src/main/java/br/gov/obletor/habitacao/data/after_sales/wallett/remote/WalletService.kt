/*
 * Declares the wallet lookup: a WalletRequest.Query goes in, and a Single emits a CallBackRequest
 * that holds either WalletResponse.Main or an ErrorResponse.
 */
package br.gov.obletor.habitacao.data.after_sales.wallett.remote

import br.gov.obletor.habitacao.data.after_sales.wallett.model.WalletRequest
import br.gov.obletor.habitacao.data.after_sales.wallett.model.WalletResponse
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest
import br.gov.obletor.habitacao.data.common.remote.ErrorResponse
import io.reactivex.rxjava3.core.Single

interface WalletService {
    fun getWallet(query: WalletRequest.Query): Single<CallBackRequest<WalletResponse.Main, ErrorResponse>>
}
