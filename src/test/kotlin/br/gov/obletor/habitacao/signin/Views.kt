package br.gov.obletor.habitacao.signin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Taps a view of a view tree (a screen, a dialog) by the text it shows. */
object Views {
    fun click(root: View, text: String) {
        val view = find(root, text) ?: throw AssertionError("Nothing shows \"$text\"")
        assert(view.performClick()) { "\"$text\" does nothing when tapped" }
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
