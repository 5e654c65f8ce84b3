/*
 * Request model for a locality lookup by zip code, state abbreviation or city code, mapped to
 * Portuguese JSON keys.
 */
package br.gov.obletor.habitacao.data.common.siico.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object LocalityRequest {

    /**
     * Every filter defaults to null, so a caller sets only the ones it searches by.
     */
    @Parcelize
    class Query(
        @SerializedName("cep")
        val zipCode: String? = null,
        @SerializedName("uf")
        val ufAbbreviation: String? = null,
        @SerializedName("codCidade")
        val cityCode: String? = null
    ) : BaseQuery()

}
