/*
 * Defines the fixed set of positive-ID questions, one for each QuestionModel constant, spread over
 * steps 1, 2 and 3 with two, four and five questions. Input questions carry a placeholder and an
 * error message whose limits match QuestionValidatorHelper.isValid: day 1 to 31, month 1 to 12,
 * agency of exactly 4 characters, account of at most 8, and a four-digit year. Every question
 * leaves options, correctResponse and userAnswer at null.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.helper

import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.PositiveIDModels.Question
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.PositiveIDModels.QuestionType
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.QuestionModel

object QuestionsHelper {
    /**
     * The list and its Question objects are built anew on each call, so setting userAnswer or
     * options on one returned Question never touches the list from a later call. Six questions are
     * INPUT (day of expiration, agency, account and the three birth fields). The other five are
     * OPTION, the same five models that the validator always rejects. Within each step, the
     * questions keep the list order shown here, starting with CITY and ending with
     * MORE_THAN_ONE_PARTICIPANT.
     */
    fun getQuestions() = listOf(
        Question(
            model = QuestionModel.CITY,
            title = "Qual a cidade do imóvel?",
            type = QuestionType.OPTION,
            step = 1
        ),
        Question(
            model = QuestionModel.STATE,
            title = "Qual a UF do imóvel?",
            type = QuestionType.OPTION,
            step = 1
        ),
        Question(
            model = QuestionModel.DAY_OF_EXPIRATION,
            title = "Qual o dia de vencimento da prestação?",
            type = QuestionType.INPUT,
            step = 2,
            placeholder = "Digite o dia de vencimento",
            errorMessage = "Dia inválido. Digite um dia de 1 a 31."

        ),
        Question(
            model = QuestionModel.PAYMENT_TYPE,
            title = "Qual a forma de pagamento da prestação?",
            type = QuestionType.OPTION,
            step = 2
        ),
        Question(
            model = QuestionModel.AGENCY,
            title = "Qual a agência da conta de débito da prestação (sem dígito)?",
            type = QuestionType.INPUT,
            step = 2,
            placeholder = "Digite a agência da conta",
            errorMessage = "Digite um valor de 4 dígitos"
        ),
        Question(
            model = QuestionModel.ACCOUNT,
            title = "Qual o número da conta de débito da prestação (sem dígito)?",
            type = QuestionType.INPUT,
            step = 2,
            placeholder = "Digite o número da conta",
            errorMessage = "Digite um valor de no máximo 8 dígitos"
        ),
        Question(
            model = QuestionModel.BIRTH_DAY,
            title = "Qual o dia de nascimento?",
            type = QuestionType.INPUT,
            step = 3,
            placeholder = "Digite o dia de nascimento",
            errorMessage = "Dia inválido. Digite um dia de 1 a 31."

        ),
        Question(
            model = QuestionModel.BIRTH_MONTH,
            title = "Qual o mês de nascimento?",
            type = QuestionType.INPUT,
            step = 3,
            placeholder = "Digite o mês de nascimento",
            errorMessage = "Mês inválido. Digite um mês de 1 a 12."

        ),
        Question(
            model = QuestionModel.BIRTH_YEAR,
            title = "Qual o ano de nascimento?",
            type = QuestionType.INPUT,
            step = 3,
            placeholder = "Digite o ano de nascimento (4 dígitos)",
            errorMessage = "Ano inválido. Digite o ano com 4 dígitos."
        ),
        Question(
            model = QuestionModel.LAST_MARITAL_STATUS,
            title = "Qual o último estado civil informado à Instituição Exemplo?",
            type = QuestionType.OPTION,
            step = 3
        ),
        Question(
            model = QuestionModel.MORE_THAN_ONE_PARTICIPANT,
            title = "Existe mais de um participante no contrato?",
            type = QuestionType.OPTION,
            step = 3
        )
    )
}
