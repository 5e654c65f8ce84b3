/*
 * Hosts the navigation graph for a settled contract's summary and services screens. onCreate reads
 * the contract details Parcelable from the launching intent and hands it to the activity-scoped
 * SummaryLayoutViewModel, which the child fragments observe. The activity also listens for
 * destination changes and retitles the app bar for the two known destinations. create builds the
 * launching intent under the same extra key that getContract reads back.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.ActivityContractSettledSummaryBinding
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.contract.view_model.SummaryLayoutViewModel
import br.gov.obletor.habitacao.ui.common.view.BaseActivity

class ContractSettledSummaryActivity : BaseActivity(), NavController.OnDestinationChangedListener {
    private lateinit var binding: ActivityContractSettledSummaryBinding
    private val layoutViewModel by viewModels<SummaryLayoutViewModel>()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Any destination other than these two leaves the title unchanged.
        when (destination.id) {
            R.id.contract_settled_summary -> binding.appBar.setTitleText(getString(R.string.label_summary))
            R.id.contract_settled_service -> binding.appBar.setTitleText(getString(R.string.label_services))
        }
    }
    /**
     * Returns null when there is no intent, no extras, or no Details under the key.
     */
    private fun getContract(): ContractDetailsResponse.Details? = intent?.extras?.run {
        // The typed getParcelable overload exists from API 33; earlier versions use the untyped
        // call, and the safe cast turns a wrong type into null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(EXTRA_CONTRACT_DETAILS, ContractDetailsResponse.Details::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityContractSettledSummaryBinding.inflate(layoutInflater).also {
                setContentView(it.root)
                // Routes the app bar's start button through the back dispatcher, so registered
                // back callbacks and the navigation back stack handle it as a normal back press.
                it.appBar.setStartButtonOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

        // Runs on every onCreate, including recreation, and hands the contract from the intent,
        // possibly null, to the shared view model.
        layoutViewModel.setContractDetails(getContract())

        // NavController calls a newly added listener right away for the current destination, so
        // the first title is set here without a separate call.
        findNavController(
            R.id.nav_host_fragment_contract_settled
        ).addOnDestinationChangedListener(this)
    }

    companion object {
        // region Constants
        private const val EXTRA_CONTRACT_DETAILS = "contract_details"
        // endregion

        // region Create Intent
        fun create(context: Context, contractDetails: ContractDetailsResponse.Details): Intent {
            // The key passed here must stay equal to the one getContract reads, or the screens
            // receive no contract.
            return DetailsIntentHelper.buildDetailsIntent(
                context,
                ContractSettledSummaryActivity::class.java,
                EXTRA_CONTRACT_DETAILS,
                contractDetails
            )
        }
        // endregion
    }
}
