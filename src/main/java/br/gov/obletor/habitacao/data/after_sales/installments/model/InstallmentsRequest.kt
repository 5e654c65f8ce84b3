/*
 * Query for the installment list, carrying an optional reference year that Gson names
 * anoReferencia; it defaults to null and is Parcelable for passing between screens.
 */
package br.gov.obletor.habitacao.data.after_sales.installments.model

import android.os.Parcelable
import androidx.annotation.Keep
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object InstallmentsRequest {
    @Keep
    @Parcelize
    data class Query(

        @SerializedName("anoReferencia")
        var anoReferencia: Int? = null,

    ) : BaseQuery(), Parcelable
}
