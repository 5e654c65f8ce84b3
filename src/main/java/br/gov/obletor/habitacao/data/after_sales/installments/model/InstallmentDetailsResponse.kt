package br.gov.obletor.habitacao.data.after_sales.installments.model

import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Statement detail of one installment (GET acompanhamento_contrato/v3/contratos/{id}/evolucao/prestacao).
 * Has a no-argument constructor: a 204 answer is turned into an empty instance.
 */
@Parcelize
data class InstallmentDetailsResponse(
    @SerializedName("numeroPrestacao") val installmentNumber: Int? = null,
    @SerializedName("valorAmortizacao") val amortizationValue: Double? = null,
    @SerializedName("valorJuros") val interestAmount: Double? = null,
    @SerializedName("valorSeguroFghab") val fghabInsuranceValue: Double? = null,
    @SerializedName("valorTaxas") val taxesValue: Double? = null,
    @SerializedName("valorEncargoLiquido") val netChargeValue: Double? = null,
    @SerializedName("valorRecursoProprio") val properValue: Double? = null,
    @SerializedName("valorDiferenca") val differenceValue: Double? = null,
    @SerializedName("saldoDevedor") val debitBalance: Double? = null,
    @SerializedName("correcaoMonetaria") val monetaryCorrection: Double? = null,
    @SerializedName("valorFgts") val valueFgts: Double? = null
) : StatementItemDetailsModel
