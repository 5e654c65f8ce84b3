/*
 * Lets the user choose a contract from the list published by the shared layout view model, then
 * sends them through the authorization-term activity before opening the payments center with that
 * contract id. Each emission of the list picks one branch. An empty list replaces this screen with
 * the no-contracts screen. An identified user with a single contract goes straight to the term,
 * and several contracts show the list. Otherwise a warning offers positive identification. A null
 * emission shows a retry dialog that asks the home view model to reload contracts.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.center.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.databinding.FragmentContractListBinding
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.ui.after_sales.contract.adapter.ContractAdapter
import br.gov.obletor.habitacao.ui.after_sales.contract.view.AuthorizationTermActivity
import br.gov.obletor.habitacao.ui.after_sales.payments.center.view_model.PaymentsCenterLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.positiveid.view.PositiveIDActivity
import br.gov.obletor.habitacao.ui.app.home.home.model.HomeModel
import br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeLayoutViewModel
import br.gov.obletor.habitacao.ui.app.home.home.view_model.HomeViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.ItemClickListener
import br.gov.obletor.habitacao.ui.common.view.VModel
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view.onBackPressed
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractListFragment : Hilt_ContractListFragment(), ItemClickListener {

    private lateinit var binding: FragmentContractListBinding
    private var cxDialog: CxAlertDialog? = null
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val homeLayoutViewModel: HomeLayoutViewModel by activityViewModels()
    private val layoutViewModel: PaymentsCenterLayoutViewModel by activityViewModels()
    private var contracts: List<Contract>? = null
    private var selectedContractId: String? = null
    private var shouldCloseCurrentScreen = false
    /**
     * Registered as a property initializer so it exists before the fragment starts. On RESULT_OK,
     * the single-contract path has set shouldCloseCurrentScreen, so this list is popped first and
     * back from the payments center skips it. The chosen id is passed as "contract_id", and any
     * other result leaves the user on this screen.
     */
    private val authorizationTermResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val navController = findNavController()
                if (shouldCloseCurrentScreen) {
                    navController.popBackStack()
                }
                navController.navigate(
                    R.id.home_payments_center_fragment,
                    bundleOf("contract_id" to selectedContractId),
                )
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentContractListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built only once, so the same dialog is reused across view recreations. Retry reloads
        // contracts and cancel leaves the screen.
        if (cxDialog == null) {
            cxDialog = CxAlertDialog.Builder(context)
                .setIcon(CxAlertDialog.IconType.ERROR)
                .setTitle(R.string.api_default_error_title)
                .setMessage(context?.getString(R.string.api_default_error))
                .setPrimaryButton(R.string.btn_try_again) {
                    getContracts()
                }
                .setAuxiliaryButton(R.string.btn_cancel) {
                    finish()
                }
                .create()
        }
        binding.appBar.setStartButtonOnClickListener {
            onBackButtonClicked(it)
        }
        // Tied to the view lifecycle, so a recreated view receives the current list again and
        // reruns the branch choice.
        layoutViewModel.contractListLiveData.observe(viewLifecycleOwner) { contracts ->
            onContractsLoaded(contracts)
        }
    }

    override fun onItemClicked(item: VModel) {
        when (item) {
            is HomeModel.ListContractsModel -> {
                // The id is looked up in the loaded list, so a contract missing from it leaves
                // selectedContractId null. That null is still passed to the term activity.
                selectedContractId = contracts?.find { it.id == item.contractId }?.id
                openAuthorizationTermScreen()
            }
        }
    }

    private fun initScreen() {
        binding.appBar.visibility = View.VISIBLE
        binding.title.visibility = View.VISIBLE
        binding.recyclerViewContractList.apply {
            adapter = ContractAdapter().apply {
                listener = this@ContractListFragment
                // The rows come from the layout view model, not from the contracts field.
                update(layoutViewModel.initializeContractListLayout())
            }
        }
    }

    private fun openAuthorizationTermScreen() {
        authorizationTermResultLauncher.launch(
            AuthorizationTermActivity.create(
                context,
                selectedContractId
            )
        )
    }

    private fun onContractsLoaded(contracts: List<Contract>?) {
        this.contracts = contracts
        checkPositiveIdentification()
    }

    private fun checkPositiveIdentification() {
        // Emptiness is checked before identification, so a user with no contracts always reaches
        // the no-contracts screen. For example, one contract with doPositiveIdentifier true opens
        // the term directly, while three contracts show the list.
        contracts?.let { contracts ->
            when {
                contracts.isEmpty() -> { // No contract has been found.
                    openNoContractsScreen()
                }
                // A null user model or a null flag counts as not identified and falls through to
                // the warning dialog.
                UserFacade.instance.userModel?.doPositiveIdentifier == true -> {
                    if (contracts.size == 1) { // Exactly one contract has been found.
                        selectedContractId = contracts.first().id
                        shouldCloseCurrentScreen = true
                        openAuthorizationTermScreen()
                    } else { // More than one contract has been found.
                        initScreen()
                    }
                }
                else -> { // Positive identification wasn't done.
                    CxAlertDialogConfigurer
                        .configure(
                            CxAlertDialog.Builder(context),
                            CxAlertDialog.IconType.WARN,
                            R.string.title_validation_is_necessary,
                            R.string.no_positive_id_payments_center
                        ).setPrimaryButton(R.string.btn_validate_info) {
                            openPositiveIdentificationScreen()
                        }.setAuxiliaryButton(R.string.btn_cancel) {
                            finish()
                        }.show()
                }
            }
        } ?: showError()
    }

    /**
     * Pops this fragment before navigating, so back from the no-contracts screen does not return
     * here.
     */
    private fun openNoContractsScreen() {
        findNavController().apply {
            popBackStack()
            navigate(R.id.no_contracts_fragment)
        }
    }

    private fun openPositiveIdentificationScreen() {
        // The cast needs the list to be an ArrayList at runtime. Nothing launches if the home
        // layout view model holds no launcher.
        contracts?.let { contracts ->
            homeLayoutViewModel.summaryPosIdResultLauncher?.launch(
                PositiveIDActivity.create(
                    context,
                    contracts as ArrayList<Contract>
                )
            )
        }
    }

    private fun onBackButtonClicked(view: View) {
        finish()
    }

    /**
     * The app bar back button and both cancel buttons all leave through this shared helper.
     */
    private fun finish() {
        onBackPressed()
    }

    private fun getContracts() {
        // Without a user model, neither the loading indicator nor the request starts.
        UserFacade.instance.userModel?.let { user ->
            DSLoading.show(context)
            homeViewModel.getContracts(user)
        }
    }

    private fun showError() {
        // Dismisses the dialog's current alert before showing it again.
        cxDialog?.apply {
            alertDialog?.dismiss()
            show()
        }
    }
}
