/*
 * Checks an input field's text against optional rules each time it changes, sets the field's error
 * and reports the result through valid and onValidateCallback. A Builder fills in the rule fields,
 * and null or false disables a rule. Builder.create attaches the validator to the field's EditText
 * as both text watcher and touch listener. On each edit, onTextChanged may first drop the old
 * error, then afterTextChanged runs validate on the whole text. Rules run in a fixed order and
 * stop at the first failure, so only that rule's error is shown.
 */
package br.gov.obletor.habitacao.ui.common.input.textwatcher.validator

import android.text.Editable
import android.view.MotionEvent
import br.gov.obletor.habitacao.helper.TypeHelper
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import java.util.regex.Matcher
import java.util.regex.Pattern

open class Validator(
    input: DSTextInput,
) : BaseValidator(input) {

    /**
     * Consulted only for empty text; non-empty text never produces requiredError.
     */
    var required: Boolean = false
    var exactly: String? = null
    var exactlyNot: String? = null
    var minimumLength: Int? = null
    var maximumLength: Int? = null
    var length: Int? = null
    /**
     * The range check runs only when both bounds are set; a single bound is ignored.
     */
    var betweenMinInt: Int? = null
    var betweenMaxInt: Int? = null
    /**
     * Has to match the whole text, not just part of it.
     */
    var regex: String? = null
    /**
     * Character offset of the last touch, written by the touch listener set in Builder.create.
     */
    var cursorPosition: Int? = null
    /**
     * Result of the latest validate call; stays false until the text is first validated.
     */
    var valid: Boolean = false
    var onValidateCallback: ((Boolean) -> Unit)? = null

    var requiredError: String = ""
    var exactlyError: String = ""
    var exactlyNotError: String = ""
    var minimumLengthError: String = ""
    var maximumLengthError: String = ""
    var lengthError: String = ""
    var betweenIntError: String = ""
    var regexError: String = ""
    /**
     * Keyed by function identity, so two lambdas with the same logic are separate entries, and
     * iteration order is unspecified.
     */
    var customValidationHashMap: HashMap<(String) -> Boolean, String> = hashMapOf()
    /**
     * When true, every text change runs the no-argument setError before validate recomputes the
     * result.
     */
    var clearErrorOnTextChange = true

    /**
     * Each check returns true when its rule is unset; on failure it sets that rule's error and
     * then returns false.
     */
    private fun checkExactly(value: String): Boolean {
        exactly?.let {
            if (it != value) {
                setError(exactlyError)
                return false
            }
        }

        return true
    }

    private fun checkExactlyNot(value: String): Boolean {
        exactlyNot?.let {
            if (it == value) {
                setError(exactlyNotError)
                return false
            }
        }

        return true
    }

    private fun checkMinimumLength(value: String): Boolean {
        minimumLength?.let {
            if (value.length < it) {
                setError(minimumLengthError)
                return false
            }
        }

        return true
    }

    private fun checkMaximumLength(value: String): Boolean {
        maximumLength?.let {
            if (value.length > it) {
                setError(maximumLengthError)
                return false
            }
        }

        return true
    }

    /**
     * Exact length: a length of 8 fails for both 7 and 9 characters.
     */
    private fun checkLength(value: String): Boolean {
        length?.let {
            if (value.length != it) {
                setError(lengthError)
                return false
            }
        }

        return true
    }

    /**
     * Both bounds are inclusive: with 1 and 10, the value 10 passes and 11 fails.
     */
    private fun checkBetweenInt(value: String): Boolean {
        val minInt = betweenMinInt
        val maxInt = betweenMaxInt
        if (minInt != null && maxInt != null) {
            val intValue = TypeHelper.convertToInt(value)
            if (intValue < minInt || intValue > maxInt) {
                setError(betweenIntError)
                return false
            }
        }

        return true
    }

    private fun checkRegex(value: String): Boolean {
        regex?.let {
            // The pattern is compiled again on every validation.
            val pattern: Pattern = Pattern.compile(it)
            val matcher: Matcher = pattern.matcher(value)
            if (matcher.matches().not()) {
                setError(regexError)
                return false
            }
        }

        return true
    }

    /**
     * Stops at the first failing callback, so when several fail, the error shown depends on map
     * order.
     */
    private fun checkCustomValidations(value: String): Boolean {
        customValidationHashMap.forEach {
            val callback = it.key
            val error = it.value
            if (callback != null && callback(value).not()) {
                setError(error)
                return false
            }
        }

        return true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * No validation happens here; that waits for afterTextChanged, once the edit is complete.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (clearErrorOnTextChange) setError()
    }

    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString().orEmpty()
        validate(text)
    }

    /**
     * Empty text skips every rule and fails only when required. Non-empty text runs the checks in
     * order, and && stops at the first one that fails and sets its error.
     */
    fun validate(text: String): Boolean {
        valid = if (text.isEmpty()) {
            if (required) {
                setError(requiredError)
                false
            } else {
                setError()
                true
            }
        } else {
            checkExactly(text) &&
                    checkExactlyNot(text) &&
                    checkMinimumLength(text) &&
                    checkMaximumLength(text) &&
                    checkLength(text) &&
                    checkBetweenInt(text) &&
                    checkRegex(text) &&
                    checkCustomValidations(text)
        }

        // Runs on every validation, whether it passes or fails, including on empty text.
        onValidateCallback?.invoke(valid)
        return valid
    }

    /**
     * Setters write straight into validator and return this, so their order does not matter. A
     * repeated call to the same setter overwrites the earlier value, but addCustomValidation adds
     * a new entry instead.
     */
    open class Builder(
        input: DSTextInput,
    ) {
        var validator: Validator = Validator(input)

        /**
         * Subclasses pass their own validator. The primary constructor first creates a plain
         * Validator, which is then replaced.
         */
        constructor(validator: Validator) : this(validator.input) {
            this.validator = validator
        }

        open fun setRequired(required: Boolean, error: String = ""): Builder {
            validator.apply {
                this.required = required
                this.requiredError = error
            }
            return this
        }

        open fun setEquals(value: String, error: String = ""): Builder {
            validator.apply {
                this.exactly = value
                this.exactlyError = error
            }
            return this
        }

        open fun setEqualsNot(value: String, error: String = ""): Builder {
            validator.apply {
                this.exactlyNot = value
                this.exactlyNotError = error
            }
            return this
        }

        open fun setMinLength(min: Int, error: String = ""): Builder {
            validator.apply {
                this.minimumLength = min
                this.minimumLengthError = error
            }
            return this
        }

        open fun setMaxLength(max: Int, error: String = ""): Builder {
            validator.apply {
                this.maximumLength = max
                this.maximumLengthError = error
            }
            return this
        }

        open fun setDigits(amount: Int, error: String = ""): Builder {
            validator.apply {
                this.length = amount
                this.lengthError = error
            }
            return this
        }

        open fun setBetweenInt(min: Int, max: Int, error: String = ""): Builder {
            validator.apply {
                this.betweenMinInt = min
                this.betweenMaxInt = max
                this.betweenIntError = error
            }
            return this
        }

        open fun setRegex(regex: String, error: String = ""): Builder {
            validator.apply {
                this.regex = regex
                this.regexError = error
            }
            return this
        }

        open fun addCustomValidation(callback: (String) -> Boolean, error: String): Builder {
            validator.customValidationHashMap[callback] = error
            return this
        }

        open fun setClearErrorOnTextChange(clear: Boolean): Builder {
            validator.clearErrorOnTextChange = clear
            return this
        }


        /**
         * Once called, the delay stays on; this Builder has no way to switch it off again.
         */
        open fun setDelay(milliseconds: Long): Builder {
            validator.apply {
                shouldDelay = true
                delayMillis = milliseconds
            }
            return this
        }

        open fun setInputType(type: InputType): Builder {
            validator.inputType = type
            return this
        }

        open fun setOnValidateCallback(callback: (Boolean) -> Unit): Builder {
            validator.onValidateCallback = callback
            return this
        }

        /**
         * Call this after all rules are set; it attaches the configured validator and returns it.
         */
        open fun create(): Validator {
            validator.run {
                val editText = input.inputEdiText

                editText.addTextChangedListener(this)
                // Returning false leaves the touch unconsumed, so the EditText still handles it
                // itself (placing the cursor, taking focus), and the listener only records the
                // touched offset along the way.
                editText.setOnTouchListener { _, motionEvent ->
                    validator.cursorPosition =
                        editText.getOffsetForPosition(motionEvent.x, motionEvent.y)

                    // performClick keeps click handling and accessibility events working while a
                    // touch listener is set, once per tap and only when the field would not click itself.
                    if (motionEvent.action == MotionEvent.ACTION_UP && !editText.isClickable) {
                        editText.performClick()
                    }

                    false
                }

                return this
            }
        }
    }
}
