/*
 * Holds the one required integer argument, "step", for the pending-step destination, and converts
 * it to and from a Bundle or a SavedStateHandle under that key. Neither reader has a default, so a
 * missing key always throws IllegalArgumentException. A toBundle/fromBundle round trip yields an
 * equal instance.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PendingStepFragmentArgs(
  val step: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("step", this.step)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("step", this.step)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PendingStepFragmentArgs {
      bundle.classLoader = PendingStepFragmentArgs::class.java.classLoader
      val __step : Int
      // The key is checked first because getInt returns 0 for an absent key, which would pass
      // silently as step 0.
      if (bundle.containsKey("step")) {
        __step = bundle.getInt("step")
      } else {
        throw IllegalArgumentException("Required argument \"step\" is missing and does not have an android:defaultValue")
      }
      return PendingStepFragmentArgs(__step)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PendingStepFragmentArgs {
      val __step : Int?
      if (savedStateHandle.contains("step")) {
        __step = savedStateHandle["step"]
        // A handle can hold the key with a null value, and this is rejected separately from a
        // missing key.
        if (__step == null) {
          throw IllegalArgumentException("Argument \"step\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"step\" is missing and does not have an android:defaultValue")
      }
      return PendingStepFragmentArgs(__step)
    }
  }
}
