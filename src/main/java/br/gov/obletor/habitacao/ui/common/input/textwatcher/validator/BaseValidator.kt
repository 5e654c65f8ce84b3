/*
 * A base text watcher that shows validation errors on a DSTextInput and sets its keyboard type.
 * Errors are shown at once, or, when shouldDelay is set, posted on the main looper after
 * delayMillis. The next setError call cancels any pending delayed error. Subclasses supply the
 * TextWatcher callbacks.
 */
package br.gov.obletor.habitacao.ui.common.input.textwatcher.validator

import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.TextWatcher
import br.gov.obletor.habitacao.ui.common.input.DSTextInput

abstract class BaseValidator(val input: DSTextInput) : TextWatcher {

    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null

    var inputType: InputType? = null
        set(value) {
            field = value

            setupInputType()
        }

    var shouldDelay: Boolean = false
    var delayMillis: Long? = null

    /**
     * A null error clears at once and cancels a pending one; with shouldDelay true and delayMillis
     * null, a non-null error is never shown.
     */
    fun setError(error: String? = null) {
        runnable?.let(handler::removeCallbacks)

        if (error == null) {
            showError()
        } else if (shouldDelay) {
            val delayedError = Runnable { showError(error) }
            runnable = delayedError
            delayMillis?.let { handler.postDelayed(delayedError, it) }
        } else {
            showError(error)
        }
    }

    /**
     * A disabled input is left untouched, so its error state stays as it was.
     */
    private fun showError(error: String? = null) {
        if (input.isEnabled) {
            input.setError(error)
        }
    }

    private fun setupInputType() {
        val type = when (inputType) {
            InputType.TEXT -> {
                InputType.TEXT
            }
            InputType.NUMERIC -> {
                InputType.NUMERIC
            }
            else -> {
                null
            }
        }
        // Clears every filter on the edit text, then maps TEXT to TYPE_CLASS_TEXT, NUMERIC to
        // TYPE_CLASS_NUMBER and null to TYPE_NULL.
        input.inputEdiText.run {
            filters = arrayOf<InputFilter>()
            inputType = when (type) {
                InputType.TEXT -> {
                    android.text.InputType.TYPE_CLASS_TEXT
                }
                InputType.NUMERIC -> {
                    android.text.InputType.TYPE_CLASS_NUMBER
                }
                else -> {
                    android.text.InputType.TYPE_NULL
                }
            }
        }
    }

}
