/*
 * Carries the step number argument for the question fragment and converts it to and from a Bundle
 * or a SavedStateHandle under the key "step". When the key is absent, both readers fall back to 3,
 * which is the same as the constructor default. A Bundle int cannot be null, but the
 * SavedStateHandle reader rejects a stored null.
 */
package br.gov.obletor.habitacao.ui.after_sales.positiveid.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuestionPositiveIDFragmentArgs(
        val step: Int = 3
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("step", this.step)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("step", this.step)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionPositiveIDFragmentArgs {
            bundle.setClassLoader(QuestionPositiveIDFragmentArgs::class.java.classLoader)
            val __step : Int
            if (bundle.containsKey("step")) {
                __step = bundle.getInt("step")
            } else {
                // A missing key falls back to 3, which is the last step.
                __step = 3
            }
            return QuestionPositiveIDFragmentArgs(__step)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                QuestionPositiveIDFragmentArgs {
            val __step : Int?
            if (savedStateHandle.contains("step")) {
                __step = savedStateHandle["step"]
                // A key that is present but holds null raises IllegalArgumentException instead of
                // falling back to 3.
                if (__step == null) {
                    throw IllegalArgumentException("Argument \"step\" of " + "type integer does not support null values")
                }
            } else {
                __step = 3
            }
            return QuestionPositiveIDFragmentArgs(__step)
        }
    }
}
