/*
 * Parcelable locality with mutable, nullable code, name and type, which Gson fills from the keys
 * codigo, nome and tipo.
 */
package br.gov.obletor.habitacao.data.common.siico.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Locality (
    @SerializedName("codigo")
    var codigo: Long? = null,
    @SerializedName("nome")
    var nome: String? = null,
    @SerializedName("tipo")
    var tipo: String? = null
): Parcelable
