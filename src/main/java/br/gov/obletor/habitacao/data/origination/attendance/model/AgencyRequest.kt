package br.gov.obletor.habitacao.data.origination.attendance.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import ua.b_2

object AgencyRequest {

    /**
     * Every filter defaults to null, so callers set only those they search by.
     */
    @Parcelize
    data class Query(
        @b_2("codMunicipioIBGE") var cityIbgeCode: String? = null,
        @b_2("codigoUnidade") var unitCode: Int? = null,
        @b_2("nomeUnidade") var unitName: String? = null
    ) : BaseQuery()

}
