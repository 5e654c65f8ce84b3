package br.gov.obletor.habitacao.data.after_sales.pending.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import ua.b_2

/**
 * dataLiquidacao has no default and must be passed, though null is allowed. codigoPedido may be
 * omitted.
 */
class PendingDeleteRequest {
    @Parcelize
    data class Query(
        @b_2("dataLiquidacao")
        var dataLiquidacao: String?,
        @b_2("codigoPedido")
        var codigoPedido: String? = null
    ): BaseQuery()
}
