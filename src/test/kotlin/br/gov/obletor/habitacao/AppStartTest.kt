package br.gov.obletor.habitacao

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import org.robolectric.RuntimeEnvironment
import br.gov.obletor.habitacao.databinding.DivisorBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun themeAppliesAndLayoutInflatesThroughItsBinding() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_HabitacaoCaixa_NoActionBar
        )
        val primary = TypedValue()
        assertTrue(context.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, primary, true))
        assertEquals(context.getColor(R.color.fixa_azul_cx_st), primary.data)

        val binding = DivisorBinding.inflate(LayoutInflater.from(context))
        assertTrue(binding.root is LinearLayout)
        assertEquals(0x7f0d0089, R.layout.divisor)
    }
}
