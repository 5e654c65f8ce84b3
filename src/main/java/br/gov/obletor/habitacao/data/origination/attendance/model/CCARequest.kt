/*
 * Describes the filters for an agreement search: city IBGE code, agreement code, agreement name or
 * district, with Gson mapping each nullable field to its Portuguese JSON key.
 */
package br.gov.obletor.habitacao.data.origination.attendance.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object CCARequest {

    @Parcelize
    data class Query(
        @SerializedName("codMunicipioIBGE") var cityIbgeCode: String? = null,
        @SerializedName("codigoConvenio") var agreementCode: Int? = null,
        @SerializedName("nomeConvenio") var agreementName: String? = null,
        @SerializedName("bairro") var district: String? = null
    ) : BaseQuery()

}
