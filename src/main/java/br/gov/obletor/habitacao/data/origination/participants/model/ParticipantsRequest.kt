/*
 * Holds the query for listing a proposal's participants, which can be narrowed by role group or
 * participant code.
 */
package br.gov.obletor.habitacao.data.origination.participants.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

class ParticipantsRequest {

    /**
     * Every field defaults to null, so an empty Query() compiles, and the fields can be set one at
     * a time.
     */
    @Parcelize
    data class Query(

        @SerializedName("numeroProposta")
        var number: String? = null,

        @SerializedName("grupoPapel")
        var role: String? = null,

        @SerializedName("codigoParticipante")
        var code: String? = null
    ): BaseQuery()
}
