/*
 * Hosts the contract documents screen. A caller builds its Intent through the companion factory,
 * passing the contract and a discharge-term flag, and onCreate reads both back from the extras. It
 * copies the reference year, the flag and the contract into the activity-scoped
 * DocumentsLayoutViewModel. It then shows the masked contract id and wires the app bar's start
 * button to the back dispatcher.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.menu.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.viewModels

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.ActivityDocumentsBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.documents.menu.view_model.DocumentsLayoutViewModel

class DocumentsActivity : Hilt_DocumentsActivity() {

    companion object {
        /**
         * The contract goes in under EXTRA_CONTRACT_DETAILS through DetailsIntentHelper, and the
         * contract getter below reads it back with the same key.
         */
        fun create(
            context: Context?,
            contract: ContractDetailsResponse.Details?,
            openDischargedTerm: Boolean = false
        ): Intent {
            return DetailsIntentHelper.buildDetailsIntent(
                context,
                DocumentsActivity::class.java,
                EXTRA_CONTRACT_DETAILS,
                contract
            ).apply {
                putExtra(EXTRA_OPEN_DISCHARGED_TERM, openDischargedTerm)
            }
        }

        private const val EXTRA_OPEN_DISCHARGED_TERM = "open_discharged_term"
        private const val EXTRA_CONTRACT_DETAILS = "contract_details"
    }

    // region VARIABLES

    private val binding: ActivityDocumentsBinding by lazy {
        ActivityDocumentsBinding.inflate(layoutInflater)
    }

    private val layoutViewModel: DocumentsLayoutViewModel by viewModels()

    /**
     * Re-reads the Intent extras on every access, so onCreate parses the contract three times. The
     * result is null when the Intent, its extras or the key is absent.
     */
    private val contract: ContractDetailsResponse.Details?
        get() {
            var result: ContractDetailsResponse.Details? = null

            intent?.let { intent ->
                intent.extras?.let { extras ->
                    result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelable(
                            EXTRA_CONTRACT_DETAILS,
                            ContractDetailsResponse.Details::class.java
                        )
                    } else {
                        extras.getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
                    }
                }
            }

            return result
        }

    // endregion
    // region OVERRIDE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        layoutViewModel.referenceYear = DateHelper.format(
            contract?.data?.referenceDate,
            DateHelper.Format.DATE_BR,
            DateHelper.Format.YEAR_FULL
        )

        // Null when the Intent has no extras, and false when extras exist but the key is missing.
        layoutViewModel.openDischargedTermScreen =
            intent?.extras?.getBoolean(EXTRA_OPEN_DISCHARGED_TERM)

        // onCreate runs on the main thread, so setValue is allowed here.
        layoutViewModel.contractLiveData.setValue(
            contract
        )

        binding.run {

            labelContractId.text = getString(
                R.string.label_contract_id,
                MaskHelper.maskContractId(contract?.data?.contract?.id)
            )

            appBar.setStartButtonOnClickListener(::onBackButtonClick)
        }
    }
    // endregion
    // region FUNCTIONS

    private fun onBackButtonClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }
    // endregion
}
