/*
 * Gson targets for the installment list reply: a contract header with its signature date and a
 * list of Installment rows, each with number, due date, amount and status. Every field is nullable
 * with a null default, so a key missing from the JSON reads as null.
 */
package br.gov.obletor.habitacao.data.after_sales.installments.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object InstallmentListResponse {
    @Parcelize
    @Keep
    class Response(
        @SerializedName("idContrato")
        val contractId: String? = null,

        @SerializedName("dataAssinatura")
        val signatureDate: String? = null,

        @SerializedName("prestacoes")
        val installments: List<Installment>? = null
    ) : Parcelable

    /**
     * One row of the list; installmentAmount is parsed into a Double, and situation and dueDate
     * stay as the raw text the server sent.
     */
    @Parcelize
    @Keep
    class Installment(

        @SerializedName("numeroPrestacao")
        val installmentNumber: Int? = null,

        @SerializedName("dataVencimento")
        val dueDate: String? = null,

        @SerializedName("valorPrestacao")
        val installmentAmount: Double? = null,

        @SerializedName("situacao")
        val situation: String? = null
    ): Parcelable
}
