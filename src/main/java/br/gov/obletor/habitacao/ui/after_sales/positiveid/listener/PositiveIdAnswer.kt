package br.gov.obletor.habitacao.ui.after_sales.positiveid.listener

import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.PositiveIDModels

interface PositiveIdAnswer {
    /**
     * Callback carrying an answer with its question type.
     */
    fun onAnswer(
        answer: String,
        type: PositiveIDModels.QuestionType,
        enabled: Boolean
    )
}
