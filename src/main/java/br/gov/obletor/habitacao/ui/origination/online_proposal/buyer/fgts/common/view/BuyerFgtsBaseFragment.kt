/*
 * Gives FGTS buyer fragments a shared activity-scoped BuyerFgtsLayoutViewModel and navigation to
 * the FGTS error and registration success destinations. It can also finish the hosting activity
 * with RESULT_OK. handleFgtsError pulls a numeric code out of the exception message and routes the
 * failure from there. Listed codes open the error screen, and anything else goes to ErrorHandler
 * with finishActivity as the callback.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view

import android.app.Activity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.origination.online_proposal.buyer.fgts.common.view_model.BuyerFgtsLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BuyerFgtsBaseFragment : Hilt_BuyerFgtsBaseFragment() {

    val fgtsLayoutViewModel: BuyerFgtsLayoutViewModel by activityViewModels()

    private fun goToErrorScreen() {
        findNavController().navigate(
            resId = R.id.buyerFgtsErrorFragment,
            args = null,
            navOptions = null,
        )
    }

    fun goToSuccessScreen() {
        findNavController().navigate(
            resId = R.id.buyerRegistrationSuccessFragment,
            args = null,
            navOptions = null,
        )
    }

    fun finishActivity() {
        // When the fragment is detached, activity is null and nothing happens.
        activity?.let { activity ->
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    fun handleFgtsError(error: DataState.Error) {
        val errorCode = ErrorHandler.getCodeFromErrorText(error.exception.message)
        // Errors with these codes are shown on the dedicated FGTS error screen
        val codeList = listOf(0, 400, 401, 403, 404, 500, 504, 522, 524, 525)

        val foundCode = codeList.filter { it == errorCode }

        // For example, code 404 filters to [404] with size 1 and opens the error screen, while 409
        // filters to an empty list and falls through to the generic handler.
        if (foundCode.size > 0) {
            goToErrorScreen()
        } else {
            ErrorHandler.handleError(context, error, null) { finishActivity() }
        }
    }

    /**
     * If no callback is given, dismissing the alert navigates to the success screen.
     */
    fun showFgtsNotIncludedAlert(callback: () -> Unit = { goToSuccessScreen() }) {
        CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.INFO)
            .setTitle(getString(R.string.label_not_included_fgts))
            .setMessage(R.string.label_fgts_not_included_on_proposal)
            .setAuxiliaryButton(R.string.btn_understood) {
                // The flag is cleared before the callback runs, so the callback already sees FGTS
                // as not included.
                fgtsLayoutViewModel.fgtsIncluded = false
                callback()
            }
            .show()
    }
}
