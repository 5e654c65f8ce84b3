/*
 * Shows the construction monitoring screen for a contract passed in through the launching Intent.
 * The create function puts the contract details into an extra. onCreate reads them back, hands
 * them to the view model's contractLiveData, and fills the masked contract id label. It also sets
 * up the app bar title and back button.
 */
package br.gov.obletor.habitacao.ui.after_sales.construction.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.ActivityConstructionBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.construction.view_model.ConstructionLayoutViewModel

class ConstructionActivity : Hilt_ConstructionActivity() {

    //region VARIABLES
    private val layoutViewModel: ConstructionLayoutViewModel by viewModels()
    private lateinit var binding: ActivityConstructionBinding

    /**
     * The getter reads the extras again on every access. It returns null when the extras or the
     * key are missing, or when the stored object is not a Details.
     */
    private val contract: ContractDetailsResponse.Details?
        get() = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above, the typed overload is used in place of the deprecated
                // untyped getter.
                extras.getParcelable(EXTRA_CONTRACT_DETAILS, ContractDetailsResponse.Details::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
            }
        }
    //endregion

    //region METHODS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConstructionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model receives the contract before the views that depend on it are populated.
        layoutViewModel.contractLiveData.value = contract
        // A null contract or id is passed on to MaskHelper unchanged.
        binding.labelContractId.text = getString(R.string.label_contract_id, MaskHelper.maskContractId(contract?.data?.contract?.id))
        binding.appBar.setStartButtonOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.appBar.setTitleText(getString(R.string.label_work_monitoring))
    }
    //endregion

    //region COMPANION OBJECT
    companion object {
        /**
         * The same key is written by create and read by the contract getter, so both must keep
         * using this constant.
         */
        private const val EXTRA_CONTRACT_DETAILS = "contract_details"

        fun create(context: Context?, contract: ContractDetailsResponse.Details?): Intent {
            return Intent(context, ConstructionActivity::class.java).apply {
                putExtra(EXTRA_CONTRACT_DETAILS, contract)
            }
        }
    }
    //endregion
}
