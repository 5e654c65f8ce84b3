/*
 * Groups the question data and the list items built from it. Question holds a question's
 * definition, options and answers, while Title, Option and Input implement VModel. Input wraps a
 * whole Question, and Option pairs a label with a selected flag.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.model

import br.gov.obletor.habitacao.ui.common.view.VModel

object PositiveIDModels {
    data class Question(
        var model: QuestionModel,
        var title: String,
        var type: QuestionType,
        var step: Int,
        var placeholder: String? = null,
        var errorMessage: String? = null,
        var options: List<Option>? = null,
        var correctResponse: String? = null,
        var userAnswer: String? = null
    )

    data class Title(
        var title: String
    ) : VModel

    data class Option(
        var title: String,
        var selected: Boolean
    ) : VModel

    data class Input(
        var question: Question
    ) : VModel

    enum class QuestionType { INPUT, OPTION }
}
