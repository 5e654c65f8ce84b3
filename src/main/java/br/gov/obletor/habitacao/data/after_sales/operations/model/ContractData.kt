/*
 * Gson-mapped, parcelable contract shapes: Main holds mainBorrower, its pactualPercent and a list
 * of AdditionalBuyer entries, and each entry has its own co-obligor name and pactualPercent.
 */
package br.gov.obletor.habitacao.data.after_sales.operations.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

object ContractData {

    /**
     * Every field is nullable and defaults to null, so a key missing from the JSON leaves that
     * field null instead of failing.
     */
    @Parcelize
    data class Main(
        @SerializedName("mutuarioPrincipal")
        val mainBorrower: String? = null,
        @SerializedName("percentualPactuado")
        val pactualPercent: Double? = null,
        @SerializedName("coobrigados")
        val additionalBuyer: List<AdditionalBuyer>? = null,
    ) : Parcelable

    /**
     * It reads the same percentualPactuado key as Main, but for each buyer in the list.
     */
    @Parcelize
    data class AdditionalBuyer(
        @SerializedName("coobrigado")
        val additionalBuyer: String? = null,
        @SerializedName("percentualPactuado")
        val pactualPercent: Double? = null
    ) : Parcelable
}
