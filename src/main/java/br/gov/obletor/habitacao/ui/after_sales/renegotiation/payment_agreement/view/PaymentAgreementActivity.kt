/*
 * Shows the payment agreement screen for one contract. The companion factory builds the launch
 * Intent carrying the contract details, and onCreate reads them back, puts them in an
 * activity-scoped view model, shows the contract id formatted by MaskHelper.maskContractId, and
 * routes the app bar start button to the system back dispatcher. The activity also listens to its
 * nav host, so every destination change makes the app bar and top layout visible again.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view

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
import br.gov.obletor.habitacao.databinding.ActivityPaymentAgreementBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.viewmodel.LayoutPaymentAgreementViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentAgreementActivity : Hilt_PaymentAgreementActivity(), NavController.OnDestinationChangedListener {

    private lateinit var binding: ActivityPaymentAgreementBinding
    private val layoutViewModel: LayoutPaymentAgreementViewModel by viewModels()

    companion object {
        // The create and getContract methods both use this key, so it must stay the same for the
        // extra to be found.
        private const val EXTRA_CONTRACT_DETAILS = "contract_id"

        fun create(context: Context, contractDetails: ContractDetailsResponse.Details?): Intent {
            return DetailsIntentHelper.buildDetailsIntent(
                context,
                PaymentAgreementActivity::class.java,
                EXTRA_CONTRACT_DETAILS,
                contractDetails
            )

        }
    }

    /**
     * Returns null when the activity has no extras, or the extra is missing or of another type.
     * API 33 and later use the typed getParcelable overload, while older versions use the
     * deprecated untyped call with a safe cast.
     */
    private fun getContract(): ContractDetailsResponse.Details? {
        return intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    EXTRA_CONTRACT_DETAILS,
                    ContractDetailsResponse.Details::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setting LiveData.value directly is allowed here because onCreate runs on the main
        // thread.
        layoutViewModel.contractLiveData.value = getContract()

        // When the contract or its nested id is null, null is passed to maskContractId.
        binding.labelContractNumber.text = getString(
            R.string.label_contract_id,
            MaskHelper.maskContractId(getContract()?.data?.contract?.id)
        )
        binding.appBar.setStartButtonOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        val navControllerHost = Navigation.findNavController(
            this,
            R.id.nav_host_payment_agreement
        )
        // NavController notifies a newly added listener at once if a destination is already
        // current, and again after each navigation.
        navControllerHost.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Both views are forced visible on every destination, so hiding them elsewhere lasts only
        // until the next navigation.
        binding.appBar.visibility = View.VISIBLE
        binding.layoutTop.visibility = View.VISIBLE
    }
}
