package br.gov.obletor.habitacao.data.origination.service_channel.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

object ChanelServiceReponse {

    /**
     * Every field defaults to null, so Data() carries no proposal.
     */
    @Parcelize
    data class Data(
        @b_2("propostaOnline")
        val onlineProsal: OnlineProsal? = null

    ) : Parcelable

    @Parcelize
    data class OnlineProsal(
        @b_2("numeroPropostaOnline")
        val numberOnlineProposal: String? = null,
        @b_2("canalAtendimento")
        val chanelService: String? = null
    ) : Parcelable
}
