/*
 * Holds one amortization system entry parsed by Gson from Portuguese JSON keys; every field is
 * nullable and the class is parcelable.
 */
package br.gov.obletor.habitacao.data.origination.simulation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class AmortizationSystemItem(
    @SerializedName("codigo")
    val code: String? = null,
    @SerializedName("descricao")
    val description: String? = null,
    @SerializedName("utilizadoNesteCalculo")
    val usedInThisCalculation: String? = null
) : Parcelable
