/*
 * Holds the details of a payment instalment entry, read from JSON whose keys differ from the
 * Kotlin names. Every field is nullable and defaults to null, so a key missing from the payload
 * leaves that field null.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.model

import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailsPaymentInstalmentPartResponse(
        @SerializedName("tipoPedido")
        val requestType: Int? = null,
        @SerializedName("dataEvento")
        val eventDate: String? = null,
        @SerializedName("percentualUtilizacao")
        val usedPercent: Double? = null,
        @SerializedName("dataInicioUtilizacao")
        val startUseDate: String? = null,
        @SerializedName("numeroParcelas")
        val installmentsQuantity: Int? = null,
        @SerializedName("valorUtilizado")
        val fgtsUsedAmount: Double? = null
) : StatementItemDetailsModel
