/*
 * Forwards each search-screen navigation action to the graph-level directions with the same
 * arguments and defaults. The private constructor leaves only the companion functions usable.
 */
package br.gov.obletor.habitacao.ui.app.help.help.view

import br.gov.obletor.habitacao.NavGraphHelpDirections

class HelpSearchFragmentDirections private constructor() {
    companion object {
        fun actionToCategoryHelpFragment(ids: IntArray, theme: String? = null, category: String? = null) =
            NavGraphHelpDirections.actionToCategoryHelpFragment(ids, theme, category)
        fun actionToContentHelpFragment(theme: String? = null, topic: String? = null, title: String? = null, content: String? = null) =
            NavGraphHelpDirections.actionToContentHelpFragment(theme, topic, title, content)
        fun actionToSearchHelpFragment() =
            NavGraphHelpDirections.actionToSearchHelpFragment()
    }
}
