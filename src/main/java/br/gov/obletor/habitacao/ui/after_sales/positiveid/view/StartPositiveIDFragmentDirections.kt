/*
 * Holds a navigation action that passes a step number from the first positive-ID screen to the
 * second. Callers get it from the companion factory, and the navigation library reads its action
 * ID and arguments.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.view

import android.os.Bundle
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class StartPositiveIDFragmentDirections private constructor() {
    data class ActionFirstFragmentToSecond2Fragment(
        val step: Int = 1
    ) : NavDirections {
        override val actionId: Int = R.id.action_FirstFragment_to_Second2Fragment

        /**
         * Builds a new Bundle on each read and stores step under the key "step", which the
         * destination must read back with that same key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("step", this.step)
                return result
            }
    }

    companion object {
        fun actionFirstFragmentToSecond2Fragment(step: Int = 1): NavDirections =
                ActionFirstFragmentToSecond2Fragment(step)
    }
}
