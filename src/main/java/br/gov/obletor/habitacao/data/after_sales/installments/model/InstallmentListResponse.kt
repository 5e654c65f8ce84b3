package br.gov.obletor.habitacao.data.after_sales.installments.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ua.b_2

object InstallmentListResponse {
    /**
     * All fields default to null, so absent keys leave them null; callers must check.
     */
    @Parcelize
    @Keep
    class Response(
        @b_2("idContrato")
        val contractId: String? = null,

        @b_2("dataAssinatura")
        val signatureDate: String? = null,

        @b_2("prestacoes")
        val installments: List<Installment>? = null
    ) : Parcelable

    /**
     * Like Response, not a data class, so equality compares references, not fields.
     */
    @Parcelize
    @Keep
    class Installment(

        @b_2("numeroPrestacao")
        val installmentNumber: Int? = null,

        @b_2("dataVencimento")
        val dueDate: String? = null,

        @b_2("valorPrestacao")
        val installmentAmount: Double? = null,

        @b_2("situacao")
        val situation: String? = null
    ): Parcelable
}
