/*
 * Models one address entry from the locality lookup: zip code, street and its type, district,
 * state, range limits and nested locality, mapped from hyphenated Portuguese JSON keys.
 */
package br.gov.obletor.habitacao.data.common.siico.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object LocalityResponse {

    /**
     * The lower and upper limits are kept as strings, so any numeric comparison needs parsing
     * first. The street type and locality are var, unlike the rest, so they can be replaced after
     * parsing.
     */
    @Parcelize
    class Response(
        @SerializedName("cep")
        val zipCode: String? = null,
        @SerializedName("codigo-logradouro")
        val streetCode: String? = null,
        @SerializedName("logradouro")
        val street: String? = null,
        @SerializedName("complemento")
        val complement: String? = null,
        @SerializedName("limite-inferior")
        val inferiorLimit: String? = null,
        @SerializedName("limite-superior")
        val upperLimit: String? = null,
        @SerializedName("codigo")
        val code: String? = null,
        @SerializedName("bairro")
        val district: String? = null,
        @SerializedName("sigla-uf")
        val state: String? = null,
        @SerializedName("codigo-treco")
        val trecoCode: String? = null,
        @SerializedName("tipo-logradouro")
        var streetType: StreetType? = null,
        @SerializedName("localidade")
        var locality: Locality? = null
    ) : Parcelable

}
