package br.gov.obletor.habitacao.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.view.CxAppBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import br.org.obletor.designsystem.DataBinderMapperImpl
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Inflates every layout through its compiled binding class, in an activity with the app's theme:
 * the view-binding classes by their static inflate, the design-system layouts by their data-binding
 * mapper; and every navigation graph through the navigation inflater. Then, in every layout, each
 * button and title that the code never gives a text shows one, and each toggle group holds buttons.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    private fun activity(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_HabitacaoCaixa_NoActionBar)
        // A nav host in a layout gets a plain fragment: what it would show belongs to its screens.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = Fragment(R.layout.divisor)
        }
        return controller.setup().get()
    }

    private fun inflaters() = bindingClasses().mapNotNull { cls ->
        runCatching {
            cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        }.getOrNull()?.takeIf { Modifier.isStatic(it.modifiers) }?.let { cls to it }
    }

    @Test
    fun everyLayoutAndNavigationGraphInflates() {
        val activity = activity()
        val parent = FrameLayout(activity)

        val inflaters = inflaters()
        assertTrue("no binding class found", inflaters.size > 100)

        val failures = inflaters.mapNotNull { (cls, inflate) ->
            try {
                inflate.invoke(null, activity.layoutInflater, parent, false)
                activity.supportFragmentManager.run { beginTransaction().apply { fragments.forEach { remove(it) } }.commitNow() }
                null
            } catch (e: InvocationTargetException) {
                "${layoutName(cls.simpleName)}: ${rootCause(e)}"
            }
        }
        // The design-system layouts bind through its data-binding mapper, which checks each root's tag.
        val mapper = DataBinderMapperImpl()
        val ids = DataBinderMapperImpl.layoutIndexById
        assertTrue("no design-system layout found", ids.size() == 9)
        val dsFailures = (0 until ids.size()).map { ids.keyAt(it) }.mapNotNull { layoutId ->
            val name = activity.resources.getResourceEntryName(layoutId)
            try {
                val root = activity.layoutInflater.inflate(layoutId, parent, false)
                if (mapper.getDataBinder(null, root, layoutId) == null) "$name: no binding" else null
            } catch (e: RuntimeException) {
                "$name: ${rootCause(e)}"
            }
        }
        // Every navigation graph inflates, with its start destination among its nodes.
        val navController = NavController(activity).apply {
            navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val graphFailures = R.navigation::class.java.fields.mapNotNull { field ->
            try {
                val graph = navController.navInflater.inflate(field.getInt(null))
                if (graph.findNode(graph.startDestinationId) == null) "${field.name}: no start destination" else null
            } catch (e: RuntimeException) {
                "${field.name}: ${rootCause(e)}"
            }
        }
        assertTrue("no navigation graph found", R.navigation::class.java.fields.size > 40)
        val all = failures + dsFailures + graphFailures
        assertTrue("layouts and graphs that do not inflate:\n" + all.joinToString("\n"), all.isEmpty())
    }

    /**
     * A button (but a check box, or an icon button; a text view whose id names a button too) or a title (an app bar's, or a text view whose id
     * names a title, or a label_X beside its value X) that its layout declares shows a text, unless the code that binds the layout
     * gives it one: the Kotlin or Java that names the layout's binding class or R.layout entry, or
     * those of a layout that includes it, sets the view's text or title (also in its apply or with
     * block), passes the view on or holds it in another name, or looks it up by id. A toggle group holds its buttons,
     * and a container that this code shows or hides holds views.
     */
    @Test
    fun buttonsAndTitlesThatTheCodeDoesNotSetShowText() {
        val activity = activity()
        val parent = FrameLayout(activity)
        val sources = File("src/main/java").walk().filter { it.extension == "kt" || it.extension == "java" }
            .filter { !it.path.contains("/databinding/") }.map { it.readText() }.toList()
        val xml = File("src/main/res/layout").listFiles()!!.associate { it.name.removeSuffix(".xml") to it.readText() }
        val includedBy = xml.flatMap { (name, text) ->
            Regex("""layout="@layout/(\w+)"""").findAll(text).map { it.groupValues[1] to name }.toList()
        }.groupBy({ it.first }, { it.second })
        val code = mutableMapOf<String, List<String>>()
        fun codeOf(layout: String, seen: Set<String> = emptySet()): List<String> = code.getOrPut(layout) {
            val binding = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val named = sources.filter { Regex("""\b$binding\b|R\.layout\.$layout\b""").containsMatchIn(it) }
            // Subclasses of those classes bind the same views.
            val classes = named.flatMap { Regex("""class (\w+)""").findAll(it).map { m -> m.groupValues[1] }.toList() }
            val own = named + sources.filter { it !in named && classes.any { c -> Regex(""":\s*$c\(""").containsMatchIn(it) } }
            own + includedBy[layout].orEmpty().filter { it !in seen }.flatMap { codeOf(it, seen + layout) }
        }
        fun setByCode(layout: String, id: String): Boolean {
            val field = id.split('_').mapIndexed { i, p -> if (i == 0) p else p.replaceFirstChar(Char::uppercase) }.joinToString("")
            val set = Regex("""\b$field\b[?!]*\s*\.\s*((apply|run|also)\s*\{[^}]*)?\b(text\s*=|setText\(|title\s*=|setTitle\(|setTitleText\()""" +
                """|with\(\s*([\w.?]+\.)?$field\s*\)\s*\{[^}]*\b(text\s*=|setText\()|[(,=]\s*([\w.?]+\.)?$field[?!]*\s*[,)\n]|R\.id\.$id\b""")
            return codeOf(layout).any { set.containsMatchIn(it) }
        }
        // A container that the code shows or hides holds what it shows (empty, its rows stood beside it and always showed).
        fun toggledByCode(layout: String, id: String): Boolean {
            val field = id.split('_').mapIndexed { i, p -> if (i == 0) p else p.replaceFirstChar(Char::uppercase) }.joinToString("")
            val toggle = Regex("""\b$field\b[?!]*\s*\.\s*(visibility\s*=|isVisible\s*=|isGone\s*=|setVisibility\()""")
            return codeOf(layout).any { toggle.containsMatchIn(it) }
        }
        val titleId = Regex("""(^|_)(?<!sub_)(title|titulo)""")

        val flagged = inflaters().flatMap { (cls, inflate) ->
            val layout = layoutName(cls.simpleName)
            val root = runCatching { inflate.invoke(null, activity.layoutInflater, parent, false).let { cls.getMethod("getRoot").invoke(it) as View } }
                .getOrNull() ?: return@flatMap emptyList()
            activity.supportFragmentManager.run { beginTransaction().apply { fragments.forEach { remove(it) } }.commitNow() }
            val declared = Regex("""android:id="@\+id/(\w+)"""").findAll(xml[layout].orEmpty()).map { it.groupValues[1] }.toSet()
            views(root).mapNotNull { view ->
                val id = runCatching { activity.resources.getResourceEntryName(view.id) }.getOrNull()?.takeIf { it in declared }
                    ?: return@mapNotNull null
                val blank = when {
                    view is MaterialButtonToggleGroup -> if (view.childCount == 0) "holds no button" else null
                    // A list's rows come from its adapter.
                    view is ViewGroup && view !is CxAppBar && view !is RecyclerView && view !is AdapterView<*> && view.childCount == 0 && view.visibility == View.VISIBLE ->
                        if (toggledByCode(layout, id)) "is shown or hidden by the code and holds nothing" else null
                    view is CxAppBar -> view.findViewById<TextView>(R.id.app_bar_title).takeIf { it.text.isNullOrEmpty() }?.let { "shows no title" }
                    view is CheckBox || view is EditText -> null
                    view is MaterialButton && view.icon != null -> null
                    view is Button || view is TextView && id.startsWith("btn_") -> if ((view as TextView).text.isNullOrEmpty()) "shows no text" else null
                    view is TextView && titleId.containsMatchIn(id) -> if (view.text.isNullOrEmpty()) "shows no title" else null
                    view is TextView && id.startsWith("label_") && id.removePrefix("label_") in declared -> if (view.text.isNullOrEmpty()) "labels a value and shows no text" else null
                    else -> null
                }
                blank?.takeIf { view is ViewGroup && view !is CxAppBar || !setByCode(layout, id) }?.let { "$layout: $id $it" }
            }
        }
        assertTrue("buttons and titles without a text, toggle groups without buttons, shown or hidden containers that hold nothing:\n" + flagged.joinToString("\n"), flagged.isEmpty())
    }

    // The app's own views (app bar, card, input, stepper) hold their own layout's views, checked with that layout.
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup && !view.javaClass.name.startsWith("br.")) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun bindingClasses(): List<Class<*>> {
        val pkg = javaClass.`package`!!.name
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/') + "/DivisorBinding.class")!!.toURI()).parentFile
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }

    private fun rootCause(e: Throwable): Throwable = e.cause?.let { rootCause(it) } ?: e

    // The layout file whose name, underscores aside, is the binding's (FragmentAmortizationStep1Binding: fragment_amortization_step_1).
    private fun layoutName(binding: String) = binding.removeSuffix("Binding").lowercase().let { name ->
        File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.firstOrNull { it.replace("_", "") == name } ?: name }
}
