/*
 * Holds the data classes that Gson fills from construction-phase after-sales JSON and that can be
 * passed between Android components as Parcelables. Each @SerializedName maps a Portuguese JSON
 * key to an English Kotlin property. Every property is nullable and defaults to null, so a key
 * missing from the response leaves its property null. The types do no parsing or checking of their
 * own.
 */
package br.gov.obletor.habitacao.data.after_sales.construction.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * A plain namespace object: it holds no state and only nests the response types.
 */
object ConstructionResponse {

    /**
     * Pairs the payment list with a separate count of open charges, which is read as its own key
     * and not worked out from the list.
     */
    @Parcelize
    data class PaymentConstruction(
        @SerializedName("pagamentos")
        val payments: List<Payment>? = null,
        @SerializedName("qtdEncargosEmAberto")
        val openChargesQty: Int? = null
    ) : Parcelable

    @Parcelize
    data class Payment(
        @SerializedName("identificacaoPagador")
        val payerIdentification: String? = null,
        @SerializedName("mesReferencia")
        val referenceMonth: String? = null,
        @SerializedName("situacaoPagamento")
        val paymentSituation: String? = null,
        @SerializedName("valorPago")
        val amountPaid: Double? = null
        ) : Parcelable

    /**
     * This class reads numeroContrato as a Long, while Enterprise reads the same key as a String,
     * so comparing the two needs a conversion.
     */
    @Parcelize
    data class ScheduleDataOutput(
        @SerializedName("numeroContrato")
        val contractNumber: Long? = null,
        @SerializedName("parcelas")
        val installments: List<Installment>? = null
    ) : Parcelable

    /**
     * Dates stay raw strings exactly as sent, and percentages and amounts are Doubles with no
     * rounding applied here.
     */
    @Parcelize
    data class Installment(
        @SerializedName("numeroParcela")
        val installmentNumber: Int? = null,
        @SerializedName("sequenciaParcela")
        val installmentSequence: Int? = null,
        @SerializedName("dataPrevistaParcela")
        val expectedInstallmentDate: String? = null,
        @SerializedName("percentEtapa")
        val stepPercentage: Double? = null,
        @SerializedName("dataEfetivaParcela")
        val installmentEffectiveDate: String? = null,
        @SerializedName("percentPrevistoAcumulado")
        val expectedPercentage: Double? = null,
        @SerializedName("situacaoParcela")
        val installmentSituation: String? = null,
        @SerializedName("valorParcela")
        val installmentAmount: Double? = null
    ) : Parcelable

    /**
     * Key strings must match the server's JSON keys character for character, or Gson leaves that
     * property null.
     */
    @Parcelize
    data class Enterprise(
        @SerializedName("numeroContrato")
        val contractNumber: String? = null,
        @SerializedName("nomeConstrutora")
        val constructionCompanyName: String? = null,
        @SerializedName("nomeEmpreendimento")
        val businessName: String? = null,
        @SerializedName("telefoneContrutora")
        val constructionCompanyPhone: String? = null,
        @SerializedName("emailConstrutora")
        val constructionCompanyPhoneEmail: String? = null,
        @SerializedName("dataMedicaoParcela")
        val installmentsMeasurementDate: String? = null,
        @SerializedName("dataTerminoObra")
        val completionConstructionDate: String? = null,
        @SerializedName("qtdePrevistaParcelas")
        val expectedInstallmentsQuantity: Int? = null
    ) : Parcelable
}
