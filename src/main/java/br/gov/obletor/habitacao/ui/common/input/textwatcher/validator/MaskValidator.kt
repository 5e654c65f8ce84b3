/*
 * Validates the unmasked value while keeping the field itself formatted. Each TextWatcher callback
 * passes the text through getUnmasked before handing it to Validator, so the inherited checks see
 * a value capped to the mask's slot count. After each change the field is rewritten with
 * MaskHelper.mask and the cursor moves to the end. Builder sets the mask and the rules, and create
 * attaches the watcher.
 */
package br.gov.obletor.habitacao.ui.common.input.textwatcher.validator

import android.text.Editable
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.common.input.DSTextInput

open class MaskValidator(input: DSTextInput) : Validator(input) {

    var mask: InputMask? = null
    var limitToMaskLength: Boolean = true

    /**
     * Without a mask the text passes through unchanged, with no length cap. Example: CEP has 8
     * slots, so a 9-character unmasked value is cut to its first 8.
     */
    private fun getUnmasked(value: String?): String {
        var ret = value ?: ""

        if (mask != null) {
            ret = MaskHelper.unmask(ret)
            val maxLength = mask?.maskValueLength ?: 0
            if (limitToMaskLength && ret.length > maxLength) {
                ret = ret.substring(0, maxLength)
            }
        }

        return ret
    }

    override fun afterTextChanged(s: Editable?) {
        val unmasked = getUnmasked(s?.toString())
        // The parent receives a new Editable built from the unmasked string, not the field's own
        // Editable.
        super.afterTextChanged(Editable.Factory.getInstance().newEditable(unmasked))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        super.beforeTextChanged(getUnmasked(s?.toString()), start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val unmasked = getUnmasked(s?.toString())
        super.onTextChanged(unmasked, start, before, count)

        // With CELLPHONE_OR_TELEPHONE, 11 or more unmasked characters use CELLPHONE; 10
        // characters, for example, use TELEPHONE.
        var currentMask = mask
        if(currentMask == InputMask.CELLPHONE_OR_TELEPHONE){
            currentMask = if(unmasked.length >= 11) InputMask.CELLPHONE else InputMask.TELEPHONE
        }

        // Detaching this watcher around setText keeps the callbacks that write causes from
        // reaching it; it is re-added right after.
        input.inputEdiText.removeTextChangedListener(this)
        input.setText(MaskHelper.mask(unmasked, currentMask?.format))
        input.inputEdiText.addTextChangedListener(this)

        input.inputEdiText.setSelection(input.text.length)
    }

    open class Builder : Validator.Builder {

        private val mValidator: MaskValidator

        constructor(input: DSTextInput) : super(MaskValidator(input)) {
            mValidator = validator as MaskValidator
        }

        /**
         * Aplica uma mascara no texto
         *
         * Padrão: # ficará no lugar dos caracteres
         *
         * Ex: ##/##/#### replicará ver data 00/00/0000
         */
        @Suppress("unused")
        fun setMask(mask: InputMask) = apply {
            mValidator.mask = mask
        }

        /**
         * Limita o texto à quantidade de caracteres da máscara
         */
        @Suppress("unused")
        fun setLimitToMaskLength(limit: Boolean) = apply {
            mValidator.limitToMaskLength = limit
        }

        /**
         * These overrides only forward to Validator.Builder, and apply keeps the type
         * MaskValidator.Builder so setMask can still be chained. The two overrides declared to
         * return Validator.Builder are the exception.
         */
        override fun setMinLength(min: Int, error: String) = apply {
            super.setMinLength(min, error)
        }

        override fun setMaxLength(max: Int, error: String) = apply {
            super.setMaxLength(max, error)
        }

        override fun setRequired(required: Boolean, error: String) = apply {
            super.setRequired(required, error)
        }

        override fun setDigits(amount: Int, error: String) = apply {
            super.setDigits(amount, error)
        }

        override fun setClearErrorOnTextChange(clear: Boolean): Validator.Builder = apply {
            super.setClearErrorOnTextChange(clear)
        }

        override fun setDelay(milliseconds: Long) = apply {
            super.setDelay(milliseconds)
        }

        override fun setRegex(regex: String, error: String) = apply {
            super.setRegex(regex, error)
        }

        override fun setBetweenInt(min: Int, max: Int, error: String): Validator.Builder = apply {
            super.setBetweenInt(min, max, error)
        }

        override fun setInputType(type: InputType) = apply {
            super.setInputType(type)
        }

        override fun setEquals(value: String, error: String) = apply {
            super.setEquals(value, error)
        }

        override fun setEqualsNot(value: String, error: String) = apply {
            super.setEqualsNot(value, error)
        }

        override fun addCustomValidation(callback: (String) -> Boolean, error: String) = apply {
            super.addCustomValidation(callback, error)
        }

        /**
         * Nothing watches the edit text until create runs, so a builder chain must end with it.
         */
        override fun create(): MaskValidator {
            mValidator.input.inputEdiText.addTextChangedListener(mValidator)
            return mValidator
        }

    }
}
