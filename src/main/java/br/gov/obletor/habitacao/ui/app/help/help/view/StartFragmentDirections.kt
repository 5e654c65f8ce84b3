/*
 * Builds the start help screen's navigation actions by forwarding each call and its arguments
 * unchanged to NavGraphHelpDirections.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view

import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.NavGraphHelpDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
public class StartFragmentDirections private constructor() {
  public companion object {
    public fun actionToSearchHelpFragment(): NavDirections =
        NavGraphHelpDirections.actionToSearchHelpFragment()

    /**
     * Only ids is required; theme and category default to null.
     */
    public fun actionToCategoryHelpFragment(
      ids: IntArray,
      theme: String? = null,
      category: String? = null,
    ): NavDirections = NavGraphHelpDirections.actionToCategoryHelpFragment(ids,theme,category)

    public fun actionToContentHelpFragment(
      theme: String? = null,
      topic: String? = null,
      title: String? = null,
      content: String? = null,
    ): NavDirections =
        NavGraphHelpDirections.actionToContentHelpFragment(theme,topic,title,content)
  }
}
