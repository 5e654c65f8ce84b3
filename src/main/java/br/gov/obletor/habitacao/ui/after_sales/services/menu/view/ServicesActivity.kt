/*
 * Hosts a navigation graph of after-sales service screens for one contract, whose id arrives as an
 * intent extra set by create. On creation it inflates the layout, makes the app bar's start button
 * act as back, starts observing contract details, requests them and registers itself as a
 * navigation destination listener. A successful load is copied into the layout view model's
 * LiveData, and errors go to ErrorHandler with retry and finish callbacks. Each tracked
 * destination change sets the app bar's title and visibility.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.menu.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.ActivityServicesBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.services.menu.view_model.ServicesLayoutViewModel
import br.gov.obletor.habitacao.ui.common.contract.view_model.ContractDetailsViewModel
import br.gov.obletor.habitacao.ui.common.view.CxAppBar
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.navigation.NavDestination

@AndroidEntryPoint
class ServicesActivity : Hilt_ServicesActivity(), NavController.OnDestinationChangedListener {

    companion object {
        private const val EXTRA_CONTRACT_ID = "contract_id"

        /**
         * Builds the launching intent; a null contractId is stored as is, and getContractId then
         * returns null.
         */
        fun create(context: Context?, contractId: String?) =
            Intent(context, ServicesActivity::class.java).apply {
                putExtra(
                    EXTRA_CONTRACT_ID,
                    contractId
                )
            }
    }

    lateinit var binding: ActivityServicesBinding
    private val layoutViewModel: ServicesLayoutViewModel by viewModels()
    private val contractViewModel: ContractDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.apply {
            setEndButtonType(CxAppBar.ButtonType.NONE)
            setStartButtonOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        observeContractDetails()
        getContractDetails()
        // Observa mudanças de destino e atualiza o header
        Navigation.findNavController(this, R.id.nav_host_fragment).addOnDestinationChangedListener(this)
    }

    private fun observeContractDetails() {
        contractViewModel.contractLiveData.observe(this) { state ->
            DSLoading.dismiss()
            when (state) {
                is DataState.Success -> {
                    // The unchecked cast lets the activity write into the layout view model's
                    // LiveData; it throws ClassCastException if that object is not a
                    // MutableLiveData.
                    @Suppress("UNCHECKED_CAST")
                    (layoutViewModel.contractLiveData as MutableLiveData<Any?>).setValue(state.data)
                }

                is DataState.Error -> {
                    ErrorHandler.handleError(
                        this,
                        state,
                        {
                            // Retry goes through getContractDetails, so the loading overlay is
                            // shown again before the new request.
                            getContractDetails()
                        },
                        {
                            // Declining a retry closes the activity.
                            finish()
                        }
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Returns null when the activity was started without the extra or without extras.
     */
    private fun getContractId() = intent?.extras?.getString(EXTRA_CONTRACT_ID)

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Each known destination maps to a title and visibility pair, e.g. entering
        // services_menu_fragment shows the bar titled with label_services; any other destination
        // returns early and leaves the bar as the last screen set it.
        val (titleText, visibility) = when (destination.id) {
            R.id.printed_boleto_fragment -> {
                getString(R.string.label_printed_boleto) to View.VISIBLE
            }
            R.id.services_menu_fragment -> {
                getString(R.string.label_services) to View.VISIBLE
            }
            // The receipt screen hides the bar entirely, so its empty title is never seen.
            R.id.printed_boleto_receipt_fragment -> {
                "" to View.GONE
            }
            else -> return
        }

        binding.appBar.apply {
            this.visibility = visibility
            setTitleText(titleText)
        }
    }

    /**
     * Shows the loading overlay first; the observer in observeContractDetails dismisses it on the
     * next state.
     */
    internal fun getContractDetails() {
        DSLoading.show(this)
        contractViewModel.getContractDetails(getContractId())
    }
}
