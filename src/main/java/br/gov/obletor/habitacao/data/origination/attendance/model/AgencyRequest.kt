/*
 * Describes the filters for a service unit search: city IBGE code, unit code or unit name, each
 * sent under its Portuguese JSON key.
 */
package br.gov.obletor.habitacao.data.origination.attendance.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object AgencyRequest {

    @Parcelize
    data class Query(
        @SerializedName("codMunicipioIBGE") var cityIbgeCode: String? = null,
        @SerializedName("codigoUnidade") var unitCode: Int? = null,
        @SerializedName("nomeUnidade") var unitName: String? = null
    ) : BaseQuery()

}
