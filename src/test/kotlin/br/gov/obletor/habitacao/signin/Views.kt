package br.gov.obletor.habitacao.signin

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

/** Taps the views of a view tree (a screen, a dialog) as a finger does. */
object Views {
    /** Taps the view that shows the text. */
    fun click(root: View, text: String) = tap(find(root, text) ?: throw AssertionError("Nothing shows \"$text\""))

    /**
     * Taps the view as a finger does: only a view that is shown with a width and a height can be touched; the touch
     * goes to it or, where it takes none, to the nearest view around it that does; a disabled one does nothing.
     */
    fun tap(view: View) {
        if (!view.isShown || view.width == 0 || view.height == 0) throw AssertionError("$view is not shown with a size: a finger can't tap it")
        val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
            ?: throw AssertionError("$view takes no tap")
        if (target.isEnabled && !target.performClick() && target !is Checkable) throw AssertionError("$target does nothing when tapped")
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
