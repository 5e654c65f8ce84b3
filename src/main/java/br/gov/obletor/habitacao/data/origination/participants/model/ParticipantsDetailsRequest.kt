/*
 * Holds the query for fetching one participant's details, keyed by proposal number and participant
 * code.
 */
package br.gov.obletor.habitacao.data.origination.participants.model

import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

class ParticipantsDetailsRequest {

    /**
     * Both fields must be passed, though either may be null, and both can be changed later.
     */
    @Parcelize
    data class Query(

        @SerializedName("numeroProposta")
        var proposalNumber: String?,

        @SerializedName("codigoParticipante")
        var participantCode: String?
    ) : BaseQuery()
}
