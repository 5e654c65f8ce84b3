package br.gov.obletor.habitacao.data.after_sales.boleto.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One installment of BoletoListResponse.Main (GET boletos .../prestacoes). Every field may be null.
 */
@Parcelize
data class BoletoItemResponse(
    @SerializedName("numeroNCPD") val ncpdNumber: Int? = null,
    @SerializedName("numeroPrestacao") val installmentNumber: Int? = null,
    @SerializedName("dataVencimento") val dueDate: String? = null,
    @SerializedName("valorPagamento") val paymentAmount: Double? = null,
    @SerializedName("valorAmortizacao") val amortization: Double? = null,
    @SerializedName("valorJuros") val fees: Double? = null,
    @SerializedName("valorSeguro") val insuranceAmount: Double? = null,
    @SerializedName("taxaOperacionalMensal") val monthlyOperationalTax: Double? = null,
    @SerializedName("taxaAdministrativa") val adminTaxAmount: Double? = null,
    @SerializedName("valorCotaFgts") val fgtsQuotaAmount: Double? = null,
    @SerializedName("numeroPrestacaoFgts") val fgtsInstallmentNumber: Int? = null,
    @SerializedName("valorDiferencasDePrestacao") val installmentDifferenceAmount: Double? = null,
    @SerializedName("seguroFghab") val fghabInsurance: Double? = null,
    @SerializedName("valorFcvs") val fcvsAmount: Double? = null,
    @SerializedName("valorTaxaPar") val parTaxAmount: Double? = null,
    @SerializedName("valorJurosTr") val trInterestFeesAmount: Double? = null,
    @SerializedName("bonusSubsidio") val bonusSubsidy: Double? = null,
    @SerializedName("valorMulta") val fineAmount: Double? = null,
    @SerializedName("jurosMoratorios") val additionalInterestAmount: Double? = null,
    @SerializedName("jurosRemuneratorios") val remunerationInterestAmount: Double? = null,
    @SerializedName("correcaoMonetaria") val monetaryUpdateAmount: Double? = null
) : Parcelable
