/*
 * Runs the FGTS liquidation flow. On creation it reads contract details, the workers' FGTS data
 * and a PIS number from the launching intent and stores them, tagged with the LIQUIDATION
 * operation, in a shared FgtsLayoutViewModel, while a navigation host shows the flow's screens.
 * Each destination change decides whether the stepper, app bar, contract label and close button
 * are visible. Back moves up the graph or finishes the activity, and close either leaves a detail
 * screen or finishes with RESULT_OK. Intents should be built with create so the extra keys match
 * the ones read here.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsDataResponse
import br.gov.obletor.habitacao.databinding.ActivityLiquidationFgtsBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.FgtsOperation
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiquidationFgtsActivity : Hilt_LiquidationFgtsActivity(), NavController.OnDestinationChangedListener {

    private val binding by lazy {
        ActivityLiquidationFgtsBinding.inflate(layoutInflater)
    }

    private val fgtsLayoutViewModel: FgtsLayoutViewModel by viewModels()

    /**
     * Uses the typed parcelable API on Android 13 and later, and an untyped read with a safe cast
     * on older versions. It returns null when there are no extras, the key is absent or the value
     * has another type. onCreate calls it twice, once for the view model and once for the label.
     */
    private fun getContract(): ContractDetailsResponse.Details? {
        return intent?.extras?.run {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(
                    EXTRA_CONTRACT_DETAILS, ContractDetailsResponse.Details::class.java
                )
                else -> getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The activity itself listens, so each screen change in the nav host reaches
        // onDestinationChanged below.
        findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener(this)
        fgtsLayoutViewModel.currentFgtsOperation = FgtsOperation.LIQUIDATION
        fgtsLayoutViewModel.fgtsDataResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelableArrayList(DATA_FGTS_RESPONSE, FgtsDataResponse.Worker::class.java)
        } else {
            intent?.extras?.getParcelableArrayList(DATA_FGTS_RESPONSE)
        }
        // A missing PIS is stored as an empty string, not null.
        fgtsLayoutViewModel.eligibilityPisNumber = intent?.extras?.getString(EXTRA_PIS_NUMBER) ?: ""
        fgtsLayoutViewModel.contractLiveData.value = getContract()

        binding.apply {
            btnClose.setOnClickListener { onCloseClicked(it) }

            // The label order must match steps 1 to 3 as assigned in onDestinationChanged.
            stepper.stepItems = (
                listOf(
                    getString(R.string.label_values),
                    getString(R.string.label_accounts),
                    getString(R.string.label_terms)
                )
            )

            appBar.setStartButtonOnClickListener { onBackClicked(it) }

            // Without a contract, a null id is passed to the mask helper.
            labelContractId.text = getString(
                R.string.label_contract_id,
                MaskHelper.maskContractId(getContract()?.data?.contract?.id)
            )
        }
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val step: Int?
        val displayAppBar: Boolean
        val displayContractId: Boolean
        val displayClose: Boolean

        // Each destination maps to one visibility set. For example, fgtsTermsFragment gives step 3
        // with the app bar and contract label shown and close hidden. The account detail and
        // change screens and the success screen hide the stepper and app bar but show close. An
        // unknown destination hides all four.
        when (destination.id) {
            R.id.fragment_liquidation_fgts_step1 -> {
                step = 1
                displayAppBar = true
                displayContractId = true
                displayClose = false
            }

            R.id.fgtsAccountsIndicationFragment -> {
                step = 2
                displayAppBar = true
                displayContractId = true
                displayClose = false
            }

            R.id.fgtsTermsFragment -> {
                step = 3
                displayAppBar = true
                displayContractId = true
                displayClose = false
            }

            R.id.fgtsAccountsIndicationDetailsFragment,
            R.id.changeFgtsAccountsFragment -> {
                step = null
                displayAppBar = false
                displayContractId = true
                displayClose = true
            }

            R.id.liquidationFgtsSuccessFragment -> {
                step = null
                displayAppBar = false
                displayContractId = true
                displayClose = true
            }

            else -> {
                step = null
                displayAppBar = false
                displayContractId = false
                displayClose = false
            }
        }

        binding.btnClose.apply {
            isVisible = displayClose
        }

        binding.stepper.apply {
            isVisible = step != null
            // With no step the stepper is hidden and its active step is reset to 0.
            activeStep = step ?: 0
        }

        binding.appBar.apply {
            isVisible = displayAppBar
        }

        binding.labelContractId.isVisible = displayContractId
    }

    private fun onBackClicked(view: View) {
        val navController = findNavController(R.id.nav_host_fragment)
        // navigateUp returns false when there is nothing to go up to, so back on the first step
        // ends the activity.
        val success = navController.navigateUp()

        if (!success) {
            finish()
        }
    }

    private fun onCloseClicked(view: View) {
        val navController = findNavController(R.id.nav_host_fragment)
        // On the account detail or change screens, close only goes back one level. On any other
        // destination, including success, it finishes with RESULT_OK.
        when (navController.currentDestination?.id) {
            R.id.fgtsAccountsIndicationDetailsFragment,
            R.id.changeFgtsAccountsFragment,
            -> navController.navigateUp()

            else -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_CONTRACT_DETAILS = "contract_details"
        private const val DATA_FGTS_RESPONSE = "data_fgts_response"
        private const val EXTRA_PIS_NUMBER = "eligibility_pis_number"

        fun create(
            context: Context?,
            contract: ContractDetailsResponse.Details?,
            dataFgts: List<FgtsDataResponse.Worker>,
            pisNumber: String?
        ): Intent {
            return Intent(context, LiquidationFgtsActivity::class.java).apply {
                putExtra(EXTRA_CONTRACT_DETAILS, contract)
                // The list is copied into an ArrayList, the type the Intent accepts for parcelable
                // lists. A null contract or PIS is still put in and read back as null or an empty
                // string.
                putExtra(DATA_FGTS_RESPONSE, ArrayList(dataFgts))
                putExtra(EXTRA_PIS_NUMBER, pisNumber)
            }
        }
    }
}
