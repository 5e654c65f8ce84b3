package br.gov.obletor.habitacao.ui.app.help.help.model

/**
 * Item shown on the help list.
 *
 * @property topicsIds Related IDs of topics.
 * @property questionsIds Related IDs of questions.
 */
class HelpItem(
        val id: Int,
        val name: String?,
        val description: String? = null,
        val topicsIds: IntArray? = null,
        val questionsIds: IntArray? = null
) {

    /**
     * Content when coming from a question.
     */
    var content: String? = null

    /**
     * Identify that the item is a question of FAQ.
     */
    var isQuestion: Boolean = false

    /**
     * Name of the parent topic.
     */
    var parentTopic: String? = null

}
