/*
 * Holds the Gson-mapped shapes of an FGTS accounts reply: each FgtsAccount nests an Employer, a
 * Worker and a Remuneration, each mapped from its own JSON object. All four are Parcelable, so a
 * whole account can travel between Android components in one piece. Every field is nullable with a
 * null default, so callers must null-check each value.
 */
package br.gov.obletor.habitacao.data.after_sales.fgts.model

import android.os.Parcelable
import br.gov.obletor.habitacao.helper.MaskHelper
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

object FgtsAccountsResponse {

    /**
     * Balance is the only var here, so it can change after parsing; the dates and the remuneration
     * amount stay raw strings.
     */
    @Parcelize
    class FgtsAccount(

        @SerializedName("base") val base: String? = null,
        @SerializedName("empregador") val employer: Employer? = null,
        @SerializedName("numero") val number: String? = null,
        @SerializedName("saldo") var balance: Double? = null,
        @SerializedName("sureg") val sureg: String? = null,
        @SerializedName("trabalhador") val worker: Worker? = null,
        @SerializedName("dataUltimoDeposito") val lastDepositDate: String? = null,
        @SerializedName("remuneracao") val remuneration: Remuneration? = null

    ): Parcelable


    /**
     * Subscription is parsed as a Long, which drops zeros; cnpj pads it, e.g. 123 becomes
     * "00000000000123", while 14 or more digits pass unchanged.
     */
    @Parcelize
    class Employer(

        @SerializedName("codigo") val code: String? = null,
        @SerializedName("inscricao") var subscription: Long? = null

    ): Parcelable {

        // Restores the leading zeros of the 14-digit CNPJ
        val cnpj: String?
            get() = subscription?.toString()?.padStart(14, '0')

    }


    @Parcelize
    class Worker(

        @SerializedName("nis") var nis: String? = null,
        @SerializedName("dataAdmissao") val admissionDate: String? = null,
        @SerializedName("dataAfastamento") val removalDate: String? = null

    ): Parcelable {

        /**
         * A null nis becomes an empty string before MaskHelper.unmask, so this getter never
         * returns null.
         */
        val unformattedNis: String
            get() = MaskHelper.unmask(nis ?: "")

    }


    @Parcelize
    class Remuneration(

        @SerializedName("valor") val amount: String? = null,
        @SerializedName("dataRemuneracao") val date: String? = null,
        @SerializedName("decimoTerceiro") val wage13th: String? = null

    ): Parcelable

}
