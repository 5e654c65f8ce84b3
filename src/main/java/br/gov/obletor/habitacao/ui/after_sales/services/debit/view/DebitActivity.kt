/*
 * Runs the debit flow screen: contract details from the launching intent are copied into a shared
 * view model, then the app bar, close button and contract label are wired up. Each navigation
 * destination change inside the nav host then switches which of these controls are visible. The
 * listener is registered only after the layout is set up. Callers build the launch intent through
 * create, which passes the same extra key that onCreate reads.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.helper.ContractSummaryHelper
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.ActivityDebitBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebitActivity :
    Hilt_DebitActivity(),
    NavController.OnDestinationChangedListener {

    private lateinit var binding: ActivityDebitBinding
    private val layoutViewModel: DebitLayoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From API 33 the typed getParcelable is used, and older versions use the deprecated
        // untyped call with a safe cast, so a missing or mistyped extra gives null rather than a
        // crash.
        val contractDetails =
            intent?.extras?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        EXTRA_CONTRACT_DETAILS,
                        ContractDetailsResponse.Details::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
                }
            }

        // A null details object leaves contractId and referenceDate null; these are set before
        // startLayout because it reads contractId for the label.
        layoutViewModel.contractId = contractDetails?.data?.contract?.id
        layoutViewModel.referenceDate = contractDetails?.data?.referenceDate
        layoutViewModel.flagPrintedBoletoActive =
            ContractSummaryHelper.hasPrintedBoletoActive(contractDetails)
        layoutViewModel.contractLiveData.value = contractDetails

        startLayout()
        navController.addOnDestinationChangedListener(this)
    }

    private fun startLayout() {
        binding.appBar.setStartButtonOnClickListener {
            // Leave the flow only when there is no previous step to go back to
            if (!navController.navigateUp()) {
                finish()
            }
        }

        binding.btnClose.setOnClickListener {
            // RESULT_OK is set only here, and this button is visible only on final steps; leaving
            // through the app bar finishes without setting a result.
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.labelContractId.text = this.getString(
            R.string.label_contract_id,
            MaskHelper.maskContractId(layoutViewModel.contractId)
        )
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val isDebitTermFragment = destination.id == R.id.debitExclusionTermFragment
        // Either completion screen counts as final, so reaching debitDeleteFragment hides the app
        // bar and shows the close button.
        val isFinalStepFragment =
            destination.id == R.id.debitActivatedAccount || destination.id == R.id.debitDeleteFragment

        binding.appBar.isVisible = !isFinalStepFragment
        binding.btnClose.isVisible = isFinalStepFragment
        binding.labelContractId.isVisible = !isDebitTermFragment
    }

    /**
     * Resolved again on each access rather than cached; the lookup needs the nav host from
     * setContentView, so it is only used after the layout is inflated.
     */
    private val navController: NavController
        get() = Navigation.findNavController(this, R.id.nav_host_fragment)

    companion object {
        private const val EXTRA_CONTRACT_DETAILS = "contract_details"

        fun create(context: Context?, contractDetails: ContractDetailsResponse.Details?): Intent {
            return DetailsIntentHelper.buildDetailsIntent(
                context,
                DebitActivity::class.java,
                EXTRA_CONTRACT_DETAILS,
                contractDetails
            )
        }
    }
}
