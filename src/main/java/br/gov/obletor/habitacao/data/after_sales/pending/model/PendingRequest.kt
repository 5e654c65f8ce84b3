/*
 * Groups the inputs for pending-request calls. Path carries an optional contract id and request
 * number. Query carries an optional request code and date, which Gson writes under Portuguese
 * keys.
 */
package br.gov.obletor.habitacao.data.after_sales.pending.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object PendingRequest {

    class Path(
        val contractId: String? = null,
        val requestNumber: Int? = null
    )

    @Parcelize
    class Query(
        @SerializedName("codigoPedido")
        val requestCode: Int? = null,
        @SerializedName("dataPedido")
        val date: String? = null,
    ): BaseQuery()
}
