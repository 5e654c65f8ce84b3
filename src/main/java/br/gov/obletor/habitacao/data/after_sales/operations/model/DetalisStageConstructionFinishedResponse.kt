package br.gov.obletor.habitacao.data.after_sales.operations.model

import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel

import json.JsonFieldName

import kotlinx.parcelize.Parcelize

/**
 * This is not a data class, so equals comes from Any: two instances with the same fields are not
 * equal.
 */
@Parcelize
class DetalisStageConstructionFinishedResponse(
        @JsonFieldName("tipoPedido")
        val requestType: Int? = null,
        @JsonFieldName("dataEvento")
        val eventDate: String? = null,
        @JsonFieldName("valorEvento")
        val eventAmount: Double? = null,
        @JsonFieldName("saldoDevedorAnterior")
        val balanceDuePrevious: Double? = null,
        @JsonFieldName("saldoDevedorAtualizado")
        val balanceDueUpdated: Double? = null
) : StatementItemDetailsModel
