/*
 * Builds a randomized identity-check quiz from a user's contracts, showing one question per step.
 * setContractList picks the contract that supplies every correct answer, so it must run before
 * createLayout; setCities and setStates should also follow it so that any contract's real city or
 * state is removed from the wrong-option pools. createLayout draws a question for the current step
 * and caches it, which means revisiting the step shows the same question. The save methods store
 * answers on the cached question, and validateAnswers compares all cached answers and records the
 * outcome in preferences and the user model.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.data.common.siico.model.StateModel
import br.gov.obletor.habitacao.data.core.preferences.repository.PrefsRepository
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.TypeHelper
import br.gov.obletor.habitacao.ui.after_sales.positiveid.helper.QuestionsHelper
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.CityModel
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.MaritalStatusModel
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.PositiveIDModels.Input
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.PositiveIDModels.Option
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.PositiveIDModels.Question
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.PositiveIDModels.QuestionType
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.PositiveIDModels.Title
import br.gov.obletor.habitacao.ui.after_sales.positiveid.model.QuestionModel
import br.gov.obletor.habitacao.ui.common.view.VModel

class PositiveIDViewModel constructor(private val repository: PrefsRepository) : ViewModel() {

    /**
     * Current step index; createLayout and both save methods look up the cached question whose
     * step equals it, so callers must set it first.
     */
    var step = 0
    private var contractList: List<Contract> = listOf()
    /**
     * Assigned only by setContractList; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contract: Contract
    private val fullCityList: MutableLiveData<List<CityModel>> = MutableLiveData()
    private val fullStateList: MutableLiveData<List<StateModel>> = MutableLiveData()
    private val maritalStatusList: MutableLiveData<List<MaritalStatusModel>> = MutableLiveData()
    /**
     * The Question objects here are mutated in place (options, correctResponse, userAnswer) once
     * they are drawn and cached.
     */
    private var fullQuestionList: List<Question> = QuestionsHelper.getQuestions()
    /**
     * Holds at most one question per step, because createLayout adds one only when none is cached
     * for that step.
     */
    private var cacheQuestionList = mutableListOf<Question>()

    /**
     * Puts the real city first, then adds random picks from fullCityList until there are five,
     * skipping any name that matches an existing entry case-insensitively. The shuffle moves the
     * correct city to a random position. The loop ends only when four other distinct names have
     * been found.
     */
    private fun drawCities(cityName: String): List<CityModel> {
        val cities: MutableList<CityModel> = mutableListOf()
        cities.add(
            CityModel(
                null, cityName, null
            )
        )
        while (cities.size < 5) {
            fullCityList.value?.random()?.let {
                val filtered = cities.find { c ->
                    c.nome?.uppercase() == it.nome?.uppercase()
                }
                if (filtered == null) cities.add(it)
            }
        }
        cities.shuffle()
        return cities
    }

    /**
     * Works like drawCities but for marital statuses, matching entries case-insensitively by name.
     */
    private fun drawMaritalStatus(name: String): List<MaritalStatusModel> {
        val statusList: MutableList<MaritalStatusModel> = mutableListOf()
        statusList.add(
            MaritalStatusModel(
                name = name
            )
        )
        while (statusList.size < 5) {
            maritalStatusList.value?.random()?.let {
                val filtered = statusList.find { c ->
                    c.name?.uppercase() == it.name?.uppercase()
                }
                if (filtered == null) statusList.add(it)
            }
        }
        statusList.shuffle()
        return statusList
    }

    /**
     * Works like drawCities, but uniqueness is checked on abbreviation, which is also the field
     * used for option titles.
     */
    private fun drawState(name: String): List<StateModel> {
        val states: MutableList<StateModel> = mutableListOf()
        states.add(
            StateModel(
                name, null, null
            )
        )
        while (states.size < 5) {
            fullStateList.value?.random()?.let {
                val filtered = states.find { c ->
                    c.abbreviation?.uppercase() == it.abbreviation?.uppercase()
                }
                if (filtered == null) states.add(it)
            }
        }
        states.shuffle()
        return states
    }

    /**
     * Returns null for a null or empty list. Otherwise it picks a random question, fills options
     * for choice-type models, and sets correctResponse as a string in the same format that the
     * save methods produce for the user's answer.
     */
    private fun getRandomQuestion(stepList: List<Question>?): Question? {
        if (stepList.isNullOrEmpty()) return null
        val question = stepList.random()

        val answer = when (question.model) {
            QuestionModel.PAYMENT_TYPE -> {
                question.options = listOf(
                    Option(title = "DÉBITO EM CONTA", selected = false),
                    Option(title = "AVERBAÇÃO EM FOLHA", selected = false),
                    Option(title = "BOLETO", selected = false)
                )
                contract.positiveIdentification?.paymentMethod?.uppercase()
            }
            QuestionModel.CITY -> {
                val cityName = contract.address?.city?.trim().orEmpty()
                val cities = drawCities(cityName)
                // Option titles are trimmed and uppercased, while the answer keeps the contract's
                // casing; validateAnswers lowercases both sides, so they still match.
                question.options = cities.map { Option(title = it.nome?.trim()?.uppercase().orEmpty(), selected = false) }
                cityName
            }
            QuestionModel.STATE -> {
                val stateName = contract.address?.state?.trim().orEmpty()
                val states = drawState(stateName)
                question.options = states.map { Option(title = it.abbreviation?.trim()?.uppercase().orEmpty(), selected = false) }
                stateName
            }
            QuestionModel.LAST_MARITAL_STATUS -> {
                contract.positiveIdentification?.maritalStatus?.trim().orEmpty().run {
                    // Any status containing CASADO collapses to that word. For example, "casado
                    // comunhão parcial" becomes "CASADO", and that is the value that must be
                    // chosen.
                    val name = if (this.uppercase().contains("CASADO")) "CASADO" else this
                    val maritalStatusList = drawMaritalStatus(name)
                    question.options = maritalStatusList.map { Option(title = it.name?.trim()?.uppercase().orEmpty(), selected = false) }
                    name
                }
            }
            QuestionModel.MORE_THAN_ONE_PARTICIPANT -> {
                question.options = listOf(Option(title = "SIM", selected = false), Option(title = "NÃO", selected = false))
                contract.positiveIdentification?.participant
            }
            QuestionModel.AGENCY -> {
                // Normalized the same way saveInputAnswer treats a typed agency. If the conversion
                // yields 123, padStart gives "0123".
                TypeHelper.convertToLong(contract.positiveIdentification?.account?.agency).toString().padStart(4, '0')
            }
            QuestionModel.ACCOUNT -> {
                val account = contract.positiveIdentification?.account?.account
                // Keeps only the last eight characters, so "1234567890" becomes "34567890";
                // shorter values are kept whole before padding to eight.
                val value = if((account?.length ?: 0) >= 8) account?.substring(startIndex = (account.length - 8)) else account
                TypeHelper.convertToLong(value).toString().padStart(8, '0')
            }
            QuestionModel.BIRTH_DAY -> {
                // Birth and expiration fields are compared as plain toString values. Day, month
                // and expiration input passes through convertToInt, but BIRTH_YEAR input is stored
                // exactly as typed.
                contract.positiveIdentification?.dayOfBirth?.toString()
            }
            QuestionModel.BIRTH_MONTH -> {
                contract.positiveIdentification?.monthOfBirth?.toString()
            }
            QuestionModel.BIRTH_YEAR -> {
                contract.positiveIdentification?.yearOfBirth?.toString()
            }
            QuestionModel.DAY_OF_EXPIRATION -> {
                contract.positiveIdentification?.contractExpirationDay?.toString()
            }
        }

        question.correctResponse = answer
        return question
    }

    /**
     * An INPUT question yields a single Input model. Any other question yields a Title followed by
     * its options, and a null question yields only an empty Title.
     */
    private fun layoutQuestion(question: Question?): List<VModel> {
        val models: MutableList<VModel> = mutableListOf()
        when {
            question != null && question.type == QuestionType.INPUT -> {
                models.add(Input(question = question))
            }
            else -> {
                models.add(
                    Title(title = question?.title.orEmpty())
                )
                models.addAll(question?.options.orEmpty())
            }
        }
        return models
    }

    /**
     * Reuses the cached question for the step if one exists. Otherwise it keeps this step's
     * questions, drops agency and account questions unless the payment method is account debit,
     * and draws one of the rest.
     */
    fun createLayout(): List<VModel> {
        val cacheQuestion = cacheQuestionList.find {
            it.step == step
        }
        if (cacheQuestion != null) return layoutQuestion(cacheQuestion)
        val stepList: MutableList<Question> = mutableListOf()
        fullQuestionList.forEach { question ->
            if (question.step != step) return@forEach
            val isAccountQuestion = question.model == QuestionModel.AGENCY || question.model == QuestionModel.ACCOUNT
            val isDebit = contract.positiveIdentification?.paymentMethod?.uppercase() == "DÉBITO EM CONTA"
            // Agency and account questions only apply to account debit payments
            if (isAccountQuestion && !isDebit) return@forEach
            stepList.add(question)
        }
        val randomQuestion = getRandomQuestion(stepList)
        // A null draw is not cached, so a step with no eligible questions returns a bare Title
        // every time.
        randomQuestion?.let { cacheQuestionList.add(it) }
        return layoutQuestion(randomQuestion)
    }

    /**
     * Replaces the question list with a fresh call and empties the cache; step and contract are
     * left unchanged.
     */
    fun resetCache() {
        fullQuestionList = QuestionsHelper.getQuestions()
        cacheQuestionList = mutableListOf()
    }

    /**
     * Does nothing when no question is cached for the step or when that question is not INPUT.
     * Typed values are normalized to mirror the correctResponse formats set in getRandomQuestion.
     */
    fun saveInputAnswer(userAnswer: String) {
        val cacheQuestion = cacheQuestionList.find { it.step == step } ?: return
        if (cacheQuestion.type == QuestionType.INPUT) {
            cacheQuestion.userAnswer = when(cacheQuestion.model){
                QuestionModel.AGENCY -> TypeHelper.convertToLong(userAnswer).toString().padStart(4, '0')
                QuestionModel.ACCOUNT -> TypeHelper.convertToLong(userAnswer).toString().padStart(8, '0')
                QuestionModel.BIRTH_DAY -> TypeHelper.convertToInt(userAnswer).toString()
                QuestionModel.BIRTH_MONTH -> TypeHelper.convertToInt(userAnswer).toString()
                QuestionModel.DAY_OF_EXPIRATION -> TypeHelper.convertToInt(userAnswer).toString()
                else -> userAnswer
            }
        }
    }

    /**
     * Applies only to OPTION questions. It marks the option whose title equals the answer as
     * selected, clears the others, and then stores the answer.
     */
    fun saveQuestionAnswer(userAnswer: String) {
        val cacheQuestion = cacheQuestionList.find { it.step == step } ?: return
        if (cacheQuestion.type == QuestionType.OPTION) {
            if(cacheQuestion.userAnswer != userAnswer) {
                //Atualização da lista para marcar a option escolhida
                cacheQuestion.options?.forEach { option ->
                    option.selected = option.title == userAnswer
                }
                layoutQuestion(cacheQuestion)
            }
            cacheQuestion.userAnswer = userAnswer
        }
    }

    /**
     * Removes every city belonging to any contract in contractList, so another contract's real
     * city can never appear as a wrong option. It needs setContractList to have run first.
     */
    fun setCities(list: List<CityModel>) {
        val finalList = list.toMutableList()
        contractList.forEach { userContract ->
            finalList.removeIf { item ->
                item.nome?.uppercase()?.trim() == userContract.address?.city?.uppercase()?.trim()
            }
        }
        fullCityList.value = finalList
    }

    fun setContractList(list: List<Contract>) {
        contractList = list
        // Kotlin's random throws NoSuchElementException on an empty list, so at least one contract
        // is required.
        contract = list.random()
    }

    fun setMaritalStatuses(list: List<MaritalStatusModel>) {
        maritalStatusList.value = list
    }

    /**
     * Same filtering as setCities, matching each contract's state against abbreviations.
     */
    fun setStates(list: List<StateModel>) {
        val finalList = list.toMutableList()
        contractList.forEach { userContract ->
            finalList.removeIf { item ->
                item.abbreviation?.uppercase()?.trim() == userContract.address?.state?.uppercase()?.trim()
            }
        }
        fullStateList.value = finalList
    }

    /**
     * Every cached question must match case-insensitively. A question where both userAnswer and
     * correctResponse are null counts as correct, and an empty cache gives true. The result is
     * saved under "POSITIVE_IDENTIFICATION" and copied to the user model when one is present.
     */
    fun validateAnswers(): Boolean {
        val wrongAnswers = cacheQuestionList.filter {
            it.userAnswer?.lowercase() != it.correctResponse?.lowercase()
        }

        val result = wrongAnswers.isEmpty()
        repository.set("POSITIVE_IDENTIFICATION", result)
        UserFacade.instance.userModel?.apply {
            doPositiveIdentifier = result
        }
        return result
    }
}
