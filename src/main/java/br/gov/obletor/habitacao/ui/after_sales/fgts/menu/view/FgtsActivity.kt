/*
 * Runs the FGTS flow for one contract by hosting a navigation graph under one shared chrome. The
 * contract details come from the launching intent, built by create() under EXTRA_CONTRACT_DETAILS,
 * and go to the activity-scoped layout view model. The contract-id label text is also set from
 * them. After the binding is ready, the activity registers itself with the nav controller.
 * onDestinationChanged then toggles the app bar title, close button and contract label each time
 * the graph moves to a new screen.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.ActivityFgtsBinding
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view_model.FgtsMenuLayoutViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FgtsActivity : Hilt_FgtsActivity(), NavController.OnDestinationChangedListener {

    /**
     * Assigned in onCreate before the destination listener is registered, because
     * onDestinationChanged writes to it and would throw if it ran earlier.
     */
    private lateinit var binding: ActivityFgtsBinding
    private val layoutViewModel: FgtsMenuLayoutViewModel by viewModels()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val navigationTitle: String?
        val showAppTitleForContractId: Boolean
        val showMenuCloseButton: Boolean

        // Chrome per screen: for example, the authorization term screen gets a title and the
        // contract label but no close button. Any destination not listed here hides all three.
        when (destination.id) {
            R.id.fgts_menu_fragment -> {
                navigationTitle = getString(R.string.title_fgts_menu)
                showAppTitleForContractId = true
                showMenuCloseButton = false
            }

            R.id.fgtsInconsistentDataPropertyFragment -> {
                navigationTitle = null
                showAppTitleForContractId = false
                showMenuCloseButton = true
            }

            R.id.fgtsAuthorizationTermFragment -> {
                navigationTitle = getString(R.string.label_fgts_authorize_consult)
                showAppTitleForContractId = true
                showMenuCloseButton = false
            }

            R.id.fgtsAuthorizationSuccessFragment, R.id.fgtsCancellationSuccessFragment -> {
                navigationTitle = null
                showAppTitleForContractId = true
                showMenuCloseButton = true
            }

            else -> {
                navigationTitle = null
                showAppTitleForContractId = false
                showMenuCloseButton = false
            }
        }

        binding.btnClose.visibility = if (showMenuCloseButton) View.VISIBLE else View.GONE
        binding.appBar.apply {
            // The app bar is hidden whenever the title is null, so its start button disappears
            // with it and only the close button, if shown, can leave the screen.
            visibility = if (navigationTitle != null) View.VISIBLE else View.GONE
            setTitleText(navigationTitle)
        }
        binding.labelContractId.visibility =
            if (showAppTitleForContractId) View.VISIBLE else View.GONE
    }

    private fun getContract(): ContractDetailsResponse.Details? {
        return intent?.extras?.run {
            // From API 33 the typed overload is used. Older levels read an untyped Parcelable and
            // safe-cast it, so a value of the wrong type yields null instead of throwing. Missing
            // extras also give null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(EXTRA_CONTRACT_DETAILS, ContractDetailsResponse.Details::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
            }
        }
    }

    private fun getContractId(): String? {
        // Null when the contract or any nested part is absent.
        return getContract()?.data?.contract?.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFgtsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs on every onCreate, so after recreation the view model is fed again from the
        // same intent.
        layoutViewModel.setContractId(getContractId())
        layoutViewModel.contract.value = getContract()

        binding.appBar.setStartButtonOnClickListener {
            // Routed through the dispatcher so that any registered back callback handles it first,
            // the same as the system back action.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.labelContractId.text =
            getString(R.string.label_contract_id, MaskHelper.maskContractId(getContractId()))
        binding.btnClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Registered last so that binding is set before the first callback, which may fire at once
        // for the current destination.
        Navigation.findNavController(this, R.id.nav_host_fragment)
            .addOnDestinationChangedListener(this)
    }

    companion object {
        /**
         * Both create() and getContract() use this key, so the write and the read stay matched.
         */
        private const val EXTRA_CONTRACT_DETAILS = "contract_details"

        /**
         * A null contract is accepted here. The activity's getters then return null.
         */
        fun create(context: Context, contract: ContractDetailsResponse.Details?): Intent {
            return DetailsIntentHelper.buildDetailsIntent(
                context,
                FgtsActivity::class.java,
                EXTRA_CONTRACT_DETAILS,
                contract
            )
        }
    }
}
