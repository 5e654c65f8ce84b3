/*
 * Shows an onboarding screen for incorporating a contract, using contract details taken from the
 * launching intent. Pressing the action button first checks for overdue installments, then asks
 * the view model for eligibility. The view model's LiveData result drives the next step: success
 * opens IncorporationActivity through a result launcher, and this screen closes once that activity
 * returns RESULT_OK. Errors with code 422 show a warning that closes the screen, while other
 * errors go to ErrorHandler with retry and finish callbacks. The loading indicator is shown before
 * each eligibility request and dismissed on every delivered state.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.helper.ContractSummaryHelper
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.ActivityIncorporationSplashBinding
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncorporationOnBoardingActivity : Hilt_IncorporationOnBoardingActivity() {


    private lateinit var binding: ActivityIncorporationSplashBinding
    private val viewModel: IncorporationViewModel by viewModels()
    /**
     * Null when the intent carries no details; checkEligibility then passes a null contract id to
     * the view model.
     */
    private var contractDetails: ContractDetailsResponse.Details? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. It receives the outcome of IncorporationActivity.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { onResultReceived(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncorporationSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // API 33 added the typed getParcelable overload. Older versions use the deprecated untyped
        // call plus a safe cast, so a value of another type becomes null instead of throwing.
        contractDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable(EXTRA_CONTRACT_DETAILS, ContractDetailsResponse.Details::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.extras?.getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
        }

        // Uses the activity as lifecycle owner, so states arrive only while it is at least
        // started.
        observeCallbacks()

        binding.btnClose.setOnClickListener { onCloseClick(it) }
        binding.btnAction.setOnClickListener { onActionClick(it) }
    }

    companion object {
        private const val EXTRA_CONTRACT_DETAILS = "contract_details"

        /**
         * Stores the details under the same key that onCreate reads back.
         */
        fun create(
            context: Context,
            contractDetails: ContractDetailsResponse.Details?
        ): Intent = DetailsIntentHelper.buildDetailsIntent(
            context,
            IncorporationOnBoardingActivity::class.java,
            EXTRA_CONTRACT_DETAILS,
            contractDetails
        )
    }

    private fun observeCallbacks() {
        viewModel.eligibilityLiveData.observe(this) {
            onEligibilityState(it)
        }
    }

    private fun onEligibilityState(state: DataState<IncorporationResponse.Eligibility>) {
        // Dismissed before branching so the indicator never stays up, whatever state arrives.
        DSLoading.dismiss()
        when (state) {
            is DataState.Success -> {
                val data = state.data
                resultLauncher.launch(IncorporationActivity.create(this, contractDetails, data))
            }
            is DataState.Error -> {
                // Both the numeric code and the message are parsed out of the exception text.
                val errorCode = ErrorHandler.getCodeFromErrorText(state.exception.message)
                val errorMessage = ErrorHandler.getMessageFromErrorText(state.exception.message)
                // A 422 ends here with a dialog whose button closes the screen, and no retry is
                // offered.
                if (errorCode == 422) {
                    showErrorAlert(errorMessage)
                    return
                }
                // For any other error, the retry callback reruns checkEligibility, which shows
                // loading again, and the other callback finishes the screen.
                ErrorHandler.handleError(this, state, { checkEligibility() }, { finish() })
            }
            else -> {}
        }
    }

    private fun onResultReceived(result: ActivityResult) {
        // Only a successful result closes this screen; any other result leaves the user on the
        // onboarding.
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    private fun showErrorAlert(errorMessage: String?) {
        // Falls back to the generic API error text when no message could be parsed.
        val message = errorMessage ?: getString(R.string.api_default_error)

        CxAlertDialog.Builder(this)
            .setIcon(CxAlertDialog.IconType.WARN)
            .setTitle(R.string.label_warning)
            .setMessage(message)
            .setAuxiliaryButton(R.string.btn_ok, object : CxAlertDialog.OnButtonClickListener {
                override fun onClick(dialog: Dialog) {
                    finish()
                }
            })
            .show()
    }

    private fun checkEligibility() {
        DSLoading.show(this)
        // If any link in this chain is missing, the id is null.
        val contractId = contractDetails?.data?.contract?.id
        viewModel.checkEligibility(contractId)
    }

    private fun onCloseClick(ignored: View) {
        finish()
    }

    private fun onActionClick(ignored: View) {
        val hasOverdueInstallments = ContractSummaryHelper.containsOverdueInstallments(
            contractDetails?.data?.referenceDate,
            contractDetails?.data?.installments
        )

        // Eligibility is requested only when the contract has overdue installments. Otherwise a
        // not-allowed warning is shown, and its button closes the screen.
        if (!hasOverdueInstallments) {
            CxAlertDialogConfigurer.configure(
                CxAlertDialog.Builder(this),
                CxAlertDialog.IconType.WARN,
                R.string.label_warning,
                R.string.label_operation_not_allowed_alert_message
            ).setAuxiliaryButton(
                R.string.btn_ok, object : CxAlertDialog.OnButtonClickListener {
                    override fun onClick(dialog: Dialog) {
                        finish()
                    }
                }).show()
            return
        }
        checkEligibility()
    }
}
