/*
 * Parcelable set of IBGE code parts read from hyphenated JSON keys, which getIbgeCode joins into
 * one number.
 */
package br.gov.obletor.habitacao.data.common.siico.model

import android.os.Parcelable
import br.gov.obletor.habitacao.helper.TypeHelper
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityDetail(
    @SerializedName("codigo-ibge-uf")
    val ufIbgeCode: Long? = null,
    @SerializedName("codigo-ibge")
    val cityIbgeCode: Long? = null,
    @SerializedName("digito-verificador-ibge")
    val vd: Long? = null
) : Parcelable {

    /**
     * Joins the UF code, the city code left-padded to four digits, and the check digit, so 35, 50
     * and 8 give "3500508"; a null part is inserted as the text "null".
     */
    fun getIbgeCode(): Long {
        return TypeHelper.convertToLong(
            "$ufIbgeCode${cityIbgeCode?.toString()?.padStart(4, '0')}$vd"
        )
    }
}
