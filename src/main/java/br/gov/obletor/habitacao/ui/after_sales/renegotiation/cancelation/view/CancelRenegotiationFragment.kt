/*
 * Shows the current renegotiation of a contract and lets the user cancel it after confirming in a
 * dialog. The contract arrives through the activity-scoped layout view model, and each emission
 * makes the fragment request the negotiation from its own view model. The result then fills the
 * layout. Confirming the cancellation asks the view model to delete the negotiation. When that
 * result comes back through cancelPartialData, the next due date is stored in the shared layout
 * view model before the fragment navigates to the details screen. Both requests show a loading
 * indicator that the state observers dismiss. On error the user can retry the same request or
 * finish the activity with RESULT_OK.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.CancelPartialBreakResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.NegotiationResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentCancelRenegotiationBinding
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel.CancelationLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.cancelation.viewmodel.CancelationViewModel
import br.gov.obletor.habitacao.ui.common.helper.TextViewHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CancelRenegotiationFragment : Hilt_CancelRenegotiationFragment() {

    /**
     * Scoped to the host activity, so the contract it emits and the newDueDate written here are
     * shared with the other destinations of that activity; viewModel lives only as long as this
     * fragment.
     */
    private val layoutViewModel: CancelationLayoutViewModel by activityViewModels()
    private val viewModel: CancelationViewModel by viewModels()

    /**
     * Both stay null until the observers fill them; the id is read with safe calls, so a request
     * made before the contract arrives passes a null id.
     */
    private var contract: ContractDetailsResponse.Details? = null
    private var negotiationResponse: NegotiationResponse? = null

    private lateinit var binding: FragmentCancelRenegotiationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCancelRenegotiationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeCallbacks()
        configButtons()
    }

    /**
     * Every emission of the contract triggers a new negotiation request, so a changed contract
     * reloads the whole screen.
     */
    private fun observeCallbacks() = with(layoutViewModel) {
        contractLiveData.observe(viewLifecycleOwner) { details ->
            contract = details
            getNegotiation()
        }

        with(viewModel) {
            negotiationData.observe(viewLifecycleOwner) { state ->
                onNegotiationStateChanged(state)
            }

            cancelPartialData.observe(viewLifecycleOwner) { state ->
                onCancelPartialStateChanged(state)
            }
        }
    }

    internal fun deleteNegotiation() {
        DSLoading.show(context)

        viewModel.deleteNegotiation(contract?.data?.contract?.id)
    }

    internal fun getNegotiation() {
        DSLoading.show(context)

        viewModel.getNegotiation(contract?.data?.contract?.id)
    }

    private fun configButtons() = with(binding) {
        appBar.setStartButtonOnClickListener { view ->
            onBackButtonClick(view)
        }

        btnConfirm.setOnClickListener { view ->
            onConfirmCancelClick(view)
        }
    }

    private fun onBackButtonClick(v: View) {
        // popBackStack returns false when there is nothing to pop in this navigation graph, and in
        // that case the whole activity is closed instead.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    private fun onConfirmCancelClick(v: View) {
        CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.WARN)
            .setTitle(getString(R.string.label_confirm_cancel_renegotiation))
            .setMessage(getString(R.string.label_confirm_cancel_renegotiation_message))
            .setPrimaryButton(getString(R.string.label_confirm_cancel_renegotiation)) {
                deleteNegotiation()
            }
            .setAuxiliaryButton(getString(R.string.label_bt_cancel_renegotiation)) {
                // Closes the activity without setting a result and without deleting the
                // negotiation.
                activity?.finish()
            }.show()
    }

    private fun onNegotiationStateChanged(state: DataState<*>) {
        // Dismissed before the state is checked, so any emission hides the loading indicator that
        // getNegotiation showed.
        DSLoading.dismiss()

        if (state is DataState.Success<*>) {
            // Stored before initLayouts runs, because the layout reads every renegotiation field
            // from this response.
            negotiationResponse = state.data as NegotiationResponse
            initLayouts()
        }

        if (state is DataState.Error) {
            // The first lambda repeats the same request; the second marks the activity RESULT_OK
            // and closes it.
            ErrorHandler.handleError(context, state, {
                getNegotiation()
            }, {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            })
        }
    }

    private fun onCancelPartialStateChanged(state: DataState<*>) {
        DSLoading.dismiss()

        if (state is DataState.Success<*>) {
            val data = state.data as CancelPartialBreakResponse

            // Written to the activity-scoped view model before navigating, so the details
            // destination can read the new due date.
            layoutViewModel.newDueDate = data.nextExpirationDate
            findNavController().navigate(R.id.action_cancelation_reneogiantio_to_cancelation_reneogiantio_details)
        }

        if (state is DataState.Error) {
            ErrorHandler.handleError(context, state, {
                deleteNegotiation()
            }, {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            })
        }
    }

    /**
     * The scroll view stays hidden until a negotiation has loaded, so the screen never shows empty
     * fields.
     */
    private fun initLayouts() = with(binding) {
        scrollView.isVisible = true

        labelContractId.text = getString(
            R.string.label_contract_id,
            MaskHelper.maskContractId(contract?.data?.contract?.id)
        )

        textValueCurrentRenegotiation.text = negotiationResponse?.descriptionTrading

        // Converts the start date from DATE_USA to DATE_BR; the validity below is converted from
        // YEAR_MONTH_NUMBER to MONTH_NUMBER_YEAR in the same way.
        textValueDateRenegotiation.text = DateHelper.format(
            negotiationResponse?.tradingStartDate,
            DateHelper.Format.DATE_USA,
            DateHelper.Format.DATE_BR
        )

        textValueValidityRenegotiation.text = DateHelper.format(
            negotiationResponse?.tradeEndDate,
            DateHelper.Format.YEAR_MONTH_NUMBER,
            DateHelper.Format.MONTH_NUMBER_YEAR
        )

        // The installment value is formatted as money by NumberHelper.formatMonetary.
        textValueInstallmentRenegotiation.text = NumberHelper.formatMonetary(negotiationResponse?.valueInstallment)

        TextViewHelper.setBlueColorSpan(
            textInstallmentRenegotiation.context,
            textInstallmentRenegotiation.text.toString(),
            textInstallmentRenegotiation,
            colorRes = R.color.info_st
        )

        // Passes explicit 0 and 1 arguments, where the call above relies on the helper's defaults
        // and gives only the color.
        TextViewHelper.setBlueColorSpan(
            textNoteRenegotiation.context,
            textNoteRenegotiation.text.toString(),
            textNoteRenegotiation,
            0,
            1,
            R.color.info_st
        )
    }
}
