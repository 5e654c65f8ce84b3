/*
 * An onboarding screen that, when the action button is tapped, shows a loading overlay and asks
 * the view model whether the contract passed in the launching intent can be paused. The view
 * model's LiveData delivers a DataState back here. On success, ExtendedPauseActivity opens for a
 * result with the same contract and the eligibility response. On error, ErrorHandler gets a retry
 * that repeats the request and a fallback that finishes with RESULT_OK. When the launched screen
 * returns RESULT_OK, this screen also returns RESULT_OK and closes, passing completion on to its
 * own caller.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse.Details
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.EligibilityPauseResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.ActivityExtendedPauseOnBoardingBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtendedPauseOnBoardingActivity : Hilt_ExtendedPauseOnBoardingActivity() {

    private lateinit var binding: ActivityExtendedPauseOnBoardingBinding

    private val viewModel: ExtendedPauseViewModel by viewModels()

    /**
     * Registering as a field initializer makes sure the launcher exists before the activity is
     * started, which the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onResultLauncherResult
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExtendedPauseOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configButtons()
        observeCallBacks()
    }

    private fun configButtons() {
        binding.btnAction.setOnClickListener { onActionClicked() }
        binding.btnClose.setOnClickListener { onCloseClicked() }
    }

    private fun onCloseClicked() = finish()

    private fun onActionClicked() = getEligibilityPause()

    // Before API 33 the typed getParcelable overload is unavailable, so the result is type-checked instead
    private fun getContract(): Details? = intent?.extras?.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getParcelable(EXTRA_CONTRACT, Details::class.java)
        else
            getParcelable<Parcelable>(EXTRA_CONTRACT) as? Details
    }

    /**
     * Yields null if any link in the chain is missing, and that null id is passed straight to the
     * view model.
     */
    private fun getContractId(): String? = getContract()?.data?.contract?.id

    private fun getEligibilityPause() {
        // The overlay shown here is dismissed in onEligibilityStateChanged for every state
        // delivered, not just Success and Error.
        DSLoading.show(this)
        viewModel.getEligibilityPause(getContractId())
    }

    private fun onResultLauncherResult(result: ActivityResult) {
        // Any other result code, such as a cancel from the back button, keeps this screen open so
        // the user can try again.
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun onEligibilityStateChanged(state: DataState<*>) {
        DSLoading.dismiss()
        if (state is DataState.Success) {
            // Success data must be an EligibilityPauseResponse for the cast to hold; the contract
            // is read from the intent again rather than cached.
            resultLauncher.launch(
                ExtendedPauseActivity.create(
                    this,
                    getContract(),
                    state.data as EligibilityPauseResponse
                )
            )
        }
        if (state is DataState.Error) {
            ErrorHandler.handleError(
                this, state,
                { getEligibilityPause() },
                {
                    setResult(RESULT_OK)
                    finish()
                })
        }
    }

    private fun observeCallBacks() {
        // Passing this as lifecycle owner means states are delivered only while the activity is at
        // least started.
        viewModel.eligibilityPauseLiveData.observe(this) { state ->
            onEligibilityStateChanged(state)
        }
    }

    companion object {

        /**
         * The key that create writes the contract under and getContract reads it back from.
         */
        private const val EXTRA_CONTRACT = "contract_details"

        fun create(context: Context, contractDetails: Details?): Intent {
            return DetailsIntentHelper.buildDetailsIntent(
                context, ExtendedPauseOnBoardingActivity::class.java,
                EXTRA_CONTRACT, contractDetails
            )
        }
    }
}
