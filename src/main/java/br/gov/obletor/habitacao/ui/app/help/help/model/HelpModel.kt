package br.gov.obletor.habitacao.ui.app.help.help.model

import com.google.gson.annotations.SerializedName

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
            @SerializedName("themes")
            val themes: List<Theme>? = null,
            @SerializedName("topics")
            val topics: List<Topic>? = null,
            @SerializedName("questions")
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
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("topics_ids")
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
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("theme_id")
            val themeId: Int? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("topics_ids")
            val topicsIds: IntArray? = null,
            @SerializedName("questions_ids")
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
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("topic_id")
            val topicId: Int? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("content")
            val content: String? = null
    )
}
