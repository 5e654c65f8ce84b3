package br.gov.obletor.habitacao.data.after_sales.operations.model

import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel

import json.JsonFieldName

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a key missing from the JSON leaves that property null. Callers
 * must handle null for each value.
 */
@Parcelize
data class DetailsPaymentInstalmentPartResponse(
        @JsonFieldName("tipoPedido")
        val requestType: Int? = null,
        @JsonFieldName("dataEvento")
        val eventDate: String? = null,
        @JsonFieldName("percentualUtilizacao")
        val usedPercent: Double? = null,
        @JsonFieldName("dataInicioUtilizacao")
        val startUseDate: String? = null,
        @JsonFieldName("numeroParcelas")
        val installmentsQuantity: Int? = null,
        @JsonFieldName("valorUtilizado")
        val fgtsUsedAmount: Double? = null
) : StatementItemDetailsModel
