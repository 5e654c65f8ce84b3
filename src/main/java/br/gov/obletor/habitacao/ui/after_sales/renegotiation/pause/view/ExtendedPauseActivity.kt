/*
 * Runs the extended pause flow as a navigation host whose destinations are three numbered steps
 * and a success screen. The launching intent, built by create, carries the contract details and
 * pause eligibility as parcelables. onCreate reads them back and hands them to the activity-scoped
 * layout view model before registering for navigation changes. Each destination change rewrites
 * the header title, app bar and stepper. The close button shown on success finishes with
 * RESULT_OK, so the caller can tell completion apart from backing out.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EligibilityPauseResponse
import br.gov.obletor.habitacao.databinding.ActivityExtendedPauseBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseLayoutViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtendedPauseActivity : Hilt_ExtendedPauseActivity(), NavController.OnDestinationChangedListener {

    private lateinit var binding: ActivityExtendedPauseBinding

    /**
     * Scoped to this activity, so it is kept across configuration changes and filled once per
     * onCreate from the intent extras.
     */
    private val layoutViewModel: ExtendedPauseLayoutViewModel by viewModels()

    companion object {
        private const val EXTRA_CONTRACT = "contract_details"
        private const val EXTRA_ELIGIBILITY = "eligibility_details"

        // Either argument may be null; a missing extra later reads back as null from getContract
        // or getEligibility.
        fun create(
            context: Context,
            contractDetails: ContractDetailsResponse.Details?,
            eligibilityPauseResponse: EligibilityPauseResponse?
        ): Intent {
            val intent = Intent(context, ExtendedPauseActivity::class.java)
            intent.putExtra(EXTRA_CONTRACT, contractDetails)
            intent.putExtra(EXTRA_ELIGIBILITY, eligibilityPauseResponse)
            return intent
        }
    }

    private fun getContract(): ContractDetailsResponse.Details? {
        return intent?.extras?.let {
            // API 33 and later use the typed lookup; older versions use the untyped call, where
            // the safe cast turns a value of another type into null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_CONTRACT, ContractDetailsResponse.Details::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(EXTRA_CONTRACT) as? ContractDetailsResponse.Details
            }
        }
    }

    private fun getContractId(): String? {
        // Null when there are no extras or any link in the chain is null, and that null goes to
        // MaskHelper.maskContractId as is.
        return getContract()?.data?.contract?.id
    }

    private fun getEligibility(): EligibilityPauseResponse? {
        return intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_ELIGIBILITY, EligibilityPauseResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(EXTRA_ELIGIBILITY) as? EligibilityPauseResponse
            }
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // With no else branch, any other destination leaves the header untouched; steps 1 to 3 set
        // stepper values matching the three labels given in initLayouts.
        when (destination.id) {
            R.id.extendedPauseStep1 -> {
                binding.stepTitle.text = getString(R.string.title_simulation)
                binding.appBar.isVisible = true
                binding.stepper.activeStep = 1
            }
            R.id.extendedPauseStep2 -> {
                binding.stepTitle.text = getString(R.string.label_information_revision)
                binding.appBar.isVisible = true
                binding.stepper.activeStep = 2
            }
            R.id.extendedPauseStep3 -> {
                binding.stepTitle.text = getString(R.string.title_extended_pause_terms)
                binding.appBar.isVisible = true
                binding.stepper.activeStep = 3
            }
            R.id.extendedPauseSuccess -> {
                binding.stepTitle.text = getString(R.string.label_confirmation)
                // The success screen hides the back button and stepper, leaving the close button
                // as the way out.
                binding.appBar.isVisible = false
                binding.stepper.isVisible = false
                binding.btnClose.isVisible = true
                binding.stepper.activeStep = 0
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExtendedPauseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init view model contract
        layoutViewModel.setContractDetails(getContract())
        // init view model eligibility
        layoutViewModel.setEligibilityPauseLiveData(getEligibility())
        // add onDestination changed listener
        Navigation.findNavController(this, R.id.nav_host_fragment).addOnDestinationChangedListener(this)
        // Runs after setContentView, since it writes to binding views.
        initLayouts()
    }

    private fun initLayouts() {
        // set label contract id
        binding.labelContractId.text = getString(R.string.label_contract_id, MaskHelper.maskContractId(getContractId()))
        // init listeners
        binding.appBar.setStartButtonOnClickListener {
            // leave the flow when there is no previous step to go back to
            if (!Navigation.findNavController(this, R.id.nav_host_fragment).popBackStack()) {
                finish()
            }
        }
        binding.stepper.stepItems = listOf(
            getString(R.string.title_simulation),
            getString(R.string.label_revision),
            getString(R.string.label_confirmation)
        )
        // Only this path sets RESULT_OK; leaving through the back button keeps the default result,
        // RESULT_CANCELED.
        binding.btnClose.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
