/*
 * Gson-mapped statement item details carrying the event and first due dates, the charge and
 * installment amounts, administrative and operational fees, and MIP, DFI and CRE insurance values.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.model

import br.gov.obletor.habitacao.data.common.model.StatementItemDetailsModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The amounts arrive as Double? straight from Gson and are not summed, rounded or checked here; a
 * missing key gives null, not zero.
 */
@Parcelize
class DetailsConstructionTerminResponse(
    @SerializedName("tipoPedido")
    val requestType: Int? = null,
    @SerializedName("dataEvento")
    val eventDate: String? = null,
    @SerializedName("primeiroVencimento")
    val firstDueDate: String? = null,
    @SerializedName("valorEncargo")
    val chargeAmount: Double? = null,
    @SerializedName("valorPrestacao")
    val installmentAmount: Double? = null,
    @SerializedName("taxaAdministrativa")
    val administrateTax: Double? = null,
    @SerializedName("taxaOperacional")
    val operationalTax: Double? = null,
    @SerializedName("seguroMIP")
    val mipInsurance: Double? = null,
    @SerializedName("seguroDFI")
    val dfiInsurance: Double? = null,
    @SerializedName("seguroCRE")
    val creInsurance: Double? = null,
) : StatementItemDetailsModel
