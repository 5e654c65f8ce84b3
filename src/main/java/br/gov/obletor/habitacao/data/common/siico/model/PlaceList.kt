/*
 * Wraps the JSON array under the key lista as a nullable list of street types that can be
 * parcelled.
 */
package br.gov.obletor.habitacao.data.common.siico.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class PlaceList(
    @SerializedName("lista")
    var list: List<StreetType>? = null
) : Parcelable
