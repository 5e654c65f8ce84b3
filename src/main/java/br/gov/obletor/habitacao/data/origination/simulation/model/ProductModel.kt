/*
 * Holds a product's code, version and name, read by Gson from the JSON keys codigo, versao and
 * nome, and passed between Android components as a Parcelable.
 */
package br.gov.obletor.habitacao.data.origination.simulation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; each defaults to null, so a
 * JSON object missing a key leaves that field null.
 */
@Parcelize
data class ProductModel (

    @SerializedName("codigo")
    var code : Long? = null,

    @SerializedName("versao")
    var version : Int? = null,

    @SerializedName("nome")
    var productName : String? = null

) : Parcelable
