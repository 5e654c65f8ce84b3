package br.gov.obletor.habitacao.ui.app.help.help.model

import ua.b_2

/**
 * Classes available to receive information from a Help JSON.
 */
object HelpModel {

    /**
     * Main JSON class model.
     *
     * @property themes List of main menu items.
     * @property topics List of topics of the menu subtopics.
     * @property questions List of FAQ items.
     */
    class Main(
            @b_2("themes")
            val themes: List<Theme>? = null,
            @b_2("topics")
            val topics: List<Topic>? = null,
            @b_2("questions")
            val questions: List<Question>? = null
    )

    /**
     * Main theme class model.
     *
     * @property id Theme ID.
     * @property name Theme name.
     * @property description Theme description.
     * @property topicsIds Related topics IDs.
     */
    class Theme(
            @b_2("id")
            val id: Int? = null,
            @b_2("name")
            val name: String? = null,
            @b_2("description")
            val description: String? = null,
            @b_2("topics_ids")
            val topicsIds: IntArray? = null
    )

    /**
     * Class Model to provide more detailed topics info.
     *
     * @property id ID of topic.
     * @property themeId Related Theme ID.
     * @property name Name of topic.
     * @property topicsIds Related subtopics IDs.
     * @property questionsIds Related questions IDs.
     */
    class Topic(
            @b_2("id")
            val id: Int? = null,
            @b_2("theme_id")
            val themeId: Int? = null,
            @b_2("name")
            val name: String? = null,
            @b_2("topics_ids")
            val topicsIds: IntArray? = null,
            @b_2("questions_ids")
            val questionsIds: IntArray? = null
    )

    /**
     * FAQ Question type class model.
     *
     * @property id Question ID.
     * @property topicId Related topic ID.
     * @property title Question label.
     * @property content Question content.
     */
    class Question(
            @b_2("id")
            val id: Int? = null,
            @b_2("topic_id")
            val topicId: Int? = null,
            @b_2("title")
            val title: String? = null,
            @b_2("content")
            val content: String? = null
    )
}
