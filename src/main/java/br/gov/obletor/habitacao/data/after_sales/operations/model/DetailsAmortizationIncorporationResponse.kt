package br.gov.obletor.habitacao.data.after_sales.operations.model

import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Statement detail of GET .../evolucao/amortizacao-incorporacao. requestType tells the event:
 * 115/116 incorporation, 121/125 effective amortization.
 */
@Parcelize
data class DetailsAmortizationIncorporationResponse(
    @SerializedName("tipoPedido") val requestType: Int? = null,
    @SerializedName("dataEvento") val eventDate: String? = null,
    @SerializedName("valorEvento") val eventAmount: Double? = null,
    @SerializedName("primeiroVencimento") val firstDueDate: String? = null,
    @SerializedName("prazo") val term: Int? = null,
    @SerializedName("valorEncargo") val chargeAmount: Double? = null,
    @SerializedName("amortizacaoJuros") val amortizationPlusFees: Double? = null,
    @SerializedName("taxaAdministrativa") val administrateTax: Double? = null,
    @SerializedName("taxaOperacional") val operationalTax: Double? = null,
    @SerializedName("seguroMIP") val deathInvalidityInsurance: Double? = null,
    @SerializedName("seguroDFI") val physicalDamageInsurance: Double? = null,
    @SerializedName("seguroCRE") val creditInsurance: Double? = null
) : StatementItemDetailsModel
