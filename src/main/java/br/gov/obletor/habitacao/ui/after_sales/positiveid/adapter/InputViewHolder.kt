/*
 * Binds a numeric text-input question to a row that gets recycled. The field is filled from the
 * question's stored answer. Every edit writes the text back to the question, validates it, and
 * sends the value and its validity to the listener. Since the holder is reused, the current item
 * and listener sit in fields that one text watcher reads, so the watcher is added only once per
 * holder. Each bind also opens the keyboard on the field.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher

import br.gov.obletor.habitacao.databinding.ItemPositiveIdInputBinding
import br.gov.obletor.habitacao.helper.KeyboardHelper
import br.gov.obletor.habitacao.ui.after_sales.positiveid.helper.QuestionValidatorHelper
import br.gov.obletor.habitacao.ui.after_sales.positiveid.listener.PositiveIdAnswer
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.PositiveIDModels

class InputViewHolder(private val binding: ItemPositiveIdInputBinding) :
    PositiveIdViewHolder<PositiveIDModels.Input>(binding.root) {

    private var boundItem: PositiveIDModels.Input? = null
    private var boundAnswer: PositiveIdAnswer? = null
    private var watcherAdded = false

    private fun validateInput(input: PositiveIDModels.Input, answer: PositiveIdAnswer?) {
        binding.item3InptViewHolderPositiveId.apply {
            val question = input.question
            val isValid = QuestionValidatorHelper.isValid(text.toString(), question.model)
            error = if (isValid) "" else question.errorMessage
            answer?.onAnswer(text.toString(), PositiveIDModels.QuestionType.INPUT, isValid)
        }
    }

    override fun bind(item: PositiveIDModels.Input, listener: PositiveIdAnswer?) {
        binding.item3InptViewHolderPositiveId.apply {
            val question = item.question
            inputEdiText.inputType = InputType.TYPE_CLASS_NUMBER
            // boundItem is cleared before setText so the watcher returns early. Without this, the
            // text set in code would be saved to a question and reported as a user answer.
            boundItem = null
            setText(item.question.userAnswer)
            setHint(question.title)
            setPlaceholder(question.placeholder)
            boundItem = item
            boundAnswer = listener
            if (!watcherAdded) addTextChangeListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val current = boundItem ?: return
                    current.question.userAnswer = text.toString()
                    validateInput(current, boundAnswer)
                }

                override fun afterTextChanged(s: Editable) {}
            })
            watcherAdded = true
            KeyboardHelper.apply {
                openKeyboard(binding.root.context, inputEdiText)
            }
        }
    }

}
