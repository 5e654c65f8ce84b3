/*
 * Groups the two parcelable results of the due date calls: the current due date with its contract
 * index and allowed date range, and the result of a change.
 */
package br.gov.obletor.habitacao.data.after_sales.due_date.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object DueDateResponse {
    /**
     * Every date is held as text and every field defaults to null, so callers must parse the dates
     * and handle absent values.
     */
    @Parcelize
    class DueDate(
            @SerializedName("dataVencimento")
            var dataVencimento: String? = null,
            @SerializedName("indexadorContrato")
            var indexadorContrato: String? = null,
            @SerializedName("dataMinima")
            var dataMinima: String? = null,
            @SerializedName("dataMaxima")
            var dataMaxima: String? = null
    ) : Parcelable

    /**
     * Carries the next instalment date and the due day that was set.
     */
    @Parcelize
    class ChangeDueDate(
            @SerializedName("dataProximaPrestacao")
            var dataProximaPrestacao: String? = null,
            @SerializedName("diaVencimentoNovo")
            var diaVencimentoNovo: Int? = null
    ) : Parcelable
}
