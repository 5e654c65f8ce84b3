/*
 * Turns a text field into a currency amount input. As the user types, onTextChanged parses the
 * current text, caps it at maxInputAmount and writes it back formatted. Then afterTextChanged
 * hands the base Validator a plain number string, so the base rules and the amount checks from the
 * Builder run on a number. Both callbacks work on the same EditText, and the watcher detaches
 * itself while it rewrites the text. Builder.create attaches the watcher and forces numeric input.
 */
package br.gov.obletor.habitacao.ui.common.input.textwatcher.validator

import android.text.Editable
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.input.DSTextInput

class MonetaryValidator(input: DSTextInput) : Validator(input) {

    /**
     * Cap applied while typing; null leaves the amount unbounded. Unlike setMaxAmount it raises no
     * error and just replaces larger values: with a cap of 1000, a typed 1500 shows as 1000
     * formatted.
     */
    var maxInputAmount: Double? = null

    override fun afterTextChanged(editable: Editable?) {
        val text: String = editable?.toString().orEmpty()

        // Validation sees Double.toString output such as 1500.0, not the masked text. An empty
        // field or the bare zero mask becomes empty, so the required rule decides instead of the
        // amount checks.
        val unmaskedText =
            if (text.isEmpty() || isZeroSequence(text)) "" else getUnmasked(text)

        val newEditable = Editable.Factory.getInstance().newEditable(unmaskedText)
        super.afterTextChanged(newEditable)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text: String = s?.toString().orEmpty()

        // A deletion (before > 0 removed, count == 0 added) that leaves "R$ 0,0" clears the field instead
        // of masking zero again.
        val unmaskedText =
            if (text.isEmpty() || (isZeroSequence(text) && before > 0 && count == 0)) "" else getUnmasked(text)

        super.onTextChanged(unmaskedText, start, before, count)
        // A negative amount marks an empty field
        val maskedText: String = unmaskedText.run {
            if (isEmpty()) -0.1 else NumberHelper.parseMonetary(text)
        }.run {
            // A value equal to or above the cap is replaced by the cap itself.
            maxInputAmount?.let {
                if (this >= it) it else this
            } ?: this
        }.run { if (this < 0.0) "" else NumberHelper.formatMonetary(this) }

        try {
            input.inputEdiText?.apply {
                // Detaching first stops setText from calling this watcher again and recursing. The
                // cursor goes to the end because the whole text was replaced. Any exception during
                // the rewrite is swallowed so typing can go on.
                removeTextChangedListener(this@MonetaryValidator)
                setText(maskedText)
                setSelection(maskedText.length)
                addTextChangedListener(this@MonetaryValidator)
            }
        } catch (ignored: Exception) {
        }
    }

    private fun getUnmasked(text: String) =
        NumberHelper.parseMonetary(text).toString()

    /**
     * Only this exact string matches; any other zero form goes through the normal parse.
     */
    private fun isZeroSequence(str: String) = str == "R$ 0,0"

    class Builder(input: DSTextInput) : Validator.Builder(MonetaryValidator(input)) {

        /**
         * The base Builder was given this MonetaryValidator through its secondary constructor, so
         * the cast holds.
         */
        private val mValidator: MonetaryValidator = super.validator as MonetaryValidator

        /**
         * Redeclared so that chained calls return this Builder and the amount setters stay
         * reachable.
         */
        override fun addCustomValidation(
            callback: (String) -> Boolean,
            error: String
        ): Builder {
            super.addCustomValidation(callback, error)
            return this
        }

        override fun setClearErrorOnTextChange(clear: Boolean): Validator.Builder {
            super.setClearErrorOnTextChange(clear)
            return this
        }

        override fun setDelay(milliseconds: Long): Builder {
            super.setDelay(milliseconds)
            return this
        }

        override fun setInputType(type: InputType): Builder {
            super.setInputType(type)
            return this
        }

        override fun setRequired(required: Boolean, error: String): Builder {
            super.setRequired(required, error)
            return this
        }

        /**
         * The base create is not called, so no touch listener is set and cursorPosition is never
         * updated. NUMERIC replaces any type chosen earlier through setInputType.
         */
        override fun create(): MonetaryValidator {
            super.setInputType(InputType.NUMERIC)
            mValidator.input.inputEdiText.addTextChangedListener(mValidator)

            return mValidator
        }

        fun setMaxAmountToInput(max: Double): Builder {
            mValidator.maxInputAmount = max
            return this
        }

        /**
         * Each call adds a new lambda key, so repeated calls stack checks instead of replacing
         * them. The callback parses the unmasked number string: with a minimum of 100, the value
         * 99.5 fails.
         */
        fun setMinAmount(min: Double, error: String = ""): Builder {
            super.addCustomValidation(
                callback = { amnt -> amnt.toDouble() >= min },
                error = error
            )
            return this
        }

        fun setMaxAmount(max: Double, error: String = ""): Builder {
            super.addCustomValidation(
                callback = { amnt -> amnt.toDouble() <= max },
                error = error
            )
            return this
        }
    }
}
