package br.gov.obletor.habitacao.data.origination.simulation.model

import android.os.Parcelable
import json.JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores all three constructor properties, each possibly null.
 */
@Parcelize
data class ProductModel (

    @json.JsonFieldName("codigo")
    var code : Long? = null,

    @json.JsonFieldName("versao")
    var version : Int? = null,

    @json.JsonFieldName("nome")
    var productName : String? = null

) : Parcelable
