/*
 * Hosts the renegotiation cancellation flow. Callers get its launch Intent from create, which
 * attaches the contract details as an extra. onCreate inflates the layout and copies those details
 * into a view model scoped to this activity. Fragments that take the same view model at activity
 * scope read the details from it.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.ActivityCancelationRenegotiationBinding
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel.CancelationLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelRenegotiationActivity : Hilt_CancelRenegotiationActivity() {
    private lateinit var binding: ActivityCancelationRenegotiationBinding
    /**
     * Scoped to this activity, so fragments using activityViewModels receive this same instance
     * and its contract value.
     */
    private val layoutViewModel: CancelationLayoutViewModel by viewModels()

    companion object {
        private const val EXTRA_CONTRACT_DETAILS = "contract_details"

        // contractDetails may be null. EXTRA_CONTRACT_DETAILS is handed to DetailsIntentHelper as
        // the key, and onCreate reads the extra back under that key.
        fun create(
            context: Context,
            contractDetails: ContractDetailsResponse.Details?
        ): Intent = DetailsIntentHelper.buildDetailsIntent(
            context,
            CancelRenegotiationActivity::class.java,
            EXTRA_CONTRACT_DETAILS,
            contractDetails
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCancelationRenegotiationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The typed getParcelable overload is only available from API 33
        layoutViewModel.contractLiveData.value = intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(EXTRA_CONTRACT_DETAILS, ContractDetailsResponse.Details::class.java)
            } else {
                // The untyped result is safe-cast, so absent extras, a missing key or a value of
                // another type all leave the LiveData null.
                @Suppress("DEPRECATION")
                extras.getParcelable(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
            }
        }
    }
}
