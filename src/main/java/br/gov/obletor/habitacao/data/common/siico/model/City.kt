/*
 * Parcelable city record that Gson fills from the keys codigo, nome and uf; every field may be
 * null.
 */
package br.gov.obletor.habitacao.data.common.siico.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class City(
    @SerializedName("codigo")
    val code: Int? = null,
    @SerializedName("nome")
    val name: String? = null,
    @SerializedName("uf")
    val uf: String? = null
) : Parcelable
