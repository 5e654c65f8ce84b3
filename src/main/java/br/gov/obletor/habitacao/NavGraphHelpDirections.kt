/*
 * Builds NavDirections for three help-graph actions: two data classes pack their nullable fields
 * into a Bundle under fixed string keys, and the search action carries no arguments. Callers go
 * through the companion factories, which return the data classes typed as NavDirections. The
 * receiving screen has to read the same keys back, so renaming a key here breaks that side
 * silently.
 */
package br.gov.obletor.habitacao

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphHelpDirections private constructor() {

  data class ActionToCategoryHelpFragment(
    val ids: IntArray?,
    val theme: String? = null,
    val category: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_categoryHelpFragment

    /**
     * A fresh Bundle is built on every read. A null theme, category or ids is stored as a null
     * value under its key rather than left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("theme", this.theme)
        result.putString("category", this.category)
        result.putIntArray("ids", this.ids)
        return result
      }
  }

  data class ActionToContentHelpFragment(
    val theme: String? = null,
    val topic: String? = null,
    val title: String? = null,
    val content: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_contentHelpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("theme", this.theme)
        result.putString("topic", this.topic)
        result.putString("title", this.title)
        result.putString("content", this.content)
        return result
      }
  }

  public companion object {
    /**
     * ids has no default, unlike the strings, so every caller must pass it explicitly, even as
     * null.
     */
    public fun actionToCategoryHelpFragment(
      ids: IntArray?,
      theme: String? = null,
      category: String? = null,
    ): NavDirections = ActionToCategoryHelpFragment(ids, theme, category)

    public fun actionToContentHelpFragment(
      theme: String? = null,
      topic: String? = null,
      title: String? = null,
      content: String? = null,
    ): NavDirections = ActionToContentHelpFragment(theme, topic, title, content)

    public fun actionToSearchHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_searchHelpFragment)
  }
}
