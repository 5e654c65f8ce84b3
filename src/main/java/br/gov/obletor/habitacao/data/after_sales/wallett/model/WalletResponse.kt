package br.gov.obletor.habitacao.data.after_sales.wallett.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonFieldName

object WalletResponse {

    @Parcelize
    data class Main(
        @JsonFieldName("carteiraReferencia")
        val referenceWallet: List<WalletDetails>? = null
    ) : Parcelable

    @Parcelize
    data class WalletDetails(
        @JsonFieldName("coCarteira")
        val coWallet: String? = null,
    ) : Parcelable
}
