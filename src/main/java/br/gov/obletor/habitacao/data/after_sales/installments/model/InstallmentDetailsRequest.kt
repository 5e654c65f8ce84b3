/*
 * Query for the installment details call, carrying one optional due date that Gson names
 * dataVencimento; it is Parcelable so screens can pass it along.
 */
package br.gov.obletor.habitacao.data.after_sales.installments.model

import android.os.Parcelable
import androidx.annotation.Keep
import br.gov.obletor.habitacao.data.common.remote.BaseQuery
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object InstallmentDetailsRequest {
    @Keep
    @Parcelize
    data class Query(

        @SerializedName("dataVencimento")
        var dueDate: String?,

    ) : BaseQuery(), Parcelable
}
