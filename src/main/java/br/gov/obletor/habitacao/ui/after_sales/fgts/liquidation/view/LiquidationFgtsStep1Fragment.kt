/*
 * Runs the first step of settling a housing contract with FGTS funds. It requests a liquidation
 * simulation when the shared contract arrives, then checks whether the first FGTS balance covers
 * the simulated debt. Control flows from contractLiveData to handleContract, which stores the
 * contract and calls checkLiquidationSimulation. The result returns through simulationLiveData to
 * handleState, which either fills the breakdown through initLayout or shows an insufficient-funds
 * dialog that ends the activity. Both view models are scoped to the activity, so later steps can
 * read the totals written here.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.liquidation.view

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentLiquidationFgtsStep1Binding
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model.LiquidationViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiquidationFgtsStep1Fragment : Hilt_LiquidationFgtsStep1Fragment() {

    //region Properties
    private var _binding: FragmentLiquidationFgtsStep1Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Activity scope gives every fragment in the same activity the same instance, so simulation
     * results and FGTS data outlive navigation between steps.
     */
    private val liquidationViewModel: LiquidationViewModel by activityViewModels()
    private val fgtsLayoutViewModel: FgtsLayoutViewModel by activityViewModels()
    //endregion

    //region Variables
    private var contract: ContractDetailsResponse.Details? = null
    /**
     * Stays null until the first successful simulation; checkFgtsBalance and initLayout then read
     * its amounts as 0.0.
     */
    private var liquidationResponse: LiquidationResponse? = null
    //endregion

    //region Lifecycle Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLiquidationFgtsStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped to release the old view hierarchy.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered only after the binding exists, because their handlers write to
        // the views.
        binding.btnAction.setOnClickListener { onActionClick(it) }
        observeCallbacks()
    }
    //endregion

    //region Methods
    private fun checkFgtsBalance(): Boolean {
        val totalDebts = liquidationResponse?.valorTotalDivida ?: 0.0
        val fgtsAvaliableBalance =
            fgtsLayoutViewModel.fgtsDataResponse?.firstOrNull()?.saldoTotal ?: 0.0

        // A zero debt or zero balance, including missing data, counts as not enough. Example: debt
        // 50000 with balance 60000 returns true, balance 40000 returns false, and debt 0 returns
        // false whatever the balance.
        if (totalDebts == 0.0 || fgtsAvaliableBalance == 0.0) return false

        return fgtsAvaliableBalance >= totalDebts
    }

    private fun checkLiquidationSimulation() {
        // The loading indicator shown here is dismissed in handleState when the simulation state
        // arrives.
        DSLoading.show(context)
        val contractId = contract?.data?.contract?.id
        val referenceDate = contract?.data?.referenceDate

        liquidationViewModel.simulateLiquidation(contractId, referenceDate)
    }

    /**
     * Only strictly positive amounts show their row; null, zero and negative values hide it.
     * Example: 0.0 gives GONE and 12.5 gives VISIBLE.
     */
    private fun setVisibility(value: Double?) =
        if (value != null && value > 0.0) View.VISIBLE else View.GONE

    private fun initLayout() = with(binding) {
        val totalDebts = liquidationResponse?.valorTotalDivida ?: 0.0
        val avaliableBalance =
            fgtsLayoutViewModel.fgtsDataResponse?.firstOrNull()?.saldoTotal ?: 0.0

        // Both shared fields are set to the full simulated debt, so later steps in the flow start
        // from that amount.
        fgtsLayoutViewModel.totalAmount = totalDebts
        fgtsLayoutViewModel.neededAmount = totalDebts

        labelReferenceDate.text =
            getString(R.string.label_refence_date_value, contract?.data?.referenceDate)

        // The account balance and contract total are always shown; only the detail rows below
        // depend on their amounts.
        labelValueFgtsAccount.text = NumberHelper.formatMonetary(avaliableBalance, false)
        labelValueFgtsContract.text = NumberHelper.formatMonetary(totalDebts, false)

        //debit
        val debtValue = liquidationResponse?.valorSaldoDevedor ?: 0.0
        // In each detail row the label takes its visibility from the amount, and the value view
        // copies it so both appear or hide together. The text is set even when the row is hidden.
        labelNewDebitBalance.visibility = setVisibility(debtValue)
        labelDebitValanceValue.let { value ->
            value.visibility = labelNewDebitBalance.visibility
            value.text = NumberHelper.formatMonetary(debtValue)
        }

        //daily fee
        val dailyFee = liquidationResponse?.valorJurosDiarios ?: 0.0
        labelDailyFees.visibility = setVisibility(dailyFee)
        labelDailyFeesValue.let { value ->
            value.visibility = labelDailyFees.visibility
            value.text = NumberHelper.formatMonetary(dailyFee)
        }

        //delay chage
        val delayCharge = liquidationResponse?.valorEncargoMora ?: 0.0
        labelLateCharge.visibility = setVisibility(delayCharge)
        labelLateChargeValue.let { value ->
            value.visibility = labelLateCharge.visibility
            value.text = NumberHelper.formatMonetary(delayCharge)
        }

        //paycheck difference
        val paycheckDifference = liquidationResponse?.valorDiferencaPrestacao ?: 0.0
        labelInstallmentDifference.visibility = setVisibility(paycheckDifference)
        labelInstallmentDifferenceValue.let { value ->
            value.visibility = labelInstallmentDifference.visibility
            value.text = NumberHelper.formatMonetary(paycheckDifference)
        }

        //complement installment
        val complement = liquidationResponse?.valorComplemento ?: 0.0
        labelComplementInstallment.visibility = setVisibility(complement)
        labelComplementInstallmentValue.let { value ->
            value.visibility = labelComplementInstallment.visibility
            value.text = NumberHelper.formatMonetary(complement)
        }
        //discount
        val discount = liquidationResponse?.valorDesconto ?: 0.0
        labelValueDiscount.visibility = setVisibility(discount)
        labelValueDiscountValue.let { value ->
            value.visibility = labelValueDiscount.visibility
            value.text = NumberHelper.formatMonetary(discount)
        }

        //fgts
        val fgts = liquidationResponse?.valorDevolucaoFGTS ?: 0.0
        labelValueDevolutionFgts.visibility = setVisibility(fgts)
        labelValueDevolutionFgtsValue.let { value ->
            value.visibility = labelValueDevolutionFgts.visibility
            value.text = NumberHelper.formatMonetary(fgts)
        }

        //seguro campo accordeon
        val monthly = liquidationResponse?.valorSeguroMensal ?: 0.0
        labelValueMonthlyInsurance.visibility = setVisibility(monthly)
        labelValueMonthlyInsuranceValue.let { value ->
            value.visibility = labelValueMonthlyInsurance.visibility
            value.text = NumberHelper.formatMonetary(monthly)
        }

        // Setting the listener again on each initLayout call replaces the previous one rather than
        // adding another.
        btnArrow.setOnClickListener { toggleDetails(binding) }
    }

    private fun toggleDetails(binding: FragmentLiquidationFgtsStep1Binding) = with(binding) {
        // GONE means the panel is collapsed, so a tap expands it. The arrow's rotation is absolute
        // (180 open, 0 closed), so repeated taps do not accumulate rotation.
        if (layoutPostContractDetails.visibility == View.GONE) {
            layoutPostContractDetails.visibility = View.VISIBLE
            btnArrow.animate()
                .rotation(180f)
                .start()
        } else {
            btnArrow.animate()
                .rotation(0f)
                .start()
            layoutPostContractDetails.visibility = View.GONE
        }
    }

    private fun onActionClick(view: View) {
        // Disabling the button stops a second quick tap from calling navigate again during the
        // transition.
        view.isEnabled = false
        findNavController().navigate(R.id.action_fragment_liquidation_fgts_step1_to_fgtsDeclarationFragment)
    }
    //endregion

    //region Callbacks
    private fun observeCallbacks() {
        // LiveData delivers its latest value when the observer is added, so each newly created
        // view triggers a fresh simulation for the stored contract.
        fgtsLayoutViewModel.contractLiveData.observe(viewLifecycleOwner) {
            handleContract(this, it)
        }

        liquidationViewModel.simulationLiveData.observe(viewLifecycleOwner) {
            handleState(this, it)
        }
    }

    private fun handleContract(
        fragment: LiquidationFgtsStep1Fragment,
        details: ContractDetailsResponse.Details
    ) {
        fragment.contract = details
        fragment.checkLiquidationSimulation()
    }

    /**
     * The loading indicator is dismissed for every state, before any branch runs.
     */
    private fun handleState(fragment: LiquidationFgtsStep1Fragment, state: DataState<*>) {
        DSLoading.dismiss()

        if (state is DataState.Success<*>) {
            // Success data is cast directly; any type other than LiquidationResponse throws
            // ClassCastException here.
            fragment.liquidationResponse = state.data as LiquidationResponse

            if (fragment.checkFgtsBalance()) {
                fragment.initLayout()
            } else {
                // The dialog's only button sets RESULT_OK and finishes the activity, which leaves
                // the whole liquidation flow.
                CxAlertDialogConfigurer.configure(
                    CxAlertDialog.Builder(fragment.context),
                    CxAlertDialog.IconType.WARN,
                    R.string.insufficient_funds,
                    R.string.insufficient_funds_fgts_message
                )
                    .setAuxiliaryButton(
                        R.string.btn_ok,
                        object : CxAlertDialog.OnButtonClickListener {
                            override fun onClick(dialog: Dialog) {
                                fragment.activity?.setResult(RESULT_OK)
                                fragment.activity?.finish()
                            }
                        })
                    .show()
            }
        }

        if (state is DataState.Error) {
            // Two callbacks go to ErrorHandler. The first reruns the simulation, which shows the
            // loading indicator again. The second ends the activity with RESULT_OK.
            ErrorHandler.handleError(fragment.context, state,
                {
                    fragment.checkLiquidationSimulation()
                },
                {
                    fragment.activity?.setResult(RESULT_OK)
                    fragment.activity?.finish()
                })
        }
    }
    //endregion
}
