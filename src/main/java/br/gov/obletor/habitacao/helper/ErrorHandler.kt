package br.gov.obletor.habitacao.helper

import android.content.Context
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.common.model.OriginationError
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import com.google.gson.Gson

/**
 * Shows the app's error alert for a failed request. The repositories put the failure into the
 * exception text as "status|message" (BaseRepository.getErrorObject); origination services put
 * the JSON error body ({"mensagem": [{"codigo", "descricao"}]}) after the bar.
 */
object ErrorHandler {

    private const val SEPARATOR = '|'

    /**
     * The code of the server's user message when the message after the bar has one ("code\text", as
     * ErrorResponse writes it; the FGTS menu reads 70015 so), else the status code before the bar, or
     * the leading digits when there is no bar; null when the text has none.
     */
    fun getCodeFromErrorText(errorText: String?): Int? =
        errorText?.substringAfter(SEPARATOR, "")?.substringBefore('\\', "")?.trim()?.toIntOrNull()
            ?: errorText?.substringBefore(SEPARATOR)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull()

    /**
     * The message after the bar, without the leading "code\" of a server user message; null when
     * there is no bar or nothing after it.
     */
    fun getMessageFromErrorText(errorText: String?): String? {
        if (errorText == null || !errorText.contains(SEPARATOR)) return null
        val message = errorText.substringAfter(SEPARATOR)
        val text = if (message.substringBefore('\\', "").trim().toIntOrNull() != null) message.substringAfter('\\') else message
        return text.takeIf { it.isNotBlank() }
    }

    /**
     * The origination error body carried after the bar (or the whole text); null when it is not
     * such a JSON body.
     */
    fun parseOriginationError(errorText: String?): OriginationError? {
        val body = getMessageFromErrorText(errorText) ?: errorText ?: return null
        return try {
            Gson().fromJson(body, OriginationError::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Alert with the message of the error (or the default one). The primary button retries, when
     * a retry is given; the auxiliary button closes.
     */
    fun handleError(
        context: Context?,
        state: DataState.Error,
        onRetry: (() -> Unit)?,
        onClose: () -> Unit
    ) {
        showAlert(context, getMessageFromErrorText(state.exception.message), onRetry, onClose)
    }

    /**
     * Like handleError, with the description of the first origination message. customValidation
     * swaps a message the server sends for the text to show instead.
     */
    fun handleOriginationError(
        context: Context?,
        state: DataState.Error,
        onRetry: (() -> Unit)?,
        onClose: () -> Unit,
        customValidation: Map<String, String>? = null
    ) {
        val errorText = state.exception.message
        val message = parseOriginationError(errorText)?.message?.firstOrNull()
            ?.let { it.originationDescription ?: it.userMessage }
            ?: getMessageFromErrorText(errorText)?.takeUnless { it.trimStart().startsWith("{") }
        showAlert(context, message?.let { customValidation?.get(it) ?: it }, onRetry, onClose)
    }

    private fun showAlert(
        context: Context?,
        message: String?,
        onRetry: (() -> Unit)?,
        onClose: () -> Unit
    ) {
        if (context == null) return
        DSLoading.dismiss()
        val builder = CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.ERROR)
            .setTitle(R.string.api_default_error_title)
            .setMessage(message ?: context.getString(R.string.api_default_error))
            .setAuxiliaryButton(R.string.btn_close) { onClose() }
        if (onRetry != null) {
            builder.setPrimaryButton(R.string.btn_try_again) { onRetry() }
        }
        builder.show()
    }
}
