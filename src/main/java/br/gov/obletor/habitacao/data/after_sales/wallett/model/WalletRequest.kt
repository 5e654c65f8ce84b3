/*
 * Holds the query for the wallet lookup, whose only field, cpf, is optional and defaults to null.
 */
package br.gov.obletor.habitacao.data.after_sales.wallett.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize

object WalletRequest {
    @Parcelize
    class Query(
        val cpf: String? = null
    ) : BaseQuery()
}
