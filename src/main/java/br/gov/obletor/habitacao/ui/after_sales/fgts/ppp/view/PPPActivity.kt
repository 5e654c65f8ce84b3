/*
 * Hosts the PPP FGTS flow. It copies the extras written by create into two activity-scoped view
 * models before any navigation fragment reads them. It then keeps its own chrome (close button,
 * four-step stepper, app bar and contract label) in step with the current navigation destination
 * through onDestinationChanged. The close button and the app bar's start button either move back
 * within the nav graph or end the activity. Only the close button sets RESULT_OK; the app bar
 * button finishes without setting a result.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsElegibilityResponse
import br.gov.obletor.habitacao.databinding.ActivityPppactivityBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.FgtsOperation
import br.gov.obletor.habitacao.ui.after_sales.fgts.ppp.view_model.PPPLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PPPActivity : Hilt_PPPActivity(), NavController.OnDestinationChangedListener {

    companion object {

        private const val EXTRA_CONTRACT_DETAILS = "contract_details"
        private const val EXTRA_ELIGIBILITY = "eligibility"
        private const val EXTRA_PIS_NUMBER = "eligibility_pis_number"

        /**
         * Builds the only intent this activity reads. Any of the three values may be null;
         * onCreate turns a missing PIS number into an empty string and a missing contract or
         * eligibility into null.
         */
        fun create(
            context: Context,
            contract: ContractDetailsResponse.Details?,
            eligibility: FgtsElegibilityResponse.Main?,
            pisNumber: String?,
        ): Intent {
            return Intent(context, PPPActivity::class.java).apply {
                putExtra(EXTRA_CONTRACT_DETAILS, contract)
                putExtra(EXTRA_ELIGIBILITY, eligibility)
                putExtra(EXTRA_PIS_NUMBER, pisNumber)
            }
        }

    }

    private lateinit var binding: ActivityPppactivityBinding

    private val pppLayoutViewModel: PPPLayoutViewModel by viewModels()

    private val fgtsLayoutViewModel: FgtsLayoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPppactivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // These are set in onCreate so that fragments sharing fgtsLayoutViewModel see the PPP
        // operation, PIS number and contract from their first read.
        fgtsLayoutViewModel.currentFgtsOperation = FgtsOperation.PPP
        fgtsLayoutViewModel.eligibilityPisNumber = intent?.extras?.getString(EXTRA_PIS_NUMBER) ?: ""
        fgtsLayoutViewModel.contractLiveData.value = getContract()

        // On API 33 and above the typed getParcelable is used. Below that, the untyped call plus a
        // safe cast gives null for a missing or differently typed extra instead of throwing.
        pppLayoutViewModel.eligibilityResponse = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.extras?.getParcelable(EXTRA_ELIGIBILITY,
                FgtsElegibilityResponse.Main::class.java)
            else intent?.extras?.getParcelable<Parcelable>(EXTRA_ELIGIBILITY) as? FgtsElegibilityResponse.Main
        )

        // Registering here also drives the first chrome update, since NavController calls a new
        // listener at once for a current destination.
        findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener(this)
        binding.btnClose.setOnClickListener {
            val navController = findNavController(R.id.nav_host_fragment)

            // Detail screens go back inside the flow; anywhere else the flow closes
            val currentDestination = navController.currentDestination?.id
            if (currentDestination == R.id.fgtsAccountsIndicationDetailsFragment
                || currentDestination == R.id.changeFgtsAccountsFragment) {
                navController.navigateUp()
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }

        // Four labels, one for each actualStep value 1 to 4 that onDestinationChanged assigns to
        // the PPP steps, accounts indication and terms.
        binding.stepper.stepItems = (
            listOf(
                getString(R.string.label_simulation),
                getString(R.string.label_summary),
                getString(R.string.label_accounts),
                getString(R.string.label_terms),
            )
        )

        binding.appBar.setStartButtonOnClickListener {
            // navigateUp returns false at the start destination. The activity then finishes
            // without setting a result.
            if (!findNavController(R.id.nav_host_fragment).navigateUp()) {
                finish()
            }
        }
        // Reads the contract from the intent again. A missing contract passes a null id to
        // maskContractId.
        binding.labelContractId.text = getString(R.string.label_contract_id,
            MaskHelper.maskContractId(getContract()?.data?.contract?.id)
        )

    }

    /**
     * Returns null when the intent has no extras or the extra is not a Details.
     */
    private fun getContract(): ContractDetailsResponse.Details? {
        intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return it.getParcelable(EXTRA_CONTRACT_DETAILS,
                ContractDetailsResponse.Details::class.java)

            return it.getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
        }
        return null
    }

    /**
     * Starts from "all chrome shown, no step" and lets each destination override it. For example,
     * PPPStep2Fragment gives stepper step 2, no close button, and the app bar and label shown. Any
     * destination not listed hides everything except the stepper rule below.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {

        var actualStep: Int? = null
        var visibilityBtnClose = true
        var visibilityAppBar = true
        var visibilityLabelId = true

        when (destination.id) {
            R.id.PPPStep1Fragment -> {
                actualStep = 1
                visibilityBtnClose = false
            }
            R.id.PPPStep2Fragment -> {
                actualStep = 2
                visibilityBtnClose = false
            }
            R.id.fgtsAccountsIndicationFragment -> {
                actualStep = 3
                visibilityBtnClose = false
            }
            R.id.fgtsTermsFragment -> {
                actualStep = 4
                visibilityBtnClose = false
            }
            // Gives no step number, so the stepper is hidden while the app bar and label stay.
            R.id.fgtsPPPNoFutureInstallments -> {
                visibilityBtnClose = false
            }
            // The app bar is hidden, but the close button stays. On the two detail screens it
            // navigates up; on the success screen it finishes with RESULT_OK.
            R.id.PPPSuccessFragment,
            R.id.changeFgtsAccountsFragment,
            R.id.fgtsAccountsIndicationDetailsFragment
            -> {
                visibilityAppBar = false
            }
            else -> {
                visibilityAppBar = false
                visibilityBtnClose = false
                visibilityLabelId = false
            }
        }

        binding.btnClose.visibility = if (visibilityBtnClose) View.VISIBLE else View.GONE

        binding.stepper.apply {
            // With no step the stepper is hidden and activeStep is reset to 0.
            visibility = if (actualStep != null) View.VISIBLE else View.GONE
            activeStep = actualStep ?: 0
        }

        binding.appBar.visibility = if (visibilityAppBar) View.VISIBLE else View.GONE
        binding.labelContractId.visibility = if (visibilityLabelId) View.VISIBLE else View.GONE
    }

}
