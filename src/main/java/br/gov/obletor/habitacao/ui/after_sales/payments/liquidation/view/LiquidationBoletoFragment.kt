/*
 * Shows the liquidation amount, date and simulation details from the activity-scoped
 * LiquidationLayoutViewModel, and on the action button checks through BoletoViewModel whether the
 * contract already has a pending boleto request. When no request code comes back, it opens
 * BoletoActivity to generate a liquidation boleto and finishes the host activity. Otherwise it
 * opens MyRequestsActivity for a result and finishes if that screen is cancelled. The contract
 * must have been delivered by contractLiveData before the button is pressed, or the request goes
 * out with a null contract id.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view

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
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.boleto.model.GenerateBoletoParams
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoRequest
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentLiquidationBoletoStepBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.boleto.view.BoletoActivity
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsActivity
import br.gov.obletor.habitacao.ui.after_sales.payments.liquidation.view_model.LiquidationLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.LiquidationDetailsBindingHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view_model.BoletoViewModel

class LiquidationBoletoFragment : Hilt_LiquidationBoletoFragment() {

    private lateinit var binding: FragmentLiquidationBoletoStepBinding
    private lateinit var liquidationDetailsHelper: LiquidationDetailsBindingHelper

    /**
     * Filled by handleContractLoaded and stays null until contractLiveData emits, which makes
     * contractId null too.
     */
    private var contract: ContractDetailsResponse.Details? = null

    /**
     * Set in getPendingBoletoRequest and cleared by handleBoletoState on the next state it
     * receives, so each request leads to at most one navigation or error dialog.
     */
    private var awaitingPendingBoleto = false

    private val layoutViewModel: LiquidationLayoutViewModel by activityViewModels()
    private val boletoViewModel: BoletoViewModel by activityViewModels()

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started; results go to handlePendingResult.
     */
    private val resultPendingBoleto: androidx.activity.result.ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handlePendingResult)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLiquidationBoletoStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        liquidationDetailsHelper = LiquidationDetailsBindingHelper()
        observeCallbacks()
        configActionButton()
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener(::onActionButtonClick)
    }

    private fun onActionButtonClick(button: View) {
        getPendingBoletoRequest()
    }

    /**
     * Also called again as the retry action of the error dialog; the loading shown here is
     * dismissed in handleBoletoState.
     */
    fun getPendingBoletoRequest() {
        DSLoading.show(context)
        awaitingPendingBoleto = true
        boletoViewModel.getPendingBoleto(contractId)
    }

    /**
     * Null when the contract has not loaded or any nested field is null; that value is passed on
     * unchanged to the request and to the boleto params.
     */
    private val contractId get() = contract?.data?.contract?.id

    /**
     * The request body carries the date chosen in the layout view model; finishing the host
     * activity means leaving BoletoActivity does not return to this liquidation flow.
     */
    private fun goToBoletoScreen() {
        val body = LiquidationBoletoRequest.Body(layoutViewModel.liquidationDate)
        val params = GenerateBoletoParams(
            contractId = contractId,
            liquidationBoletoBody = body,
            boletoType = "Liquidação do contrato"
        )
        startActivity(BoletoActivity.create(context, params))
        activity?.finish()
    }

    /**
     * Runs each time the contract emits; when simulationResponse is null the details layout is
     * left untouched.
     */
    private fun initLayouts() {
        binding.layoutLiquidationAmount.apply {
            labelTitle.setText(R.string.label_liquidation_amount)
            labelBrl.isVisible = false
            amount.text = NumberHelper.formatMonetary(layoutViewModel.liquidationAmount)
        }
        binding.layoutLiquidationDate.apply {
            labelTitle.setText(R.string.label_liquidation_date_alt)
            labelBrl.isVisible = false
            amount.text = layoutViewModel.liquidationDate
        }

        layoutViewModel.simulationResponse?.let {
            liquidationDetailsHelper.updateSimulationValues(it, binding.layoutLiquidationDetails)
        }
    }

    private fun observeCallbacks() {
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner, ::handleContractLoaded)
        boletoViewModel.pendingBoletoLiveData.observe(viewLifecycleOwner, ::handleBoletoState)
    }

    private fun handleBoletoState(state: DataState<PendingResponse>) {
        // States not requested by this fragment instance (replayed values) are ignored.
        if (!awaitingPendingBoleto) return
        // Cleared before handling so that a retry from the error dialog can set it again for its
        // own request.
        awaitingPendingBoleto = false
        DSLoading.dismiss()
        when (state) {
            is DataState.Success -> {
                val pendingResponse = state.data
                // For example, a response with requestCode null creates a new boleto, while any
                // non-null code sends the user to the existing requests with the current contract
                // value.
                val hasPendingCode = pendingResponse.requestCode != null
                if (!hasPendingCode) {
                    goToBoletoScreen()
                } else {
                    val intent = MyRequestsActivity.create(context, layoutViewModel.contractLiveData.value)
                    resultPendingBoleto.launch(intent)
                }
            }

            is DataState.Error -> ErrorHandler.handleError(context, state,
                {
                    getPendingBoletoRequest()
                },
                {
                    activity?.finish()
                })
        }
    }

    private fun handleContractLoaded(details: ContractDetailsResponse.Details) {
        contract = details
        initLayouts()
    }

    /**
     * Only RESULT_CANCELED closes the flow; any other result code leaves the user on this step.
     */
    private fun handlePendingResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_CANCELED) {
            activity?.finish()
        }
    }
}
