/*
 * Declares wallet retrieval for a query as an RxJava Single that emits one WalletResponse.Main.
 */
package br.gov.obletor.habitacao.data.after_sales.wallett.repository

import br.gov.obletor.habitacao.data.after_sales.wallett.model.WalletRequest
import br.gov.obletor.habitacao.data.after_sales.wallett.model.WalletResponse
import io.reactivex.rxjava3.core.Single

interface WalletRepository {

    fun getWallet(query: WalletRequest.Query): Single<WalletResponse.Main>

}
