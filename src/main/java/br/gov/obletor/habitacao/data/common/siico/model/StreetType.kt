/*
 * Pairs a street type name with its abbreviation, read from the JSON keys tipo and sigla, both
 * defaulting to null.
 */
package br.gov.obletor.habitacao.data.common.siico.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class StreetType(
    @SerializedName("tipo")
    var type: String? = null,
    @SerializedName("sigla")
    var abbreviation: String? = null
) : Parcelable
