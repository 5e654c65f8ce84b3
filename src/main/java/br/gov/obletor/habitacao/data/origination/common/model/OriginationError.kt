/*
 * Holds an optional list of ErrorObject that Gson reads from the JSON key "mensagem". @Parcelize
 * lets it travel in Android Parcels.
 */
package br.gov.obletor.habitacao.data.origination.common.model

import android.os.Parcelable
import br.gov.obletor.habitacao.data.common.remote.ErrorObject
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class OriginationError(
    @SerializedName("mensagem")
    val message: List<ErrorObject>? = null
) : Parcelable
