/*
 * Runs the FGTS amortization flow as a navigation host that updates its own chrome whenever the
 * destination changes. On create it requests FGTS data through FgtsViewModel and shows a loading
 * overlay. On success it fills the activity-scoped FgtsLayoutViewModel with the response, the PIS
 * number and the contract taken from the launching intent. On error it hands the state to
 * ErrorHandler, with callbacks to retry or finish. Callers build the intent with create, and
 * getContract and getEligibilityPisNumber read those extras back.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.ActivityAmortizationFgtsBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.FgtsOperation
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmortizationFgtsActivity : Hilt_AmortizationFgtsActivity(), NavController.OnDestinationChangedListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * shares the same view tree.
     */
    private val binding by lazy {
        ActivityAmortizationFgtsBinding.inflate(layoutInflater)
    }
    /**
     * Both ViewModels are scoped to this activity, so they outlive configuration changes and back
     * the whole flow.
     */
    private val fgtsViewModel: FgtsViewModel by viewModels()
    private val fgtsLayoutViewModel: FgtsLayoutViewModel by viewModels()

    companion object {
        private const val EXTRA_CONTRACT_DETAILS = "contract_details"
        private const val EXTRA_PIS_NUMBER = "eligibility_pis_number"

        // Either argument may be null. A null contract makes getContractId return null, and a null
        // PIS number is read back as an empty string.
        fun create(
            context: Context,
            contract: ContractDetailsResponse.Details?,
            pisNumber: String?
        ): Intent {
            val intent = Intent(context, AmortizationFgtsActivity::class.java)
            intent.putExtra(EXTRA_CONTRACT_DETAILS, contract)
            intent.putExtra(EXTRA_PIS_NUMBER, pisNumber)
            return intent
        }
    }

    /**
     * Maps each destination to an optional step number and close-button visibility. For example,
     * fgtsTermsFragment gives step 5 with close hidden, while amortizationFgtsSuccessFragment
     * gives no step with close shown. Stepper and app bar appear only when there is a step. The
     * contract label appears when there is a step or the close button is shown.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

        val isCloseButtonVisible: Boolean
        // Stays null for destinations outside the numbered steps, which hides the stepper and app
        // bar.
        var activeStep: Int? = null

        when (destination.id) {
            R.id.fragment_amortization_fgts_step1 -> {
                isCloseButtonVisible = false
                activeStep = 1
            }

            R.id.amortizationStep2 -> {
                isCloseButtonVisible = false
                activeStep = 2
            }

            R.id.amortizationStep3 -> {
                isCloseButtonVisible = false
                activeStep = 3
            }

            R.id.fgtsAccountsIndicationFragment -> {
                isCloseButtonVisible = false
                activeStep = 4
            }

            R.id.fgtsTermsFragment -> {
                isCloseButtonVisible = false
                activeStep = 5
            }

            R.id.amortizationFgtsSuccessFragment -> {
                isCloseButtonVisible = true
            }

            R.id.fgtsAccountsIndicationDetailsFragment -> {
                isCloseButtonVisible = true
            }

            R.id.changeFgtsAccountsFragment -> {
                isCloseButtonVisible = true
            }

            else -> {
                isCloseButtonVisible = false
            }
        }

        binding.apply {
            btnClose.visibility = if (isCloseButtonVisible) View.VISIBLE else View.GONE
            stepper.visibility = if (activeStep != null) View.VISIBLE else View.GONE
            // 0 is written when there is no step, but the stepper is hidden in that case.
            stepper.activeStep = activeStep ?: 0
            appBar.visibility = if (activeStep != null) View.VISIBLE else View.GONE
            labelContractId.visibility =
                if (isCloseButtonVisible || activeStep != null) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        observeFgtsData()
        getFgtsData()

        // Registered after setContentView so the nav host exists. NavController also calls the
        // listener right away for the current destination, so the chrome is set up from the start.
        Navigation.findNavController(this, R.id.nav_host_fragment)
            .addOnDestinationChangedListener(this)

        binding.btnClose.setOnClickListener {
            val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
            val currentDestination = navController.currentDestination
            // On these two detail screens, close returns to the previous screen. Anywhere else it
            // ends the flow with RESULT_OK.
            if (currentDestination?.id == R.id.fgtsAccountsIndicationDetailsFragment ||
                currentDestination?.id == R.id.changeFgtsAccountsFragment
            ) {
                navController.navigateUp()
            } else {
                this@AmortizationFgtsActivity.setResult(RESULT_OK)
                this@AmortizationFgtsActivity.finish()
            }
        }

        binding.stepper.showStepTexts = false
        // Five blank labels match steps 1 to 5 assigned in onDestinationChanged.
        binding.stepper.stepItems = listOf("", "", "", "", "")

        binding.appBar.setStartButtonOnClickListener {
            val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
            // navigateUp returns false at the start destination, and only then does the back
            // button close the activity, without setting a result.
            if (!navController.navigateUp()) {
                this@AmortizationFgtsActivity.finish()
            }
        }

        // Set contract ID
        binding.labelContractId.text = getString(
            R.string.label_contract_id,
            MaskHelper.maskContractId(getContractId())
        )
    }

    private fun getContract(): ContractDetailsResponse.Details? {
        val extras = intent?.extras ?: return null
        // API 33 and above use the typed lookup. Older versions use the untyped call with a safe
        // cast, which gives null if the extra is missing or of another type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable(
                EXTRA_CONTRACT_DETAILS,
                ContractDetailsResponse.Details::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
        }
    }

    private fun getContractId(): String? {
        val contract = getContract() ?: return null
        return contract.data?.contract?.id
    }

    private fun getEligibilityPisNumber(): String {
        return intent?.extras?.getString(EXTRA_PIS_NUMBER)
            ?: ""
    }

    /**
     * Shows loading before the request. The observer dismisses it on both success and error, and
     * the error path calls this again to retry.
     */
    fun getFgtsData(){
        DSLoading.show(this@AmortizationFgtsActivity)
        fgtsViewModel.getListData()
    }

    // ---- Data Observer ----
    private fun observeFgtsData() {
        fgtsViewModel.dataFgtsLiveData.observe(this) { state ->
            if (state != null) fgtsViewModel.dataFgtsLiveData.setValue(null)
            when (state) {
                is DataState.Success -> {
                    DSLoading.dismiss()
                    fgtsLayoutViewModel.apply {
                        currentFgtsOperation = FgtsOperation.AMORTIZATION
                        fgtsDataResponse = state.data
                        eligibilityPisNumber = this@AmortizationFgtsActivity.getEligibilityPisNumber()
                        // Set after the other fields, so anything observing contractLiveData can
                        // already read the operation, data and PIS number.
                        contractLiveData.value = this@AmortizationFgtsActivity.getContract()
                    }
                }

                is DataState.Error -> {
                    DSLoading.dismiss()
                    // The first callback retries the request and the second closes the activity.
                    ErrorHandler.handleError(
                        this,
                        state,
                        {
                            getFgtsData()
                        },
                        {
                            finish()
                        }
                    )
                }

                else -> {}
            }
        }
    }
}
