package br.gov.obletor.habitacao.data.after_sales.sidec.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import ua.b_2

object AccountsRequest {

    @Parcelize
    data class Query(
        @b_2(value = "cpf") var cpf: String?,
    ) : BaseQuery()
}
