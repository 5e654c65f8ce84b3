package br.gov.obletor.habitacao.signin

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Reads and taps an activity's Compose content by its texts, through the semantics that Compose keeps. */
object ComposeScreen {
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** What a screen reader says of the screen's images and icons, in their order. */
    fun descriptions(activity: Activity): List<String> = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    fun click(activity: Activity, text: String) {
        val node = nodes(activity).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        } ?: throw AssertionError("Nothing to tap shows \"$text\"; the screen shows ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Whether the tappable node that shows the text is enabled. */
    fun enabled(activity: Activity, text: String): Boolean = nodes(activity).first { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
            node.config.getOrNull(SemanticsActions.OnClick) != null
    }.config.getOrNull(SemanticsProperties.Disabled) == null

    /** Scrolls the screen's scrollable content down by that many pixels, as a finger's swipe does. */
    fun scroll(activity: Activity, pixels: Float) {
        nodes(activity).mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { it(0f, pixels) }
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = findRoot(activity.findViewById(android.R.id.content))
            ?: throw AssertionError("${activity.javaClass.simpleName} shows no Compose content")
        // Compose lays changed content out when it draws, and Robolectric draws nothing: lay it out as a frame would.
        root.view.run {
            requestLayout()
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.rootSemanticsNode)
        return all
    }

    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
