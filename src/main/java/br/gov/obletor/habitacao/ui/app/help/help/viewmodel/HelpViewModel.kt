/*
 * Holds the help content in helpObject and turns ids from it into HelpItem rows for themes, topics
 * and questions. Every builder reads helpObject.value when it is called, so the content must be
 * set first. Until then they return empty lists, or null from createCategoryLayout. The search
 * method collects matching question ids and passes them to createQuestionLayout, so search results
 * are built the same way as question lists.
 */
package br.gov.obletor.habitacao.ui.app.help.help.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.obletor.habitacao.helper.TypeHelper
import br.gov.obletor.habitacao.ui.app.help.help.model.HelpItem
import br.gov.obletor.habitacao.ui.app.help.help.model.HelpModel

class HelpViewModel : ViewModel() {

    val helpObject = MutableLiveData<HelpModel.Main>()
    val changeTitle = MutableLiveData<String>()
    val searchQuery = MutableLiveData<String>()
    val themeToOpenLiveData = MutableLiveData<Int>()
    val categoryToOpenLiveData = MutableLiveData<Int>()
    var shouldFinishActivity = false


    fun search(query: String): MutableList<HelpItem> {
        val ids = mutableListOf<Int>()
        helpObject.value?.questions?.forEach {
            // Both the title and the query are lowercased and then normalized before the substring
            // test, so matching ignores case.
            if (TypeHelper.normalizeString(it.title?.lowercase())
                    .contains(TypeHelper.normalizeString(query.lowercase()))
            ) {
                // A question with a null id is recorded as 0, so it only resolves later if some
                // question really has id 0.
                ids.add(it.id ?: 0)
            }
        }
        return createQuestionLayout(ids.toIntArray())
    }

    fun createThemesLayout(): MutableList<HelpItem> {
        val themes = mutableListOf<HelpItem>()
        helpObject.value?.let {
            it.themes?.forEach { theme ->
                themes.add(
                    HelpItem(
                        theme.id ?: 0, theme.name, theme.description, theme.topicsIds
                    )
                )
            }
        }
        return themes
    }

    /**
     * When no id resolves to a topic, the result is null rather than an empty list. This includes
     * a null or empty array.
     */
    fun createCategoryLayout(topics: IntArray?): MutableList<HelpItem>? {
        val topicList = mutableListOf<HelpItem>()
        topics?.forEach {
            getTopicById(it)?.let { topic ->
                HelpItem(topic.id ?: 0, topic.name, null, topicsIds = topic.topicsIds, questionsIds = topic.questionsIds).also { help ->
                    help.parentTopic = getThemeById(topic.themeId)?.name
                    topicList.add(help)
                }
            }
        }
        if (topicList.isEmpty()) return null
        return topicList
    }

    fun createQuestionLayout(questions: IntArray?): MutableList<HelpItem> {
        val questionsList = mutableListOf<HelpItem>()
        // Rows follow the order of the given ids, and unknown ids are skipped. A repeated id such
        // as [3, 3] yields two rows.
        questions?.forEach {
            helpObject.value?.questions?.firstOrNull { q -> q.id != null && it == q.id }?.let { question ->
                HelpItem(
                    question.id ?: 0, question.title
                ).also { help ->
                    help.parentTopic = getTopicById(question.topicId)?.name
                    help.isQuestion = true
                    help.content = question.content
                    questionsList.add(help)
                }
            }
        }
        return questionsList
    }

    private fun getTopicById(topicId: Int?): HelpModel.Topic? {
        // Uses ==, so a null topicId matches the first topic whose id is also null.
        return helpObject.value?.topics?.filter {
            topicId == it.id
        }?.firstOrNull()
    }

    private fun getThemeById(themeId: Int?): HelpModel.Theme? {
        return helpObject.value?.themes?.filter {
            themeId == it.id
        }?.firstOrNull()
    }
}
