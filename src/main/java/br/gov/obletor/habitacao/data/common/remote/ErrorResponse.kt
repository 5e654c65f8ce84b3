/*
 * Gson and Parcelable model of an error reply, reduced to one display string by taking the first
 * non-null candidate among several optional fields.
 */
package br.gov.obletor.habitacao.data.common.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
class ErrorResponse(
    @SerializedName("detail")
    var detail: String?,
    @SerializedName("mensagem")
    var message: String?,
    @SerializedName("userMessage")
    var userMessage: String?,
    @SerializedName("objects")
    var objects: List<ErrorObject>? = null,
    @SerializedName("userMessages")
    var userMessages: List<ErrorObject>? = null
) : Parcelable {

    // Formats the first user message as "code\description".
    private fun getUserMessagesErrorCode(): String? = when {
        (userMessages?.size ?: 0) > 0 -> {
            // This yields null when both fields are missing, so later fallbacks are reached.
            val errorObject = userMessages?.firstOrNull()
            // If only one field is set, the other prints as null, e.g. code 42 with no description
            // gives "42\null".
            if (errorObject?.errorCode == null && errorObject?.errorDescription == null) null
            else "${errorObject?.errorCode}\\${errorObject?.errorDescription}"
        }
        else -> null
    }

    private fun getAlternativeUserMessage(): String? = when {
        (objects?.size ?: 0) > 0 -> objects?.firstOrNull()?.userMessage
        else -> null
    }

    /**
     * Order is message, then the first userMessages code/description, then the first objects
     * entry's userMessage, then userMessage, then detail; an empty message still wins, since only
     * null falls through.
     */
    fun getMessageText(): String? =
        message ?: getUserMessagesErrorCode() ?: getAlternativeUserMessage() ?: userMessage ?: detail

}
