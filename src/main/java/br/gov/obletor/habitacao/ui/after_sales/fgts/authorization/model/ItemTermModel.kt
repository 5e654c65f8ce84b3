/*
 * One term entry, parsed by Gson from JSON objects with the keys id, text and type.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.model

import com.google.gson.annotations.SerializedName

data class ItemTermModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: Int,
)
