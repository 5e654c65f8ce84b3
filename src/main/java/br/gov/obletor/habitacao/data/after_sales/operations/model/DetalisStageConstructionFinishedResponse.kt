/*
 * Holds the details of a finished construction stage, read from JSON: the event amount and the
 * balance due before and after it.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.model

import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, not a data class, so no equals, hashCode, copy or componentN are
 * generated. Every field defaults to null.
 */
@Parcelize
class DetalisStageConstructionFinishedResponse(
        @SerializedName("tipoPedido")
        val requestType: Int? = null,
        @SerializedName("dataEvento")
        val eventDate: String? = null,
        @SerializedName("valorEvento")
        val eventAmount: Double? = null,
        @SerializedName("saldoDevedorAnterior")
        val balanceDuePrevious: Double? = null,
        @SerializedName("saldoDevedorAtualizado")
        val balanceDueUpdated: Double? = null
) : StatementItemDetailsModel
