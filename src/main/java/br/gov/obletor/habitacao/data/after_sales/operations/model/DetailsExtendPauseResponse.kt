/*
 * Gson-mapped details of an extend-pause request: the requested term as an Int and the
 * interruption date as an unparsed string, exposed as a StatementItemDetailsModel.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.model

import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * It uses the same tipoPedido and dataEvento keys as the other details responses.
 */
@Parcelize
class DetailsExtendPauseResponse(
    @SerializedName("tipoPedido")
    val requestType: Int? = null,
    @SerializedName("dataEvento")
    val eventDate: String? = null,
    @SerializedName("prazoSolicitado")
    val requestedTerm: Int? = null,
    @SerializedName("dataInterrupcao")
    val interruptionDate: String? = null,
) : StatementItemDetailsModel
