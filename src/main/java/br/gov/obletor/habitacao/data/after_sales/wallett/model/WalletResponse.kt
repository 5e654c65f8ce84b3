/*
 * Maps the wallet lookup JSON by Gson key names. Main holds the carteiraReferencia list, and each
 * entry in it is a WalletDetails that holds coCarteira; every field here is nullable.
 */
package br.gov.obletor.habitacao.data.after_sales.wallett.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object WalletResponse {

    @Parcelize
    data class Main(
        @SerializedName("carteiraReferencia")
        val referenceWallet: List<WalletDetails>? = null
    ) : Parcelable

    @Parcelize
    data class WalletDetails(
        @SerializedName("coCarteira")
        val coWallet: String? = null,
    ) : Parcelable
}
