/*
 * Gson and Parcelable models for the accounts lookup. Main carries either a business error or a
 * list of accounts. Account turns its raw fields into display text: the agency zero-padded with a
 * computed check digit, the number joined to its dv, and the product code.
 */
package br.gov.obletor.habitacao.data.after_sales.sidec.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

object AccountResponse {

    @Parcelize
    class Main(
        @SerializedName("negocial") val businessError: BusinessError? = null,
        @SerializedName("contas") val accounts: List<Account>? = null,
    ) : Parcelable

    @Parcelize
    class Account(
        @SerializedName("titularidade") val titularidade: Int? = null,
        @SerializedName("situacao") val situation: Int? = null,
        @SerializedName("motivo") val reason: Int? = null,
        @SerializedName("tipo_conta") val accountType: Int? = null,
        @SerializedName("ic_conta") val accountIc: String? = null,
        @SerializedName("unidade") val agency: Int? = null,
        @SerializedName("produto") val product: Int? = null,
        @SerializedName("numero") val number: Long? = null,
        @SerializedName("dv") val vd: Int? = null,
        @SerializedName("propriedade") val property: Int? = null,
    ) : Parcelable {

        // Modulo 11 check digit: reversed digits weighted 2, 3, 4, ...
        fun calculateAgencyDigit(): Int? {
            // A null agency gives a null digit. agencyText then prints "null-null".
            val digidoConta = agency?.toString() ?: return null
            val digidoInvertido = digidoConta.map {
                Character.getNumericValue(it)
            }.reversed()
            var baseMultiplicacao = 2
            var soma = 0
            for (digito in digidoInvertido) {
                soma += digito * baseMultiplicacao
                baseMultiplicacao++
            }
            // Example: agency 1234 reverses to 4,3,2,1, and 4·2+3·3+2·4+1·5 = 30. 30 rem 11 = 8,
            // so the digit is 11−8 = 3.
            val dsomada = soma.rem(11)
            return when (dsomada) {
                // Remainders 0 and 1 map to 0, so the result always stays a single digit from 0 to
                // 9.
                0, 1 -> 0
                else -> 11 - dsomada
            }
        }

        /**
         * The padding zeros add nothing to the digit's sum. For example, agency 12 gives 2·2+1·3 =
         * 7, so the digit is 11−7 = 4 and the text is "0012-4".
         */
        val agencyText get() = "${agency?.toString()?.padStart(4, '0')}-${calculateAgencyDigit()}"

        /**
         * For example, number 123 with vd 4 gives "123-4".
         */
        val numberText get() = "$number-$vd"

        val productText get() = "$product"
    }

    @Parcelize
    class BusinessError(
        @SerializedName("codigo") val code: Int? = null,
        @SerializedName("mensagem") val message: String? = null,
    ) : Parcelable
}
