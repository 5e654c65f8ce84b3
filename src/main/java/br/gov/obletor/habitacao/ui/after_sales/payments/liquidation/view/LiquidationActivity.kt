/*
 * Hosts a three-step liquidation flow in a navigation graph and keeps the header (stepper, title
 * and subtitle) in step with the current destination. onCreate inflates the binding, reads the
 * contract details from the launching intent and gives them to the layout view model. It then
 * registers itself as the destination listener and sets up the app bar and labels. The companion's
 * create builds the intent that carries the details under one extra key, and the contract getter
 * reads them back from that key.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view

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
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse.Details
import br.gov.obletor.habitacao.databinding.ActivityLiquidationBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model.LiquidationLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiquidationActivity :
    Hilt_LiquidationActivity(),
    NavController.OnDestinationChangedListener {

    private val layoutViewModel: LiquidationLayoutViewModel by viewModels()

    private lateinit var binding: ActivityLiquidationBinding

    /**
     * Maps each step destination to a stepper index and title. For example, liquidationStep3 gives
     * step 3 and shows the subtitle, while steps 1 and 2 leave subtitle null, which hides it with
     * GONE. Any other destination returns early after scrolling, leaving the header unchanged.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        var step = 0
        var title: String? = null
        var subtitle: String? = null

        // Scroll back to the top whenever the step changes
        binding.scrollView.fullScroll(View.FOCUS_UP)

        when (destination.id) {
            R.id.liquidationStep1 -> {
                step = 1
                title = getString(R.string.label_liquidation_simulation)
            }

            R.id.liquidationStep2 -> {
                step = 2
                title = getString(R.string.label_terms_and_conditions)
            }

            R.id.liquidationStep3 -> {
                step = 3
                title = getString(R.string.label_boleto_generate)
                subtitle = getString(R.string.label_liquidation_boleto_subtitle)
            }

            else -> return
        }

        binding.stepper.activeStep = step
        binding.stepTitle.text = title
        binding.stepSubtitle.visibility = if (subtitle != null) View.VISIBLE else View.GONE
        binding.stepSubtitle.text = subtitle
    }

    /**
     * Re-read from the intent on every access. It is null when there are no extras or when the
     * extra is missing or not a Details. API 33+ uses the typed getParcelable; older versions use
     * the untyped call with a safe cast.
     */
    private val contract: Details?
        get() {
            val extras = intent?.extras ?: return null
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(
                    EXTRA_CONTRACT_DETAILS,
                    Details::class.java,
                )
            } else {
                extras.getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? Details
            }
        }

    /**
     * Null if any link in the chain is null; passed unchanged to MaskHelper.maskContractId.
     */
    private val contractId: String?
        get() = contract?.data?.contract?.id

    private fun initLayouts() {
        binding.appBar.setStartButtonOnClickListener {
            // Go back within the flow, or leave the screen on the first step
            if (!Navigation.findNavController(this, R.id.nav_host_fragment)
                    .navigateUp()
            ) {
                finish()
            }
        }

        binding.labelContractId.text = getString(
            R.string.label_contract_id,
            MaskHelper.maskContractId(contractId),
        )

        // The labels are in the same order as liquidationStep1 to liquidationStep3, matching steps
        // 1, 2 and 3 set as activeStep.
        binding.stepper.stepItems = (
            listOf(
                getString(R.string.label_simulation),
                getString(R.string.label_terms),
                getString(R.string.label_boleto_generate),
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiquidationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Assigned again from the intent each time onCreate runs, including after recreation.
        layoutViewModel.contractLiveData.value = contract

        // The binding must already be inflated here, because the controller invokes the listener
        // at once if it already has a current destination.
        Navigation
            .findNavController(this, R.id.nav_host_fragment)
            .addOnDestinationChangedListener(this)

        initLayouts()
    }

    companion object {

        private const val EXTRA_CONTRACT_DETAILS = "contract_details"

        fun create(context: Context, contract: Details?): Intent {
            return Intent(context, LiquidationActivity::class.java)
                .putExtra(EXTRA_CONTRACT_DETAILS, contract)
        }
    }
}
