package br.gov.obletor.habitacao.data.origination.attendance.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import ua.b_2

object CCARequest {

    /**
     * Same filter pattern as the agency query, plus district. Every field defaults to null.
     */
    @Parcelize
    data class Query(
        @b_2("codMunicipioIBGE") var cityIbgeCode: String? = null,
        @b_2("codigoConvenio") var agreementCode: Int? = null,
        @b_2("nomeConvenio") var agreementName: String? = null,
        @b_2("bairro") var district: String? = null
    ) : BaseQuery()

}
