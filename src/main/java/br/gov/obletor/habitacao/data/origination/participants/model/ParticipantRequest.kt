/*
 * Groups the request shapes for a single-participant call: a body carrying one participant, and a
 * query keyed by proposal number and participant code.
 */
package br.gov.obletor.habitacao.data.origination.participants.model

import br.gov.obletor.habitacao.data.common.remote.BaseBody
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

class ParticipantRequest {

    @Parcelize
    data class Main(

        @SerializedName("participante")
        var participant: CommonParticipant? = null
    ) : BaseBody()

    /**
     * The proposal number has no default and must be passed, even if it is null; the participant
     * code can be left out.
     */
    @Parcelize
    data class Query(

        @SerializedName("numeroProposta")
        val proposalNumber: String?,

        @SerializedName("codigoParticipante")
        val participantCode: String? = null
    ) : BaseQuery()
}
