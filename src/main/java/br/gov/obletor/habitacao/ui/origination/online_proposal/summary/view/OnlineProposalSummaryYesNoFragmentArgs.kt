/*
 * Carries the question number for the yes/no question screen and converts it between a Bundle, a
 * SavedStateHandle and this data class, always under the "question_number" key. When the key is
 * absent, both readers fall back to 3, the same as the constructor default. A caller therefore
 * cannot tell a missing argument from an explicit 3.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OnlineProposalSummaryYesNoFragmentArgs(
  val questionNumber: Int = 3
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("question_number", this.questionNumber)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("question_number", this.questionNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnlineProposalSummaryYesNoFragmentArgs {
      bundle.setClassLoader(OnlineProposalSummaryYesNoFragmentArgs::class.java.classLoader)
      val __questionNumber : Int
      if (bundle.containsKey("question_number")) {
        __questionNumber = bundle.getInt("question_number")
      } else {
        __questionNumber = 3
      }
      return OnlineProposalSummaryYesNoFragmentArgs(__questionNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OnlineProposalSummaryYesNoFragmentArgs {
      val __questionNumber : Int?
      if (savedStateHandle.contains("question_number")) {
        // The handle can hold null under a present key. Because the field is a non-null Int, that
        // case throws instead of taking the default, unlike a missing key.
        __questionNumber = savedStateHandle["question_number"]
        if (__questionNumber == null) {
          throw IllegalArgumentException("Argument \"question_number\" of type integer does not support null values")
        }
      } else {
        __questionNumber = 3
      }
      return OnlineProposalSummaryYesNoFragmentArgs(__questionNumber)
    }
  }
}
