/*
 * Exposes three navigation actions available from the content screen, each delegating to
 * NavGraphHelpDirections with its arguments passed through unchanged.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view

import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.NavGraphHelpDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ContentFragmentDirections private constructor() {
  companion object {
    public fun actionToCategoryHelpFragment(
      ids: IntArray,
      theme: String? = null,
      category: String? = null
    ): NavDirections = NavGraphHelpDirections.actionToCategoryHelpFragment(
        ids,
        theme,
        category
      )

    /**
     * Takes the same four optional strings, in the same order, as ContentFragmentArgs.
     */
    public fun actionToContentHelpFragment(
      theme: String? = null,
      topic: String? = null,
      title: String? = null,
      content: String? = null
    ): NavDirections = NavGraphHelpDirections.actionToContentHelpFragment(
        theme,
        topic,
        title,
        content
      )

    public fun actionToSearchHelpFragment(): NavDirections =
        NavGraphHelpDirections.actionToSearchHelpFragment()
  }
}
