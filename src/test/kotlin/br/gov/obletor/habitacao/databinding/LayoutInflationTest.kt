package br.gov.obletor.habitacao.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import br.gov.obletor.habitacao.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/** Inflates every layout through its compiled binding class, in an activity with the app's theme. */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_HabitacaoCaixa_NoActionBar)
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
                null
            } catch (e: InvocationTargetException) {
                "${layoutName(cls.simpleName)}: ${e.cause}"
            }
        }
        assertTrue("layouts that do not inflate:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    private fun bindingClasses(): List<Class<*>> {
        val pkg = javaClass.`package`!!.name
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/') + "/DivisorBinding.class")!!.toURI()).parentFile
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }

    private fun layoutName(binding: String) =
        binding.removeSuffix("Binding").replace(Regex("(?<=[a-z0-9])(?=[A-Z])"), "_").lowercase()
}
