/*
 * Envelope that Gson parses the response into, holding the boleto under the JSON key
 * "boletoBancario".
 */
package br.gov.obletor.habitacao.data.after_sales.boleto.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Stays null when the JSON has no "boletoBancario" key.
 */
@Parcelize
data class BoletoDetailsResponse(
    @SerializedName("boletoBancario") val boletoBancario: BoletoDetails? = null
) : Parcelable
