/*
 * Shows the final amortization step, comparing the current contract situation with the chosen
 * simulation, and starts boleto generation from the action button. Contract details, the selected
 * simulation and the current amortization come from view models scoped to the host activity; the
 * contract is cached in contractDetails each time it is emitted. Pressing the button asks for a
 * pending boleto request. The awaitingPendingBoleto flag ensures only answers to that request are
 * handled. A pending request opens the requests screen, overdue installments show an alert, and
 * otherwise the boleto screen opens and this activity finishes.
 */
package br.gov.obletor.habitacao.ui.after_sales.payments.amortization.view

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationRequest
import br.gov.obletor.habitacao.data.after_sales.boleto.model.GenerateBoletoParams
import br.gov.obletor.habitacao.data.after_sales.contract.helper.ContractSummaryHelper
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentAmortizationStep3Binding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.boleto.view.BoletoActivity
import br.gov.obletor.habitacao.ui.after_sales.my_requests.view.MyRequestsActivity
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.AmortizationType
import br.gov.obletor.habitacao.ui.after_sales.payments.amortization.viewmodel.AmortizationLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view_model.BoletoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmortizationBoletoFragment : Hilt_AmortizationBoletoFragment() {

    private lateinit var binding: FragmentAmortizationStep3Binding
    /**
     * Scoped to the activity, so its LiveData can already hold a value from an earlier request
     * when this fragment starts observing.
     */
    private val boletoViewModel: BoletoViewModel by activityViewModels()
    private val layoutViewModel: AmortizationLayoutViewModel by activityViewModels()

    private var contractDetails: ContractDetailsResponse.Details? = null

    /**
     * Set only by getPendingBoletoRequest and cleared by the first state that arrives afterwards,
     * so each button press handles at most one response.
     */
    private var awaitingPendingBoleto = false

    /**
     * Registered while the fragment is being constructed, as AndroidX requires before the fragment
     * is created. A cancelled result from the requests screen finishes the host activity; any
     * other result leaves this screen open.
     */
    private val resultPendingBoleto =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_CANCELED) {
                activity?.finish()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAmortizationStep3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCallbacks()
        initListeners()
    }

    private fun initListeners() {
        with(binding) {
            btnAction.setOnClickListener { onActionButtonClicked(it) }
        }
    }

    private fun onActionButtonClicked(view: View) {
        getPendingBoletoRequest()
    }

    private fun onPendingBoletoStateChanged(state: DataState<PendingResponse>) {
        // States not requested by this fragment instance (replayed values) are ignored.
        if (!awaitingPendingBoleto) return
        // Cleared before handling, so a retry from the error handler can set it again.
        awaitingPendingBoleto = false
        DSLoading.dismiss()
        when (state) {
            is DataState.Success -> {
                val requestCode = state.data.requestCode
                // A null requestCode leads to the overdue check and boleto generation; any
                // non-null code sends the user to the requests screen instead.
                if (requestCode == null) {
                    // Uses the cached contract; if no contract has been emitted yet, both
                    // arguments are null.
                    val overdueInstallments = ContractSummaryHelper.containsOverdueInstallments(
                        contractDetails?.data?.referenceDate,
                        contractDetails?.data?.installments
                    )
                    if (overdueInstallments) {
                        showOverdueAlert()
                    } else {
                        goToBoletoScreen()
                    }
                } else {
                    val intent = MyRequestsActivity.create(
                        context,
                        layoutViewModel.contractLiveData.value
                    )
                    resultPendingBoleto.launch(intent)
                }
            }
            is DataState.Error -> {
                // The first callback re-issues the request, showing the loader and setting the
                // flag again; the second finishes the host activity.
                ErrorHandler.handleError(context, state, {
                    getPendingBoletoRequest()
                }, {
                    activity?.finish()
                })
            }
            else -> { }
        }
    }

    private fun observeCallbacks() {
        // Each emission re-caches the contract and redraws all texts through initLayouts.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) { onContractDetailsLoaded(it) }
        boletoViewModel.pendingBoletoLiveData.observe(viewLifecycleOwner) { onPendingBoletoStateChanged(it) }
    }

    private fun onContractDetailsLoaded(details: ContractDetailsResponse.Details?) {
        contractDetails = details
        initLayouts()
    }

    /**
     * Null until a contract with an id has been emitted; it is passed on as null in that case.
     */
    private fun getContractId(): String? = contractDetails?.data?.contract?.id

    private fun getPendingBoletoRequest() {
        DSLoading.show(context)
        // Set before the call, so a state posted during getPendingBoleto is still accepted.
        awaitingPendingBoleto = true
        boletoViewModel.getPendingBoleto(getContractId())
    }

    private fun goToBoletoScreen() {
        // Both values are null when no simulation is selected, which falls to the else branch
        // below.
        val amortizationValue = layoutViewModel.selectedAmortization?.simulatedAmount
        val amortizationType = layoutViewModel.selectedAmortization?.type
        val modality: String
        val modalityValue: Int
        // Maps the type to the code sent in the request body and to a label used as boletoType.
        // For example, TERM gives modalityValue 1 with the term-reduction label, and INSTALLMENT
        // gives 2. A null or other type gives 0 and an empty label.
        when (amortizationType) {
            AmortizationType.INSTALLMENT -> {
                modality = getString(R.string.label_amortization_installment_reduction)
                modalityValue = 2
            }
            AmortizationType.TERM -> {
                modality = getString(R.string.label_amortization_term_reduction)
                modalityValue = 1
            }
            else -> { modality = ""; modalityValue = 0 }
        }
        val body = AmortizationRequest.Body(
            amortizationValue,
            modalityValue
        )
        val contractId = getContractId()
        val params = GenerateBoletoParams(contractId = contractId, boletoType = modality, amortizationBoletoBody = body)
        val intent = BoletoActivity.create(context, params)
        startActivity(intent)
        // Finishing here means going back from the boleto screen does not return to this step.
        activity?.finish()
    }

    private fun goToOpenInstallments() {
        // RESULT_OK tells the caller to show the open installments; close() alone sets no result.
        activity?.setResult(Activity.RESULT_OK)
        close()
    }

    /**
     * Each block writes only when its source is non-null, so missing data leaves those views with
     * their previous or layout text. The two titles are always set. The current card's installment
     * amount comes from the selected simulation's oldInstallment, not from currentAmortization.
     */
    private fun initLayouts() {
        with(binding) {
            with(layoutViewModel.selectedAmortization) {
                this?.let {
                    amortizationAmount.text = NumberHelper.formatMonetary(it.simulatedAmount)
                    // A type other than the two known ones clears the text by setting null.
                    chosenModality.text = when (it.type) {
                        AmortizationType.INSTALLMENT -> getString(R.string.label_installment_reduction)
                        AmortizationType.TERM -> getString(R.string.label_term_reduction)
                        else -> null
                    }
                }
            }
            with(layoutViewModel.currentAmortization) {
                this?.let {
                    layoutCurrentAmortizationDetails.debitBalance.text = NumberHelper.formatMonetary(it.debitBalance)
                    layoutCurrentAmortizationDetails.remainingTerm.text = StatementHelper.getTermInMonths(it.remainingTerm)
                }
            }
            with(layoutViewModel.selectedAmortization) {
                this?.let {
                    layoutNewAmortizationDetails.debitBalance.text = NumberHelper.formatMonetary(it.newDebitBalance)
                    layoutNewAmortizationDetails.remainingTerm.text = StatementHelper.getTermInMonths(it.newTerm)
                    layoutNewAmortizationDetails.installmentAmount.text = NumberHelper.formatMonetary(it.newInstallment)
                    layoutCurrentAmortizationDetails.installmentAmount.text = NumberHelper.formatMonetary(it.oldInstallment)
                    // Reads the LiveData directly; it holds the same contract that was cached in
                    // contractDetails.
                    simulationDate.text = layoutViewModel.contractLiveData.value?.data?.referenceDate
                    binding.dailyFees.text = NumberHelper.formatMonetary(it.dailyFees)
                    binding.effectiveAmortization.text = NumberHelper.formatMonetary(it.effectiveAmortization)
                }
            }
            layoutCurrentAmortizationDetails.labelTitle.text = getString(R.string.label_current_situation)
            layoutNewAmortizationDetails.labelTitle.text = getString(R.string.label_after_amortization)
        }
    }

    /**
     * Finishes without setting a result, unlike goToOpenInstallments.
     */
    private fun close() {
        activity?.finish()
    }

    /**
     * Shown instead of generating a boleto when there are overdue installments. Both buttons end
     * the activity: the primary button returns RESULT_OK and the auxiliary button returns no
     * result.
     */
    private fun showOverdueAlert() {
        CxAlertDialog.Builder(context)
            .setTitle(R.string.label_boleto_not_generated)
            .setMessage(R.string.description_amortization_error_overdue_installments)
            .setIcon(CxAlertDialog.IconType.WARN)
            .setPrimaryButton(R.string.btn_see_open_installments, onButtonClickListener = object : CxAlertDialog.OnButtonClickListener {
                override fun onClick(dialog: Dialog) {
                    goToOpenInstallments()
                }
            })
            .setAuxiliaryButton(R.string.btn_close, object : CxAlertDialog.OnButtonClickListener {
                override fun onClick(dialog: Dialog) {
                    close()
                }
            })
            .show()
    }
}
