/*
 * Shows ErrorHandler's alert dialogs for "status|message" errors and checks their texts and
 * buttons. The primary button runs the retry action and the auxiliary button runs the close
 * action. An error with no text after the bar falls back to the default message, and with no retry
 * action its dialog hides the primary button. Origination errors carry a JSON body after the bar,
 * and the dialog shows the first message's description or a replacement from customValidation.
 * Each check reads the dialog shown last, after the main looper has run.
 */
package br.gov.obletor.habitacao.helper

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.signin.Views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ErrorHandlerTest {

    /**
     * The app theme is set before setup, so the dialogs' layouts can resolve the theme's
     * attributes.
     */
    private val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.Theme_HabitacaoCaixa_NoActionBar) }
        .setup().get()

    /** The dialog shown last, laid out as its first frame draws it. */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Reads the text of a view by id in this dialog.
     */
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun statusMessageErrorShowsItsMessageAndTheButtonsCallBack() {
        var retries = 0
        var closes = 0
        // The "status|message" form is the one the repositories give their errors.
        val error = DataState.Error(Throwable("503|Serviço temporariamente indisponível"))

        ErrorHandler.handleError(activity, error, { retries++ }, { closes++ })
        val first = latestDialog()
        assertEquals("Serviço temporariamente indisponível", first.text(R.id.alert_description))
        // The primary button runs the retry action only and dismisses the dialog.
        Views.tap(first.findViewById(R.id.btn_primary_alert_v1))
        assertEquals(1, retries)
        assertEquals(0, closes)
        assertFalse(first.isShowing)

        ErrorHandler.handleError(activity, error, { retries++ }, { closes++ })
        // The dialog with a retry uses the _v1 buttons; the auxiliary one runs the close action
        // and leaves the retry count at 1.
        Views.tap(latestDialog().findViewById(R.id.btn_auxiliary_alert_v1))
        assertEquals(1, retries)
        assertEquals(1, closes)
        // The code is the number before the bar: 503.
        assertEquals(503, ErrorHandler.getCodeFromErrorText(error.exception.message))
    }

    @Test
    fun errorWithoutMessageShowsTheDefaultTextAndOnlyCloseWhenThereIsNoRetry() {
        var closes = 0

        // Nothing follows the bar, and the retry action is null.
        ErrorHandler.handleError(activity, DataState.Error(Throwable("404|")), null) { closes++ }
        val dialog = latestDialog()
        assertEquals(activity.getString(R.string.api_default_error), dialog.text(R.id.alert_description))
        // Without a retry action, the dialog uses the _v2 buttons and its primary button is gone.
        assertEquals(View.GONE, dialog.findViewById<Button>(R.id.btn_primary_alert_v2).visibility)
        Views.tap(dialog.findViewById(R.id.btn_auxiliary_alert_v2))
        assertEquals(1, closes)
    }

    @Test
    fun originationErrorShowsTheDescriptionOfItsFirstMessageOrItsReplacement() {
        // After the bar comes a body whose "mensagem" list gives each message a code and a
        // description.
        val body = """{"mensagem":[{"codigo":"MN0001","descricao":"Recurso requisitado não foi encontrado."}]}"""
        val error = DataState.Error(Throwable("404|$body"))
        assertEquals("MN0001", ErrorHandler.parseOriginationError(error.exception.message)?.message?.firstOrNull()?.originationCode)

        ErrorHandler.handleOriginationError(activity, error, {}, {})
        assertEquals("Recurso requisitado não foi encontrado.", latestDialog().text(R.id.alert_description))

        // customValidation maps a description the server sends to the text shown in its place.
        ErrorHandler.handleOriginationError(
            activity, error, {}, {},
            customValidation = mapOf("Recurso requisitado não foi encontrado." to "Nenhum produto foi encontrado.")
        )
        assertEquals("Nenhum produto foi encontrado.", latestDialog().text(R.id.alert_description))
    }
}
