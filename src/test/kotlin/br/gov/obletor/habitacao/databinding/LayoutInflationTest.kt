package br.gov.obletor.habitacao.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import br.gov.obletor.habitacao.R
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
 * mapper; and every navigation graph through the navigation inflater.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    @Test
    fun everyLayoutAndNavigationGraphInflates() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_HabitacaoCaixa_NoActionBar)
        // A nav host in a layout gets a plain fragment: what it would show belongs to its screens.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = Fragment(R.layout.divisor)
        }
        val activity = controller.setup().get()
        val parent = FrameLayout(activity)

        val inflaters = bindingClasses().mapNotNull { cls ->
            runCatching {
                cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            }.getOrNull()?.takeIf { Modifier.isStatic(it.modifiers) }?.let { cls to it }
        }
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

    private fun bindingClasses(): List<Class<*>> {
        val pkg = javaClass.`package`!!.name
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/') + "/DivisorBinding.class")!!.toURI()).parentFile
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }

    private fun rootCause(e: Throwable): Throwable = e.cause?.let { rootCause(it) } ?: e

    private fun layoutName(binding: String) =
        binding.removeSuffix("Binding").replace(Regex("(?<=[a-z0-9])(?=[A-Z])"), "_").lowercase()
}
