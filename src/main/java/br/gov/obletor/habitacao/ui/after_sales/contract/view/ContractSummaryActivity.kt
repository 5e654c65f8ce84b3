/*
 * Shows a contract summary. The contract id is read from the launching intent, the loader is
 * shown, and the details are requested from ContractDetailsViewModel, whose LiveData this activity
 * observes. On success the details go to SummaryLayoutViewModel. A 422 error with the discharged
 * message instead builds a discharged response locally and hands it to
 * ContractSettledSummaryActivity. Other errors go to ErrorHandler with a retry. Separately,
 * destination changes in the nav host set the app bar title or hide the bar.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.ActivityContractSummaryBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.SummaryLayoutViewModel
import br.gov.obletor.habitacao.ui.common.contract.view_model.ContractDetailsViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.findNavController
import androidx.navigation.NavController
import androidx.navigation.NavDestination

@AndroidEntryPoint
class ContractSummaryActivity : Hilt_ContractSummaryActivity(), NavController.OnDestinationChangedListener {

    private val contractViewModel: ContractDetailsViewModel by viewModels()
    private val summaryLayoutViewModel: SummaryLayoutViewModel by viewModels()

    private lateinit var binding: ActivityContractSummaryBinding

    companion object {
        private const val EXTRA_CONTRACT_ID = "contract_id"

        /**
         * A null contractId is stored as is; getContractId then reads it back as null and passes
         * it to the view model.
         */
        fun create(context: Context?, contractId: String?): Intent {
            return Intent(context, ContractSummaryActivity::class.java).apply {
                putExtra(EXTRA_CONTRACT_ID, contractId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContractSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.setStartButtonOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The request is sent before the observer is attached, but LiveData still delivers its
        // latest value once the activity is started, so a fast result is not lost.
        getContractDetails()

        serviceCallback()

        // NavController calls the listener at once with the current destination, so the start
        // screen also gets its title.
        findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {

        // For example, summary_payments_center_fragment shows the bar with label_payments_center,
        // and construction_in_progress gives null and hides it. Any other id returns early and
        // leaves the bar as it was.
        val titleResId: Int? = when (destination.id) {
            R.id.summary_fragment -> R.string.label_summary
            R.id.summary_payments_center_fragment -> R.string.label_payments_center
            R.id.construction_in_progress -> null
            else -> return
        }

        titleResId?.let {
            binding.appBar.visibility = View.VISIBLE
            binding.appBar.setTitleText(getString(it))
        }

        if (titleResId == null) {
            binding.appBar.visibility = View.GONE
        }
    }

    /**
     * This is also the retry action in showError, so each retry shows the loader again before the
     * next request.
     */
    private fun getContractDetails() {
        DSLoading.show(this)
        contractViewModel.getContractDetails(contractId = getContractId())
    }

    private fun getContractId(): String? =
        intent?.extras?.getString(EXTRA_CONTRACT_ID)

    private fun serviceCallback() {
        contractViewModel.contractLiveData.observe(this) { state ->
            onContractStateChanged(state)
        }
    }

    /**
     * Only Success and Error dismiss the loader; null and any other state leave it showing.
     */
    private fun onContractStateChanged(state: DataState<*>?) {
        // Clears the consumed state so a re-subscribing observer does not replay it. Only a result is
        // cleared: clearing the cleared value again would dispatch without end.
        if (state != null) contractViewModel.contractLiveData.value = null

        if (state is DataState.Success<*>) {
            DSLoading.dismiss()

            // A null payload passes through to setContractDetails unchanged; a payload of any
            // other type throws ClassCastException.
            val response = state.data as ContractDetailsResponse.Details?
            summaryLayoutViewModel.setContractDetails(response)
        }

        if (state is DataState.Error) {
            DSLoading.dismiss()

            // Both values are parsed from the exception message text, and the discharged check
            // below needs both to match.
            val statusCode = ErrorHandler.getCodeFromErrorText(state.exception.message)
            val errorMessage = ErrorHandler.getMessageFromErrorText(state.exception.message)

            // A discharged contract is reported as a 422 error; open the settled summary instead
            if (statusCode == 422 && errorMessage == getString(R.string.api_contract_discharged_error)) {
                // Only the id is known here. The settlement date is today's date in DATE_BR
                // format, not a date from the server.
                val contract = Contract().apply {
                    id = getContractId()
                }
                val today = DateHelper.format(System.currentTimeMillis(), DateHelper.Format.DATE_BR)
                val dataDischarged = ContractDetailsResponse.Data(contract, dtBaixaContrato = today
                )
                val discharged = ContractDetailsResponse.Details(data = dataDischarged)
                discharged.discharged = true
                startActivity(ContractSettledSummaryActivity.create(this, discharged))
                // Finishing keeps back navigation from returning here, and the return skips
                // showError.
                finish()
                return
            }

            showError(state)
        }
    }

    /**
     * Retry runs the request again; closing the error screen finishes the activity.
     */
    private fun showError(exception: DataState.Error) {
        ErrorHandler.handleError(
            this,
            state = exception,
            onRetry = ::getContractDetails,
            onClose = { finish() }
        )
    }
}
