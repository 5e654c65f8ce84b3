/*
 * Holds the cpf passed to getAccounts. Gson writes it under the key "cpf".
 */
package br.gov.obletor.habitacao.data.after_sales.sidec.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object AccountsRequest {

    @Parcelize
    data class Query(
        @SerializedName(value = "cpf") var cpf: String?,
    ) : BaseQuery()
}
