/*
 * Hosts the my-requests navigation flow for one contract, which create packs into the launching
 * intent and getContract reads back. onCreate inflates the layout, sets up the close button, shows
 * the masked contract id and hands the contract to the shared layout view model. It then registers
 * the activity as a destination listener, so each screen switch decides whether the top app bar or
 * the close button is shown, and what the app bar's start button does.
 */
package br.gov.obletor.habitacao.ui.after_sales.my_requests.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.ActivityMyRequestsBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.my_requests.viewmodel.MyRequestsLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyRequestsActivity : Hilt_MyRequestsActivity(),
    NavController.OnDestinationChangedListener {

    private val binding: ActivityMyRequestsBinding by lazy {
        ActivityMyRequestsBinding.inflate(layoutInflater)
    }

    private val layoutViewModel: MyRequestsLayoutViewModel by viewModels()

    companion object {
        private const val EXTRA_CONTRACT_DETAILS = "contract_details"

        // The contract is stored under EXTRA_CONTRACT_DETAILS, the same key getContract reads, so
        // the two must stay in step.
        fun create(context: Context?, contract: ContractDetailsResponse.Details?): Intent {
            return DetailsIntentHelper.buildDetailsIntent(
                context,
                MyRequestsActivity::class.java,
                EXTRA_CONTRACT_DETAILS,
                contract
            )
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Visibility is reset on every destination change because the listener runs once per
        // navigation.
        binding.btnClose.visibility = View.VISIBLE
        var shouldShowTopAppBarAfterNavigation: Boolean
        when (destination.id) {
            // The attention and confirm screens hide the app bar.
            R.id.myRequestsAttentionFragment,
            R.id.myRequestsConfirmFragment -> {
                shouldShowTopAppBarAfterNavigation = false
                binding.btnClose.visibility = View.GONE
            }
            // On the flow's list screens, the start button closes the whole activity instead of
            // going back one step.
            R.id.myRequestsEmptyFragment,
            R.id.myRequestsWithFragment -> {
                shouldShowTopAppBarAfterNavigation = true
                binding.run {
                    appBar.setStartButtonOnClickListener {
                        this@MyRequestsActivity.finish()
                    }
                }
            }
            else -> {
                // On any other destination, the start button behaves like a back press, so the
                // navigation back stack pops one screen.
                shouldShowTopAppBarAfterNavigation = true
                binding.run {
                    appBar.setStartButtonOnClickListener {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }

        // Exactly one of the app bar and the close button ends up visible.
        binding.run {
            appBar.isVisible = shouldShowTopAppBarAfterNavigation
            btnClose.isVisible = !shouldShowTopAppBarAfterNavigation
        }
    }

    /**
     * Returns null when there are no extras, when the key is absent, or when the stored value is
     * of another type. API 33 and later use the typed getParcelable, and older versions cast the
     * result of the deprecated call.
     */
    private fun getContract(): ContractDetailsResponse.Details? {
        val extras = intent?.extras ?: return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable(EXTRA_CONTRACT_DETAILS, ContractDetailsResponse.Details::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
        }
    }

    private fun configCloseButton() {
        binding.btnClose.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun initLayout() = with(binding) {
        val contract = getContract()
        // A missing contract passes a null id to MaskHelper.maskContractId.
        labelContractId.text = getString(
            R.string.label_contract_id,
            MaskHelper.maskContractId(contract?.data?.contract?.id)
        )
        // Only the attention screen, which pops back, and the confirm screen, which finishes,
        // react to this button. Other destinations ignore the click.
        btnClose.setOnClickListener {
            val navController = Navigation.findNavController(this@MyRequestsActivity, R.id.nav_host_fragment)
            val currentDestinationId = navController.currentDestination?.id
            when (currentDestinationId) {
                R.id.myRequestsAttentionFragment -> {
                    navController.popBackStack()
                }
                R.id.myRequestsConfirmFragment -> {
                    this@MyRequestsActivity.finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        configCloseButton()
        initLayout()

        // Fragments read the contract from this LiveData, and it may be null.
        layoutViewModel.contractLiveData.value = getContract()

        // The nav host only exists after setContentView. Once added, NavController also reports
        // the current destination to the new listener if one is already set.
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        navController.addOnDestinationChangedListener(this)
    }
}
