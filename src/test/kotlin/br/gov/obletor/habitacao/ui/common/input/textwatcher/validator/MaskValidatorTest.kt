/*
 * Checks that a MaskValidator on a DSTextInput, built for a required eleven-digit CPF, updates
 * valid and the field's error each time the text is replaced.
 */
package br.gov.obletor.habitacao.ui.common.input.textwatcher.validator

import android.view.ContextThemeWrapper
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.input.DSTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaskValidatorTest {

    @Test
    fun cpfFieldMasksTheTextAndAcceptsOnlyElevenDigits() {
        // The field is built in the app's NoActionBar theme rather than the bare application
        // context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_HabitacaoCaixa_NoActionBar)
        val input = DSTextInput(context)
        val validator = MaskValidator.Builder(input)
            .setMask(InputMask.CPF)
            .setRequired(true, "Campo obrigatório")
            .setDigits(11, "CPF inválido")
            .create()

        // Nine digits pass the required check but fail the digit count, so setDigits' message is
        // shown.
        input.setText("123456789")
        assertFalse(validator.valid)
        assertEquals("CPF inválido", input.error)

        input.setText("12345678909")
        assertTrue(validator.valid)
        assertNull(input.error)
        // With eleven digits the mask groups them 3.3.3-2, giving 123.456.789-09.
        assertEquals("123.456.789-09", input.textString)

        // Empty text fails the required check, and its message is shown instead of the digit-count
        // one.
        input.setText("")
        assertFalse(validator.valid)
        assertEquals("Campo obrigatório", input.error)
    }
}
