/*
 * Factories for the navigation actions reachable from CategoryFragment. Each one delegates to
 * NavGraphHelpDirections, so it resolves to a graph-level action shared by the help screens.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view

import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.NavGraphHelpDirections

/**
 * The private constructor allows only the companion functions to be used.
 */
class CategoryFragmentDirections private constructor() {
    companion object {
        fun actionToSearchHelpFragment(): NavDirections =
            NavGraphHelpDirections.actionToSearchHelpFragment()

        fun actionToCategoryHelpFragment(
            ids: IntArray?,
            theme: String? = null,
            category: String? = null,
        ): NavDirections =
            NavGraphHelpDirections.actionToCategoryHelpFragment(ids, theme,
                category)

        fun actionToContentHelpFragment(
            theme: String? = null,
            topic: String? = null,
            title: String? = null,
            content: String? = null,
        ): NavDirections =
            NavGraphHelpDirections.actionToContentHelpFragment(theme, topic, title,
                content)
    }
}
