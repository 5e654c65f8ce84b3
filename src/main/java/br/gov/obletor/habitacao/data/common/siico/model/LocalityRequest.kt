package br.gov.obletor.habitacao.data.common.siico.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import ua.b_2

object LocalityRequest {

    /**
     * Parcelize only accepts a Parcelable type, so BaseQuery must supply that; every filter
     * defaults to null.
     */
    @Parcelize
    class Query(
        @b_2("cep")
        val zipCode: String? = null,
        @b_2("uf")
        val ufAbbreviation: String? = null,
        @b_2("codCidade")
        val cityCode: String? = null
    ) : BaseQuery()

}
