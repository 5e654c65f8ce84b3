/*
 * Shows the onboarding screen of the FGTS liquidation flow and starts the liquidation screen once
 * FGTS data has loaded. Tapping the action button shows a loading overlay and asks FgtsViewModel
 * for data. The observer on dataFgtsLiveData dismisses that overlay on every emission. On success
 * it launches LiquidationFgtsActivity with the contract and PIS number from this screen's extras.
 * On error it hands retry or finish to ErrorHandler. Callers should build the intent with create
 * so the extras use the keys this screen reads.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.ActivityLiquidationFgtsOnBoardingBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiquidationFgtsOnBoardingActivity : Hilt_LiquidationFgtsOnBoardingActivity() {

    private val binding by lazy { ActivityLiquidationFgtsOnBoardingBinding.inflate(layoutInflater) }
    private val fgtsViewModel: FgtsViewModel by viewModels()

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onActivityResultReceived
    )

    /**
     * Re-read from the extras on each access, and null when the extras or the key are missing or
     * the parcel is of another type.
     */
    private val contract: ContractDetailsResponse.Details?
        get() = intent?.extras?.run {
            // From API 33 the typed getParcelable is used; older versions fall back to the untyped
            // call plus a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(EXTRA_CONTRACT_DETAILS, ContractDetailsResponse.Details::class.java)
            } else {
                getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
            }
        }


    /**
     * Any other result code, such as RESULT_CANCELED from backing out, leaves this screen open so
     * the user can tap the action again.
     */
    private fun onActivityResultReceived(it: ActivityResult) {

        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Closes without calling setResult, so the caller receives whatever result is already set,
        // RESULT_CANCELED by default.
        if (it.resultCode == Activity.RESULT_FIRST_USER)
            finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnAction.setOnClickListener { getFgtsData() }


        // Each emission dismisses the overlay first, because getFgtsData shows it before every
        // request, retries included.
        fgtsViewModel.dataFgtsLiveData.observe(this) { response ->
            DSLoading.dismiss()

            if (response is DataState.Success) {

                resultLauncher.launch(
                    LiquidationFgtsActivity.create(
                        this,
                        contract,
                        response.data,
                        intent?.extras?.getString(EXTRA_PIS_NUMBER),
                    )
                )

            }

            if (response is DataState.Error) ErrorHandler.handleError(this, response,
                { getFgtsData() },
                { finish() })
        }
    }

    private fun getFgtsData() {
        DSLoading.show(this)
        fgtsViewModel.getListData()
    }

    companion object {

        private const val EXTRA_CONTRACT_DETAILS = "contract_details"
        private const val EXTRA_PIS_NUMBER = "eligibility_pis_number"

        /**
         * DetailsIntentHelper stores the contract under EXTRA_CONTRACT_DETAILS; pisNumber may be
         * null, and the launch then passes null on.
         */
        fun create(
            context: Context,
            contract: ContractDetailsResponse.Details?,
            pisNumber: String?
        ): Intent =
            DetailsIntentHelper.buildDetailsIntent(
                context,
                LiquidationFgtsOnBoardingActivity::class.java,
                EXTRA_CONTRACT_DETAILS,
                contract
            ).apply { putExtra(EXTRA_PIS_NUMBER, pisNumber) }
    }
}
