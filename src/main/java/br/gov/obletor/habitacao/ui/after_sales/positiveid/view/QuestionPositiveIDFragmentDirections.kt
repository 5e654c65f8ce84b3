/*
 * Builds the navigation from step 2 to step 3 as a NavDirections whose arguments bundle carries
 * "step", with a default of 3. The private constructor leaves the companion factory as the only
 * way to get one.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.view

import android.os.Bundle
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class QuestionPositiveIDFragmentDirections private constructor() {
    data class ActionPasso2ToPasso3(
        val step: Int = 3
    ) : NavDirections {
        override val actionId: Int = R.id.action_passo_2_to_passo_3

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("step", this.step)
                return result
            }
    }

    companion object {
        fun actionPasso2ToPasso3(step: Int = 3): NavDirections =
            ActionPasso2ToPasso3(step)
    }
}
