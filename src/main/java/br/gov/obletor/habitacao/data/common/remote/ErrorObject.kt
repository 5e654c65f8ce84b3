package br.gov.obletor.habitacao.data.common.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

/**
 * Every property defaults to null, so a payload lacking one of these keys leaves that property
 * null.
 */
@Parcelize
data class ErrorObject(
    @b_2("name")
    val name: String? = null,
    @b_2("userMessage")
    val userMessage: String? = null,
    @b_2("codigoErro")
    val errorCode: Long? = null,
    @b_2("descricaoErro")
    val errorDescription: String? = null,
    @b_2("codigo")
    val originationCode: String? = null,
    @b_2("descricao")
    val originationDescription: String? = null
) : Parcelable
