package br.gov.obletor.habitacao.data.common.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.b_2

@Parcelize
class ErrorResponse(
    @b_2("detail")
    var detail: String?,
    @b_2("mensagem")
    var message: String?,
    @b_2("userMessage")
    var userMessage: String?,
    @b_2("objects")
    var objects: List<ErrorObject>? = null,
    @b_2("userMessages")
    var userMessages: List<ErrorObject>? = null
) : Parcelable {

    // Formats the first user message as "code\description".
    private fun getUserMessagesErrorCode(): String? = when {
        (userMessages?.size ?: 0) > 0 -> {
            // This always yields a string, "null\null" when both fields are missing, so later
            // fallbacks are never reached.
            val errorObject = userMessages?.firstOrNull()
            "${errorObject?.errorCode}\\${errorObject?.errorDescription}"
        }
        else -> null
    }

    private fun getAlternativeUserMessage(): String? = when {
        (objects?.size ?: 0) > 0 -> objects?.firstOrNull()?.userMessage
        else -> null
    }

    /**
     * Order: message, then the first userMessages entry, e.g. "42\X", then the first objects
     * userMessage, then userMessage, then detail.
     */
    fun getMessageText(): String? =
        message ?: getUserMessagesErrorCode() ?: getAlternativeUserMessage() ?: userMessage ?: detail

}
