package br.gov.obletor.habitacao.data.after_sales.fgts.model

import android.os.Parcelable
import br.gov.obletor.habitacao.helper.MaskHelper
import json.JsonFieldName
import kotlinx.parcelize.Parcelize

object FgtsAccountsResponse {

    /**
     * Every field is nullable and defaults to null, so an account can be built with any subset of
     * keys. balance and employer.subscription are var and can be changed after creation.
     */
    @Parcelize
    class FgtsAccount(

        @JsonFieldName("base") val base: String? = null,
        @JsonFieldName("empregador") val employer: Employer? = null,
        @JsonFieldName("numero") val number: String? = null,
        @JsonFieldName("saldo") var balance: Double? = null,
        @JsonFieldName("sureg") val sureg: String? = null,
        @JsonFieldName("trabalhador") val worker: Worker? = null,
        @JsonFieldName("dataUltimoDeposito") val lastDepositDate: String? = null,
        @JsonFieldName("remuneracao") val remuneration: Remuneration? = null

    ): Parcelable


    /**
     * inscricao arrives as a Long, which drops leading zeros. padStart never truncates, so 123
     * becomes "00000000000123" while longer values stay as they are.
     */
    @Parcelize
    class Employer(

        @JsonFieldName("codigo") val code: String? = null,
        @JsonFieldName("inscricao") var subscription: Long? = null

    ): Parcelable {

        // Restores the leading zeros of the 14-digit CNPJ
        val cnpj: String?
            get() = subscription?.toString()?.padStart(14, '0')

    }


    @Parcelize
    class Worker(

        @JsonFieldName("nis") var nis: String? = null,
        @JsonFieldName("dataAdmissao") val admissionDate: String? = null,
        @JsonFieldName("dataAfastamento") val removalDate: String? = null

    ): Parcelable {

        /**
         * A null nis is replaced by an empty string, so this property never yields null.
         */
        val unformattedNis: String
            get() = MaskHelper.unmask(nis ?: "")

    }


    @Parcelize
    class Remuneration(

        @JsonFieldName("valor") val amount: String? = null,
        @JsonFieldName("dataRemuneracao") val date: String? = null,
        @JsonFieldName("decimoTerceiro") val wage13th: String? = null

    ): Parcelable

}
