/*
 * Gson-mapped details of a due-date change, exposed as a StatementItemDetailsModel; event, first
 * and new due dates stay raw strings that are never parsed here.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.model

import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, not a data class, so equals compares identity rather than field values.
 */
@Parcelize
class DetailsChangeDueDateResponse(
    @SerializedName("tipoPedido")
    val requestType: Int? = null,
    @SerializedName("dataEvento")
    val eventDate: String? = null,
    @SerializedName("prazo")
    val term: Int? = null,
    @SerializedName("primeiroVencimento")
    val firstDueDate: String? = null,
    @SerializedName("novoVencimento")
    val newDueDate: String? = null,
) : StatementItemDetailsModel
