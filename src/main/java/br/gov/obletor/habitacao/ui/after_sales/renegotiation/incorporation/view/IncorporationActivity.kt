/*
 * Hosts a three-step incorporation flow whose navigation destination changes drive the app bar,
 * stepper, step title and close button. The contract details and incorporation eligibility arrive
 * as Intent extras put in by create(). onCreate reads them and stores them on
 * IncorporationLayoutViewModel, sets its loading flag to true and configures the static layout.
 * Each destination change scrolls to the top and maps one of three step ids to a step number and
 * titles. Any other destination hides the step views and shows a close button that finishes with
 * RESULT_OK.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationResponse
import br.gov.obletor.habitacao.databinding.ActivityIncorporationBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.incorporation.viewmodel.IncorporationLayoutViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncorporationActivity : Hilt_IncorporationActivity(), NavController.OnDestinationChangedListener {

    private lateinit var binding: ActivityIncorporationBinding
    /**
     * Scoped to this activity, so it outlives configuration changes; onCreate re-assigns its two
     * fields from the Intent each time.
     */
    private val layoutViewModel: IncorporationLayoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncorporationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The nav host fragment is looked up only after setContentView, because it is found by id
        // in the inflated layout.
        val navController: NavController =
            Navigation.findNavController(this, R.id.nav_host_fragment)
        // If a destination is already current, NavController calls the listener immediately, so
        // the step views can be set before initLayouts runs.
        navController.addOnDestinationChangedListener(this)

        // API 33 and above use the type-checked overload, and older versions use the deprecated
        // call with a safe cast. A missing or wrong-typed extra gives null either way.
        val contractDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable(
                EXTRA_CONTRACT_DETAILS,
                ContractDetailsResponse.Details::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent?.extras?.getParcelable(
                EXTRA_CONTRACT_DETAILS
            ) as? ContractDetailsResponse.Details
        }
        layoutViewModel.contractDetails = contractDetails

        val incorporationResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable(
                EXTRA_INCORPORATION_RESPONSE,
                IncorporationResponse.Eligibility::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent?.extras?.getParcelable(
                EXTRA_INCORPORATION_RESPONSE
            ) as? IncorporationResponse.Eligibility
        }
        layoutViewModel.incorporationResponse = incorporationResponse

        layoutViewModel.loadingLiveData.value = true
        initLayouts()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Each new destination starts at the top of the shared scroll view.
        binding.scrollView.fullScroll(View.FOCUS_UP)
        var step: Int? = null
        var title: String? = null
        var subtitle: String? = null

        // Example: incorporationStep3 gives step 3, the boleto title and a subtitle. An unlisted
        // id leaves all three values null.
        when (destination.id) {
            R.id.incorporationStep1 -> {
                step = 1
                title = getString(R.string.label_input_value)
            }
            R.id.incorporationStep2 ->{
                step = 2
                title = getString(R.string.label_incorporation_terms)
            }
            R.id.incorporationStep3 -> {
                step = 3
                title = getString(R.string.label_boleto_generate)
                subtitle = getString(R.string.label_liquidation_boleto_subtitle)
            }
        }

        // A null step marks a non-step destination: the app bar and stepper hide, the close button
        // shows, and activeStep falls back to 0.
        binding.appBar.visibility = if (step != null) View.VISIBLE  else View.GONE
        binding.btnClose.visibility = if (step != null) View.GONE else View.VISIBLE
        binding.stepper.visibility = if (step != null) View.VISIBLE else View.GONE
        binding.stepper.activeStep = step ?: 0
        binding.stepTitle.visibility = if (title != null) View.VISIBLE else View.GONE
        binding.stepTitle.text = title
        binding.stepSubtitle.visibility = if (subtitle != null) View.VISIBLE else View.GONE
        binding.stepSubtitle.text = subtitle


    }

    private fun initLayouts() {
        val stepper = binding.stepper

        binding.appBar.setStartButtonOnClickListener {
            onBackPressed()
        }

        binding.btnClose.setOnClickListener {
            // Closing reports RESULT_OK to the caller, whereas the app bar button goes through
            // onBackPressed.
            setResult(RESULT_OK)
            finish()
        }

        // A null anywhere in the details chain passes null on to maskContractId.
        binding.labelContractId.text =   getString(R.string.label_contract_id, MaskHelper.maskContractId(layoutViewModel.contractDetails?.data?.contract?.id)  )

        // The three labels line up with steps 1 to 3. The second is label_terms, not the step
        // title label_incorporation_terms.
        stepper.stepItems = (
            listOf(
                getString(R.string.label_input_value),
                getString(R.string.label_terms),
                getString(R.string.label_boleto_generate)
            )
        )

    }

    companion object {
        /**
         * These keys are shared by create() and onCreate, so a change to one must match the other.
         */
        private const val EXTRA_CONTRACT_DETAILS = "contract_details"
        private const val EXTRA_INCORPORATION_RESPONSE = "incorporation_response"

        /**
         * Either extra may be null, and onCreate then reads it back as null.
         */
        fun create(
            context: Context?,
            contractDetails: ContractDetailsResponse.Details?,
            incorporationResponse: IncorporationResponse.Eligibility?
        ): Intent {
            val intent = Intent(context, IncorporationActivity::class.java)
            intent.putExtra(EXTRA_CONTRACT_DETAILS, contractDetails)
            intent.putExtra(EXTRA_INCORPORATION_RESPONSE, incorporationResponse)
            return intent
        }

    }


}
