/*
 * Gson-mapped, parcelable models for the service-channel reply. Every field defaults to null, so
 * keys absent from the JSON stay null, and Data optionally wraps the online proposal.
 */
package br.gov.obletor.habitacao.data.origination.service_channel.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object ChanelServiceReponse {

    @Parcelize
    data class Data(
        @SerializedName("propostaOnline")
        val onlineProsal: OnlineProsal? = null

    ) : Parcelable

    @Parcelize
    data class OnlineProsal(
        @SerializedName("numeroPropostaOnline")
        val numberOnlineProposal: String? = null,
        @SerializedName("canalAtendimento")
        val chanelService: String? = null
    ) : Parcelable
}
