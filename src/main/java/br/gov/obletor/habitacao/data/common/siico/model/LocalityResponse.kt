package br.gov.obletor.habitacao.data.common.siico.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

object LocalityResponse {

    /**
     * Fields default to null, so an absent value stays null. Only streetType and locality are var,
     * so they can be replaced after construction; both nested types must be Parcelable as well.
     */
    @Parcelize
    class Response(
        @b_2("cep")
        val zipCode: String? = null,
        @b_2("codigo-logradouro")
        val streetCode: String? = null,
        @b_2("logradouro")
        val street: String? = null,
        @b_2("complemento")
        val complement: String? = null,
        @b_2("limite-inferior")
        val inferiorLimit: String? = null,
        @b_2("limite-superior")
        val upperLimit: String? = null,
        @b_2("codigo")
        val code: String? = null,
        @b_2("bairro")
        val district: String? = null,
        @b_2("sigla-uf")
        val state: String? = null,
        @b_2("codigo-treco")
        val trecoCode: String? = null,
        @b_2("tipo-logradouro")
        var streetType: StreetType? = null,
        @b_2("localidade")
        var locality: Locality? = null
    ) : Parcelable

}
