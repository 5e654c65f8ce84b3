/*
 * Gson-mapped, Parcelable model of one incorporation installment. Each property reads the
 * Portuguese JSON key in its SerializedName, and every property defaults to null, so absent keys
 * stay null.
 */
package br.gov.obletor.habitacao.data.after_sales.incorporation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The due date stays an unparsed String and all amounts are nullable Doubles.
 */
@Parcelize
data class IncorporationInstallmentResponse(
    @SerializedName("dataVencimento") var dueDate: String? = null,
    @SerializedName("valorLiquido") var netValue: Double? = null,
    @SerializedName("valorDiferenca") var differenceValue: Double? = null,
    @SerializedName("jurosMoratorios") var defaultInterest: Double? = null,
    @SerializedName("jurosRemuneratorios") var remunerationInterest: Double? = null,
    @SerializedName("correcaoMonetaria") var monetaryCorrection: Double? = null,
    @SerializedName("valorMulta") var fineAmount: Double? = null,
    @SerializedName("valorAPagar") var payAmount: Double? = null,
) : Parcelable
