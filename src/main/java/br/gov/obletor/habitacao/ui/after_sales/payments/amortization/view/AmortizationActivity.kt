/*
 * Hosts a three-step amortization flow inside a navigation host. The contract details arrive as an
 * intent extra written by create, are read back by getContract and are published to the
 * activity-scoped view model. The activity listens for destination changes, and each change
 * scrolls to the top and sets the stepper index, title and subtitle for that step. The back button
 * pops the navigation back stack and finishes the activity once nothing is left to pop.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.ActivityAmortizationBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationLayoutViewModel
import br.gov.obletor.habitacao.ui.app.help.help.view.HelpCenterActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmortizationActivity : Hilt_AmortizationActivity(),
    NavController.OnDestinationChangedListener {

    /**
     * The view model is scoped to this activity, so it outlives configuration changes.
     */
    private val layoutViewModel: AmortizationLayoutViewModel by viewModels()
    /**
     * This is assigned in onCreate before the destination listener is registered, since the
     * listener may be called right away and reads it.
     */
    private lateinit var binding: ActivityAmortizationBinding

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Scrolls back to the top so that a new step does not open at the previous step's scroll
        // position.
        binding.scrollView.fullScroll(View.FOCUS_UP)
        // Any destination other than these three ids leaves the header as it was.
        when (destination.id) {
            R.id.amortizationStep2 -> {
                binding.let {
                    it.stepper.activeStep = 2
                    it.stepTitle.text = getString(R.string.label_performed_simulations)
                    it.stepSubtitle.apply {
                        text = getString(R.string.label_performed_simulations_subtitle)
                        visibility = View.VISIBLE
                    }
                }
            }

            R.id.amortizationStep1 -> {
                binding.let {
                    it.stepper.activeStep = 1
                    it.stepTitle.text = getString(R.string.label_amortization_simulation)
                    // GONE rather than INVISIBLE, so the empty subtitle takes no space on step 1.
                    it.stepSubtitle.apply {
                        text = null
                        visibility = View.GONE
                    }
                }
            }

            R.id.amortizationStep3 -> {
                binding.let {
                    it.stepper.activeStep = 3
                    it.stepTitle.text = getString(R.string.label_boleto_generate)
                    it.stepSubtitle.apply {
                        text = getString(R.string.label_liquidation_boleto_subtitle)
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The same key must be used by create and getContract.
         */
        private const val EXTRA_CONTRACT_DETAILS = "contract_details"

        /**
         * A null contract is stored as a null extra, and getContract then returns null.
         */
        fun create(context: Context?, contract: ContractDetailsResponse.Details?): Intent {
            return Intent(context, AmortizationActivity::class.java).apply {
                putExtra(EXTRA_CONTRACT_DETAILS, contract)
            }
        }
    }

    /**
     * From API 33 it uses the typed getParcelable overload; before that it uses the untyped
     * overload with a safe cast, so a value of another type gives null. It also gives null when
     * the intent has no extras.
     */
    private fun getContract(): ContractDetailsResponse.Details? {
        return intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(EXTRA_CONTRACT_DETAILS, ContractDetailsResponse.Details::class.java)
            } else {
                extras.getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
            }
        }
    }

    private fun getContractId(): String? {
        // This is null if any link in the chain is missing, and that null is what
        // MaskHelper.maskContractId receives.
        return getContract()?.data?.contract?.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmortizationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs on every creation, so after a recreation the value is set again from the
        // intent.
        layoutViewModel.contractLiveData.value = getContract()

        // Registration happens after setContentView so that the nav host fragment can be found.
        Navigation.findNavController(this, R.id.nav_host_fragment)
            .addOnDestinationChangedListener(this)
        initLayouts()
    }

    private fun initLayouts() {
        binding.let {
            it.appBar.setStartButtonOnClickListener {
                // popBackStack returns false when nothing can be popped, for example on the start
                // step, and the activity then closes.
                if (!Navigation.findNavController(this, R.id.nav_host_fragment).popBackStack())
                    finish()
            }
            it.appBar.setEndButtonOnClickListener {
                startActivity(HelpCenterActivity.create(binding.root.context, 2, 18))
            }
            it.labelContractId.text =
                getString(R.string.label_contract_id, MaskHelper.maskContractId(getContractId()))
            // The order must match the indices 1 to 3 set as activeStep in
            // onDestinationChanged.
            it.stepper.stepItems = (
                listOf(
                    getString(R.string.label_simulation),
                    getString(R.string.label_performed_simulations),
                    getString(R.string.label_boleto_generate),
                )
            )
        }
    }

}
