/*
 * Builds the navigation action from the due-date screen to its information screen, and the private
 * constructor makes the companion function the only entry point.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.gov.obletor.habitacao.R

public class ChangeDueDateFragmentDirections private constructor() {
  public companion object {
    /**
     * The returned NavDirections does nothing until it is passed to navigate, so a discarded
     * result is flagged.
     */
    @CheckResult
    public fun actionChangeDueDateFragmentToChangeDueDateInformation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_change_due_date_fragment_to_change_due_date_information)
  }
}
