/*
 * Builds the navigation request from the summary start screen to the first question screen. The
 * companion factory returns it as a plain NavDirections, and the question number defaults to 1.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.view

import android.os.Bundle
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

class OnlineProposalSummaryStartFragmentDirections private constructor() {
  data class ActionOnlineProposalSummaryStartFragmentToOnlineProposalSummaryQuestion1Fragment(
    val questionNumber: Int = 1
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_onlineProposalSummaryStartFragment_to_onlineProposalSummaryQuestion1Fragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read, so changing a returned Bundle leaves
        // questionNumber as it was.
        val result = Bundle()
        result.putInt("question_number", this.questionNumber)
        return result
      }
  }

  companion object {
    fun actionOnlineProposalSummaryStartFragmentToOnlineProposalSummaryQuestion1Fragment(
      questionNumber: Int = 1
    ): NavDirections =
        ActionOnlineProposalSummaryStartFragmentToOnlineProposalSummaryQuestion1Fragment(questionNumber)
  }
}
