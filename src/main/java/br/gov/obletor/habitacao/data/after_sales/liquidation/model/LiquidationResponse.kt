package br.gov.obletor.habitacao.data.after_sales.liquidation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Liquidation simulation of GET liquidacao v3 .../simular-liquidacao. The property names are the
 * JSON names. Has a no-argument constructor: a 204 answer is turned into an empty instance.
 */
@Parcelize
data class LiquidationResponse(
    val valorTotalDivida: Double? = null,
    val valorSaldoDevedor: Double? = null,
    val valorJurosDiarios: Double? = null,
    val valorEncargoMora: Double? = null,
    val valorDiferencaPrestacao: Double? = null,
    val valorComplemento: Double? = null,
    val valorDesconto: Double? = null,
    val valorDevolucaoFGTS: Double? = null,
    val valorSeguroMensal: Double? = null
) : Parcelable
