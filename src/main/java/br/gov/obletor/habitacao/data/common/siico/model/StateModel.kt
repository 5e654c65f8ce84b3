/*
 * A state record read from JSON that can be passed between Android components as a Parcelable.
 */
package br.gov.obletor.habitacao.data.common.siico.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, so each argument must be passed, even a null one.
 */
@Parcelize
data class StateModel(
    @SerializedName("sigla-uf")
    var abbreviation: String?,
    @SerializedName("nome-uf")
    var name: String?,
    @SerializedName("codigo-ibge")
    var ibgeCode: Int?
) : Parcelable
