/*
 * Hosts the home screen: it wires the bottom navigation to the nav host and loads contracts and
 * then proposals for the current user. Each resume shows the loading indicator and requests
 * contracts. The contracts observer always requests proposals next, so the two loads run one after
 * the other. The proposals observer dismisses the loader and passes the shared dataHome to
 * homeLayoutViewModel. Three result launchers are handed to that view model, and their results
 * return to the callbacks at the end.
 */
package br.gov.obletor.habitacao.ui.app.home.home.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFieldResponse
import br.gov.obletor.habitacao.databinding.ActivityMainBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.ui.after_sales.payments.center.view_model.PaymentsCenterLayoutViewModel
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeLayoutViewModel
import br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeViewModel
import br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : Hilt_MainActivity(), NavController.OnDestinationChangedListener {

    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    private val authViewModel: AuthViewModelImpl by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val homeLayoutViewModel: HomeLayoutViewModel by viewModels()
    private val paymentsLayoutViewModel: PaymentsCenterLayoutViewModel by viewModels()
    /**
     * One instance is updated by both observers and passed to homeLayoutViewModel.create, so a
     * contracts error leaves the earlier contract value in place and only sets hasError.
     */
    private val dataHome: HomeModel.DataHome = HomeModel.DataHome()

    /**
     * Launchers must be registered before the activity reaches STARTED, which is why they are
     * field initializers rather than created on demand.
     */
    private val logoutResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onLogoutResult
    )

    private val summaryPosIdResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onSummaryPosIdResult
        )

    private val paymentsCenterPosIdResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onPaymentsCenterPosIdResult
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Assigned before any observer runs, so code that holds homeLayoutViewModel can launch
        // these, and the results come back to the on...Result methods here.
        homeLayoutViewModel.logoutResultLauncher = logoutResultLauncher
        homeLayoutViewModel.summaryPosIdResultLauncher = summaryPosIdResultLauncher
        homeLayoutViewModel.paymentsCenterPosIdResultLauncher = paymentsCenterPosIdResultLauncher

        // Bound to this activity's lifecycle, so updates arrive only while it is started and stop
        // once it is destroyed.
        homeViewModel.contractsLiveData.observe(this, ::onContractsState)
        homeViewModel.proposalsLiveData.observe(this, ::onProposalsState)
        setupBottomNavigation()

        // Must come after setContentView, because the nav host view has to exist before its
        // controller can be found.
        val navHostFragment = Navigation.findNavController(this, R.id.nav_host_fragment_content_main)
        navHostFragment.addOnDestinationChangedListener(this)
    }

    private fun setupBottomNavigation() {
        val navHostFragment =
            Navigation.findNavController(this, R.id.nav_host_fragment_content_main)
        val navView: BottomNavigationView = binding.content.navView
        // Wires item selection to navigation and keeps the selected item in sync with the destination
        NavigationUI.setupWithNavController(navView, navHostFragment)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val destinationId = destination.id

        // Only the listProposedFirst destination hides the bar; every other destination shows it
        // again.
        binding.content.navView.visibility = when (destinationId) {
            R.id.listProposedFirst -> {
                View.GONE
            }
            else -> View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one after onCreate and each return from a
        // launched activity.
        getContracts()
    }

    private fun getContracts() {
        DSLoading.show(this)
        homeViewModel.getContracts(UserFacade.instance.userModel)
    }

    private fun getProposals() {
        DSLoading.show(this)
        homeViewModel.getProposals(UserFacade.instance.userModel)
    }

    /**
     * On success it stores the response, clears hasError, and yields the list, or an empty list
     * when data or list is null. On error it dismisses the loader and publishes with hasError set
     * to true. Any other state yields null. In every case proposals are requested next, and the
     * payments view model receives the list or null.
     */
    private fun onContractsState(dataState: DataState<ContractResponse.Response>) {
        val contractList: List<Contract>? = if (dataState is DataState.Success) {
            dataHome.contract = dataState.data as ContractResponse.Response
            dataHome.hasError = false
            dataHome.contract?.data?.list ?: emptyList()
        } else {
            null
        }

        if (dataState is DataState.Error) {
            DSLoading.dismiss()
            dataHome.hasError = true
            homeLayoutViewModel.create(dataHome)
        }

        getProposals()
        paymentsLayoutViewModel.setContracts(contractList)
    }

    private fun onProposalsState(dataState: DataState<ProposalFieldResponse.Main>) {
        // Dismissed for any state, because this is the last step of the load chain.
        DSLoading.dismiss()
        if (dataState is DataState.Success) {
            dataHome.proposal= dataState.data as ProposalFieldResponse.Main
        }

        val hasProposals = dataState is DataState.Error
        // Called whatever the state, so a failed proposals load still publishes the contract data
        // already in dataHome.
        homeLayoutViewModel.create(dataHome)

        // Reads the proposals back from the view model's own dataHome and skips the update when
        // that chain is null.
        homeLayoutViewModel.dataHome?.proposal?.getProposalList()?.let {
            homeLayoutViewModel.setListProposal(it)
        }
    }

    private fun onLogoutResult(result: ActivityResult) {
        authViewModel.completeLogout(result)
    }

    private fun onSummaryPosIdResult(result: ActivityResult) {
        // Clears the positive identifier flag and then closes this screen.
        homeViewModel.setPositiveIdentifier(false)
        finish()
    }

    private fun onPaymentsCenterPosIdResult(result: ActivityResult) {
        // Clears the same flag, but this screen stays open.
        homeViewModel.setPositiveIdentifier(false)
    }
}
