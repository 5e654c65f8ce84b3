/*
 * Hosts the pay-for-them navigation flow for a single contract. The create helper builds the
 * launching intent, and getContract reads the contract details back using the same extra key.
 * onCreate stores those details in an activity-scoped ViewModel and shows the masked contract
 * number. It then registers the activity as the NavController's destination listener. That
 * listener shows or hides the app bar, the top layout and the close button for each screen.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.ActivityPaymentForThemBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_for_them.viewmodel.LayoutPaymentForThemViewModel
import br.gov.obletor.habitacao.ui.common.view.BaseActivity

class PaymentForThemActivity : BaseActivity(), OnDestinationChangedListener {

    private lateinit var binding: ActivityPaymentForThemBinding
    private val layoutViewModel: LayoutPaymentForThemViewModel by viewModels()

    companion object {
        // The value reads like an id, but the extra carries the whole Details parcelable; create
        // and getContract must both use this constant.
        private const val EXTRA_CONTRACT_DETAILS: String = "contract_id"

        fun create(context: Context, contractDetails: ContractDetailsResponse.Details?): Intent {
            return DetailsIntentHelper.buildDetailsIntent(
                context,
                PaymentForThemActivity::class.java,
                EXTRA_CONTRACT_DETAILS,
                contractDetails
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentForThemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The details are re-read from the intent on every onCreate, so the stored value is
        // refreshed after recreation as well.
        layoutViewModel.contract = getContract()

        binding.labelContractNumber.text = getString(
            R.string.label_contract_id,
            MaskHelper.maskContractId(getContract()?.data?.contract?.id)
        )

        binding.appBar.setStartButtonOnClickListener {
            // Routing through the dispatcher lets registered back callbacks run before the default
            // back handling.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnClose.setOnClickListener {
            finish()
        }

        val navController = Navigation.findNavController(this, R.id.nav_host_payment_for_them)
        // NavController also calls a new listener at once for the current destination, so the
        // first screen is styled straight away.
        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the step-5 branch sets btnClose; the other branches leave its visibility as it was.
        when (destination.id) {
            R.id.paymentForThemOnboardingFragment -> {
                binding.appBar.visibility = View.GONE
                binding.layoutTop.visibility = View.GONE
            }
            R.id.paymentForThemStep5Fragment -> {
                binding.appBar.visibility = View.GONE
                binding.layoutTop.visibility = View.VISIBLE
                binding.btnClose.visibility = View.VISIBLE
            }
            else -> {
                binding.appBar.visibility = View.VISIBLE
                binding.layoutTop.visibility = View.VISIBLE
            }
        }
    }

    private fun getContract(): ContractDetailsResponse.Details? {
        // Returns null when the intent has no extras or the key is absent.
        return intent?.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    EXTRA_CONTRACT_DETAILS,
                    ContractDetailsResponse.Details::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
            }
        }
    }
}
