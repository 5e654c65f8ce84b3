/*
 * Shows the payment options of one contract or, with no contract id in its arguments, leaves for a
 * contract list. onViewCreated picks the branch; on the contract branch it wires the buttons to
 * the companion's static handlers, some through index-based listener objects, observes
 * ContractDetailsViewModel and starts the load with the loading overlay up. onContractStateChanged
 * turns each result into the contract view, a tab-only navigation, or the shared error handling
 * with retry and back actions. The details it stores in contract feed every flow started through
 * open, and the two result launchers reload the contract after RESULT_OK.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.center.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.helper.ContractSummaryHelper
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentPaymentsCenterBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.after_sales.contract.view.ExtractActivity
import br.gov.obletor.habitacao.ui.after_sales.contract.view.InstallmentListActivity
import br.gov.obletor.habitacao.ui.after_sales.fgts.menu.view.FgtsActivity
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsActivity
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view.AmortizationActivity
import br.gov.obletor.habitacao.ui.after_sales.payments.center.view_model.PaymentsCenterLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view.LiquidationActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.menu.view.RenegotiationActivity
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view.PaymentAgreementActivity
import br.gov.obletor.habitacao.ui.common.contract.view_model.ContractDetailsViewModel
import br.gov.obletor.habitacao.ui.common.helper.ContractDetailsBindingHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.onBackPressed
import dagger.hilt.android.AndroidEntryPoint

/**
 * The payments center: the bottom tab of MainActivity (home_payments_center_fragment) and the screen the
 * contract summary opens (summary_payments_center_fragment, from_summary). Written from its callers, as its
 * source is missing: PaymentsCenterFragmentArgs and Directions, its click listeners (installments or back,
 * renegotiation or my requests, FGTS or payment agreement) and the members the other dispatchers name.
 *
 * Without a contract (the tab) it waits for the contracts MainActivity loads into the activity's
 * PaymentsCenterLayoutViewModel and hands over to ContractListFragment, which picks one and opens this screen
 * again with its id. With a contract it loads the contract's details and opens, for it, the installments
 * (and their boleto), amortization, liquidation, renegotiation, FGTS, payment agreement, extract and my
 * requests.
 */
@AndroidEntryPoint
class PaymentsCenterFragment : Hilt_PaymentsCenterFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPaymentsCenterBinding
    /**
     * Scoped to the host activity, so this fragment reads the same instance, and the same contract
     * list, as the activity and its other fragments.
     */
    private val layoutViewModel: PaymentsCenterLayoutViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each instance of the screen loads and holds its own details.
     */
    private val contractViewModel: ContractDetailsViewModel by viewModels()
    /**
     * Created only on the contract branch; the safe calls in showContract skip it when it was
     * never built.
     */
    private var contractDetailsView: ContractDetailsBindingHelper? = null
    /**
     * Null until a Success state arrives, and null again if that state carries no data; open
     * returns early while it is null.
     */
    private var contract: ContractDetailsResponse.Details? = null
    /**
     * Set at the start of onViewCreated; contractId reads it, so contractId must not be read
     * before then.
     */
    private lateinit var args: PaymentsCenterFragmentArgs

    /**
     * Both launchers reload the contract when the flow they started changed it (RESULT_OK).
     */
    private val installmentListLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onInstallmentListResult(this, it) }
    /**
     * Both launchers are property initializers because registerForActivityResult must run before
     * the fragment reaches CREATED; registering later throws IllegalStateException.
     */
    private val amortizationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAmortizationResult(this, it) }

    /** The contract asked for; the tab's default argument is the text "null", which means none. */
    private val contractId: String?
        get() = args.contractId?.takeUnless { it == "null" || it.isBlank() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the root to container to the fragment manager, which adds
        // the returned view itself.
        binding = FragmentPaymentsCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment created without arguments gets an empty Bundle, so fromBundle is never handed
        // null.
        args = PaymentsCenterFragmentArgs.fromBundle(arguments ?: Bundle())
        // contractId is recomputed from args on every read: "null" or a blank string give null and
        // take this branch, while "123" goes on to load that contract.
        if (contractId == null) {
            // No contract yet: the list of contracts chooses one.
            binding.mainLayout.isVisible = false
            // LiveData delivers the current list once the view is started and each later change
            // until the view is destroyed; onContractListChanged decides whether to navigate.
            layoutViewModel.contractListLiveData.observe(viewLifecycleOwner) { onContractListChanged(this, it) }
            return
        }
        // Binds the situations card; created after the early return, so the no-contract branch
        // never has one.
        contractDetailsView = ContractDetailsBindingHelper(context, binding.cardViewSituations)
        binding.cardViewSituations.root.isVisible = false
        // Both cards start hidden; showContract sets the boleto card from the contract, and
        // nothing in this class shows the situations card again.
        binding.cardViewBoletos.root.isVisible = false
        binding.txtContractId.text = getString(R.string.label_contract_id, MaskHelper.maskContractId(contractId))
        // Clicks are wired before the load, but handlers going through open ignore them until
        // contract is set.
        setupClicks()
        // Observing before loadContract lets the first state posted reach onContractStateChanged,
        // which dismisses the overlay loadContract shows.
        contractViewModel.contractLiveData.observe(viewLifecycleOwner) { onContractStateChanged(this, it) }
        loadContract()
    }

    private fun setupClicks() = binding.run {
        // Index 1 sends the app bar's start button to onBackClick; index 0 sends the installments
        // button to onInstallmentsClick.
        appBar.setStartButtonOnClickListener(InstallmentsOrBackClickListener(this@PaymentsCenterFragment, 1))
        btnPrestacoesEmAberto.setOnClickListener(InstallmentsOrBackClickListener(this@PaymentsCenterFragment, 0))
        btnRenegotiation.setOnClickListener(RenegotiationOrMyRequestsClickListener(this@PaymentsCenterFragment, 0))
        btnMyRequests.setOnClickListener(RenegotiationOrMyRequestsClickListener(this@PaymentsCenterFragment, 1))
        btnFgts.setOnClickListener(FgtsOrPaymentAgreementClickListener(this@PaymentsCenterFragment, 0))
        // Index 1 routes the boleto card's generate button to onPaymentAgreementClick, while index
        // 0 on btnFgts routes to onFgtsClick.
        cardViewBoletos.btnGerarBoleto.setOnClickListener(FgtsOrPaymentAgreementClickListener(this@PaymentsCenterFragment, 1))
        // The remaining three buttons call their companion handlers through lambdas instead of
        // listener classes.
        btnAmortizacao.setOnClickListener { onAmortizationClick(this@PaymentsCenterFragment, it) }
        btnLiquidacao.setOnClickListener { onLiquidationClick(this@PaymentsCenterFragment, it) }
        btnExtrato.setOnClickListener { onExtractClick(this@PaymentsCenterFragment, it) }
    }

    private fun loadContract() {
        // Dismissed only on a Success or Error state; any other state leaves the overlay up.
        DSLoading.show(context)
        contractViewModel.getContractDetails(contractId)
    }

    private fun showContract(details: ContractDetailsResponse.Details?) {
        // A Success with null data still shows the layout: the reference date falls back to empty
        // text and contract stays null, so open-based buttons do nothing.
        contract = details
        val data = details?.data
        binding.apply {
            mainLayout.isVisible = true
            txtReferenceDate.text = getString(R.string.label_refence_date_value, data?.referenceDate.orEmpty())
            cardViewBoletos.root.isVisible = ContractSummaryHelper.hasSpecialSituationThirtyOne(details)
        }
        contractDetailsView?.setupContractScenarios(details)
        // Passing installmentListLauncher means installments opened from the card also trigger a
        // reload on RESULT_OK.
        contractDetailsView?.setupInstallmentsScenarios(details, installmentListLauncher)
    }

    /** Starts a flow for the loaded contract; nothing happens before the details have come. */
    private fun open(intentFor: (ContractDetailsResponse.Details) -> Intent, launcher: ActivityResultLauncher<Intent>? = null) {
        // Without loaded details the click is dropped with no message.
        val details = contract ?: return
        val intent = intentFor(details)
        // With a launcher the result returns to its callback; startActivity ignores any result.
        if (launcher != null) launcher.launch(intent) else startActivity(intent)
    }

    companion object {
        /**
         * The contracts MainActivity loaded (null after an error): ContractListFragment takes over, in
         * this screen's place, and routes to the contract, the no-contracts screen or the error.
         */
        @JvmStatic
        fun onContractListChanged(fragment: PaymentsCenterFragment, contracts: List<Contract>?) {
            val navController = fragment.findNavController()
            // Stops a later emission, once the current destination is no longer the tab, from
            // navigating a second time.
            if (navController.currentDestination?.id != R.id.home_payments_center_fragment) return
            // popUpTo the tab, inclusive, removes this screen from the back stack, so back from
            // the list does not land on this empty screen.
            navController.navigate(
                R.id.contractListFragment,
                null,
                NavOptions.Builder().setPopUpTo(R.id.home_payments_center_fragment, true).build(),
            )
        }

        /**
         * The contract's details. A construction in progress and a settled contract (422 "already
         * settled") have their own screens on the tab; elsewhere they show like any other contract or error.
         */
        @JvmStatic
        fun onContractStateChanged(fragment: PaymentsCenterFragment, state: DataState<*>?) {
            // Read once per state, so a screen opened elsewhere never takes the two tab-only
            // routes below.
            val onTab = fragment.findNavController().currentDestination?.id == R.id.home_payments_center_fragment
            when (state) {
                is DataState.Success<*> -> {
                    DSLoading.dismiss()
                    // The cast lets null data through as null; on the tab, a construction in
                    // progress with non-null details navigates with the details and id, and every
                    // other case shows the contract.
                    val details = state.data as ContractDetailsResponse.Details?
                    if (onTab && ContractSummaryHelper.isConstructionInProgress(details) && details != null) {
                        fragment.findNavController().navigate(
                            PaymentsCenterFragmentDirections.actionHomePaymentsCenterFragmentToConstructionInProgress(details, fragment.contractId)
                        )
                    } else {
                        fragment.showContract(details)
                    }
                }
                is DataState.Error -> {
                    DSLoading.dismiss()
                    // Settled only when the code is 422 and the message equals
                    // api_contract_discharged_error; a 422 with another message, or a 500, goes to
                    // handleError.
                    val settled = ErrorHandler.getCodeFromErrorText(state.exception.message) == 422 &&
                        ErrorHandler.getMessageFromErrorText(state.exception.message) ==
                        fragment.getString(R.string.api_contract_discharged_error)
                    if (onTab && settled) {
                        fragment.findNavController().navigate(
                            PaymentsCenterFragmentDirections.actionHomePaymentsCenterFragmentToContractSettledPayments()
                        )
                    } else {
                        // The two lambdas give the error handling a retry that reloads and a way
                        // back off this screen.
                        ErrorHandler.handleError(fragment.context, state, { fragment.loadContract() }, { fragment.onBackPressed() })
                    }
                }
                else -> {}
            }
        }

        @JvmStatic
        fun onInstallmentListResult(fragment: PaymentsCenterFragment, result: ActivityResult) {
            // Any other result code, cancel included, keeps the details already shown.
            if (result.resultCode == Activity.RESULT_OK) fragment.loadContract()
        }

        @JvmStatic
        fun onAmortizationResult(fragment: PaymentsCenterFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) fragment.loadContract()
        }

        @JvmStatic
        fun onBackClick(fragment: PaymentsCenterFragment, view: View) {
            fragment.onBackPressed()
        }

        @JvmStatic
        fun onInstallmentsClick(fragment: PaymentsCenterFragment, view: View) {
            // Unlike the open-based handlers, this launches from contractId alone, even before
            // details load, and its RESULT_OK still reloads through installmentListLauncher.
            fragment.installmentListLauncher.launch(InstallmentListActivity.create(view.context, fragment.contractId))
        }

        /** The amortization card: extraordinary amortization, whose result reloads the contract. */
        @JvmStatic
        fun onAmortizationClick(fragment: PaymentsCenterFragment, view: View) {
            // Only this open call passes a launcher; the flows below start without waiting for a
            // result, so changes made in them trigger no reload.
            fragment.open({ AmortizationActivity.create(view.context, it) }, fragment.amortizationLauncher)
        }

        @JvmStatic
        fun onLiquidationClick(fragment: PaymentsCenterFragment, view: View) {
            fragment.open({ LiquidationActivity.create(view.context, it) })
        }

        @JvmStatic
        fun onExtractClick(fragment: PaymentsCenterFragment, view: View) {
            fragment.open({ ExtractActivity.create(view.context, it) })
        }

        @JvmStatic
        fun onRenegotiationClick(fragment: PaymentsCenterFragment, view: View) {
            fragment.open({ RenegotiationActivity.create(view.context, it) })
        }

        @JvmStatic
        fun onMyRequestsClick(fragment: PaymentsCenterFragment, view: View) {
            fragment.open({ MyRequestsActivity.create(view.context, it) })
        }

        @JvmStatic
        fun onFgtsClick(fragment: PaymentsCenterFragment, view: View) {
            fragment.open({ FgtsActivity.create(view.context, it) })
        }

        @JvmStatic
        fun onPaymentAgreementClick(fragment: PaymentsCenterFragment, view: View) {
            // The same handler serves the boleto card's generate button, through
            // FgtsOrPaymentAgreementClickListener with index 1.
            fragment.open({ PaymentAgreementActivity.create(view.context, it) })
        }
    }
}
