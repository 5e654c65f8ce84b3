/*
 * Shows income tax documents for one contract. A caller builds the Intent with create, which puts
 * the contract details in the extras. onCreate reads them back, passes them to the view model's
 * LiveData and shows the masked contract id in the header. The activity registers itself with the
 * nav host's controller, so each destination change makes the app bar and top layout visible
 * again.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.ActivityIncomeTaxBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.documents.income_tax.viewmodel.LayoutIncomeTaxViewModel

import dagger.hilt.android.AndroidEntryPoint

import androidx.navigation.Navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination

@AndroidEntryPoint
class IncomeTaxActivity : Hilt_IncomeTaxActivity(), NavController.OnDestinationChangedListener {
    companion object {
        /**
         * This key holds the whole Details parcelable, not only an id. create writes it and
         * getContract reads it, so both must use the same key.
         */
        private const val EXTRA_CONTRACT_DETAILS = "contract_id"

        fun create(context: Context?, contractDetails: ContractDetailsResponse.Details?): Intent {
            return DetailsIntentHelper.buildDetailsIntent(
                context,
                IncomeTaxActivity::class.java,
                EXTRA_CONTRACT_DETAILS,
                contractDetails
            )
        }

    }

    @Suppress("DEPRECATION")
    private fun getContract(): ContractDetailsResponse.Details? {
        return intent?.extras?.let {
            // API 33 and later use the typed getParcelable. Older versions use the deprecated
            // untyped call with a safe cast, so a value of another type gives null instead of
            // throwing. With no extras, the result is null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_CONTRACT_DETAILS, ContractDetailsResponse.Details::class.java)
            } else it.getParcelable<android.os.Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
        }
    }

    private val layoutViewModel: LayoutIncomeTaxViewModel by viewModels()
    private lateinit var binding: ActivityIncomeTaxBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = ActivityIncomeTaxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setValue is synchronous and runs here on the main thread. A missing contract is stored
        // as null.
        layoutViewModel.contractLiveData.setValue(getContract())

        binding.labelContractNumber.text = getString(
            R.string.label_contract_id,
            MaskHelper.maskContractId(getContract()?.data?.contract?.id)
        )

        // Back button on the app bar delegates to the back-press dispatcher
        binding.appBar.setStartButtonOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Listen for destination changes of the income tax nav host
        Navigation.findNavController(this, R.id.nav_host_income_tax).addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Both views are set visible whatever the destination is, so any hidden state resets on
        // each navigation.
        binding.appBar.setVisibility(View.VISIBLE)
        binding.layoutTop.setVisibility(View.VISIBLE)
    }
}
