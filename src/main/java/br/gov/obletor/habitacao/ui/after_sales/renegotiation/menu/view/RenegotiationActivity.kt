/*
 * Hosts the renegotiation navigation graph and seeds the layout ViewModel with the contract
 * details passed in the launch intent. create builds that intent under the same extras key that
 * onCreate reads, so callers should launch through it. The activity listens to its NavController
 * to set the app bar title for each destination, and the app bar's start button hands off to the
 * back-press dispatcher.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.databinding.ActivityRenegotiationBinding
import br.gov.obletor.habitacao.ui.after_sales.construction.view.DetailsIntentHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view_model.RenegotiationMenuLayoutViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenegotiationActivity : Hilt_RenegotiationActivity(), NavController.OnDestinationChangedListener {

    private val layoutViewModel: RenegotiationMenuLayoutViewModel by viewModels()
    private lateinit var binding: ActivityRenegotiationBinding

    override fun onDestinationChanged(
        navController: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        // Only the menu destination has a title; any other destination sets an empty string.
        val title = when (destination.id) {
            R.id.renegotiation_menu_fragment -> getString(R.string.title_renegotiation_menu)
            else -> ""
        }
        binding.appBar.setTitleText(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRenegotiationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The value is null when the intent has no extras or lacks the key, or, below API 33, when
        // it holds a Parcelable of another type.
        layoutViewModel.contractLiveData.value = intent?.extras?.let { extras ->
            // The typed getParcelable overload only exists from API 33 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(EXTRA_CONTRACT_DETAILS, ContractDetailsResponse.Details::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>(EXTRA_CONTRACT_DETAILS) as? ContractDetailsResponse.Details
            }
        }
        binding.appBar.setStartButtonOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The listener is also called right away for the current destination, so the first title
        // is set without waiting for a navigation event.
        Navigation.findNavController(this, R.id.nav_host_fragment).addOnDestinationChangedListener(this)
    }

    companion object {

        private const val EXTRA_CONTRACT_DETAILS = "contract_details"

        fun create(context: Context, contract: ContractDetailsResponse.Details): Intent {
            return DetailsIntentHelper.buildDetailsIntent(
                context,
                RenegotiationActivity::class.java,
                EXTRA_CONTRACT_DETAILS,
                contract
            )
        }
    }

}
