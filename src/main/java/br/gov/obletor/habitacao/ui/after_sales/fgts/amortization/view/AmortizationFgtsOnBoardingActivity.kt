/*
 * Shows an FGTS amortization onboarding screen whose action button starts AmortizationFgtsActivity
 * with the contract details and PIS number this screen received, then passes on that activity's
 * outcome. Callers build the intent through create, which stores both values as extras. onCreate
 * reads them back only when the button is tapped and forwards them unchanged, so either may arrive
 * as null. The close button goes through the back dispatcher, so it behaves like the system back
 * action.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.amortization.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.ActivityAmortizationFgtsOnBoardingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmortizationFgtsOnBoardingActivity : Hilt_AmortizationFgtsOnBoardingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.btnClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnAction.setOnClickListener {
            resultLauncher.launch(
                AmortizationFgtsActivity.create(
                    this,
                    intent?.extras.run {
                        // Android 13 (TIRAMISU) and later use the typed getParcelable overload.
                        // Older versions use the untyped one, where the as? cast yields null
                        // instead of throwing if the extra is missing or of another type.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            this?.getParcelable(EXTRA_CONTRACT_DETAILS, ContractDetailsResponse.Details::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            this?.getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
                        }
                    },
                    intent?.extras?.getString(EXTRA_PIS_NUMBER)
                ),
                null
            )
        }
    }

    /**
     * Lazy so that inflation waits until first use in onCreate, when layoutInflater is usable; a
     * plain initializer would run during construction, before the activity is attached.
     */
    private val binding by lazy { ActivityAmortizationFgtsOnBoardingBinding.inflate(layoutInflater) }

    /**
     * Registered at construction because launchers must exist before the activity is started.
     * RESULT_OK is passed on to the caller and closes this screen. RESULT_FIRST_USER closes it
     * without setting a result. Any other code leaves the onboarding open.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
            if (it.resultCode == Activity.RESULT_FIRST_USER) {
                finish()
            }
        }

    companion object {
        private const val EXTRA_CONTRACT_DETAILS = "contract_details"
        private const val EXTRA_PIS_NUMBER = "eligibility_pis_number"
        /**
         * Both values are optional: a null contract or PIS number is stored as a null extra and
         * reads back as null.
         */
        fun create(context: Context, contract: ContractDetailsResponse.Details?, pisNumber: String?): Intent {
            return Intent(context, AmortizationFgtsOnBoardingActivity::class.java).apply {
                putExtra(EXTRA_CONTRACT_DETAILS, contract)
                putExtra(EXTRA_PIS_NUMBER, pisNumber)
            }
        }
    }

}
