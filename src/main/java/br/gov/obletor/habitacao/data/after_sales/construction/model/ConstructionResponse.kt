package br.gov.obletor.habitacao.data.after_sales.construction.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.JsonFieldName

/**
 * Only groups the response models as nested types; it holds no state.
 */
object ConstructionResponse {

    /**
     * Every field defaults to null, so a key absent from the response leaves that field null
     * instead of failing; readers must handle null lists and counts.
     */
    @Parcelize
    data class PaymentConstruction(
        @JsonFieldName("pagamentos")
        val payments: List<Payment>? = null,
        @JsonFieldName("qtdEncargosEmAberto")
        val openChargesQty: Int? = null
    ) : Parcelable

    @Parcelize
    data class Payment(
        @JsonFieldName("identificacaoPagador")
        val payerIdentification: String? = null,
        @JsonFieldName("mesReferencia")
        val referenceMonth: String? = null,
        @JsonFieldName("situacaoPagamento")
        val paymentSituation: String? = null,
        @JsonFieldName("valorPago")
        val amountPaid: Double? = null
        ) : Parcelable

    @Parcelize
    data class ScheduleDataOutput(
        @JsonFieldName("numeroContrato")
        val contractNumber: Long? = null,
        @JsonFieldName("parcelas")
        val installments: List<Installment>? = null
    ) : Parcelable

    /**
     * Must stay Parcelable because ScheduleDataOutput parcels its list of installments; the same
     * holds for Payment inside PaymentConstruction.
     */
    @Parcelize
    data class Installment(
        @JsonFieldName("numeroParcela")
        val installmentNumber: Int? = null,
        @JsonFieldName("sequenciaParcela")
        val installmentSequence: Int? = null,
        @JsonFieldName("dataPrevistaParcela")
        val expectedInstallmentDate: String? = null,
        @JsonFieldName("percentEtapa")
        val stepPercentage: Double? = null,
        @JsonFieldName("dataEfetivaParcela")
        val installmentEffectiveDate: String? = null,
        @JsonFieldName("percentPrevistoAcumulado")
        val expectedPercentage: Double? = null,
        @JsonFieldName("situacaoParcela")
        val installmentSituation: String? = null,
        @JsonFieldName("valorParcela")
        val installmentAmount: Double? = null
    ) : Parcelable

    /**
     * contractNumber is a String here but a Long in ScheduleDataOutput, so matching an Enterprise
     * to its schedule needs a conversion on one side.
     */
    @Parcelize
    data class Enterprise(
        @JsonFieldName("numeroContrato")
        val contractNumber: String? = null,
        @JsonFieldName("nomeConstrutora")
        val constructionCompanyName: String? = null,
        @JsonFieldName("nomeEmpreendimento")
        val businessName: String? = null,
        @JsonFieldName("telefoneContrutora")
        val constructionCompanyPhone: String? = null,
        @JsonFieldName("emailConstrutora")
        val constructionCompanyPhoneEmail: String? = null,
        @JsonFieldName("dataMedicaoParcela")
        val installmentsMeasurementDate: String? = null,
        @JsonFieldName("dataTerminoObra")
        val completionConstructionDate: String? = null,
        @JsonFieldName("qtdePrevistaParcelas")
        val expectedInstallmentsQuantity: Int? = null
    ) : Parcelable
}
