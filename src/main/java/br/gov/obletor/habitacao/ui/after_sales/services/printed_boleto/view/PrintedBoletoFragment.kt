/*
 * Shows whether printed boletos are on for a contract and lets the user switch that state.
 * Contract id, reference date and the current flag all come from navigation arguments.
 * onViewCreated first fills the layout from the flag, then wires the action button, then observes
 * the view model's status. The button opens a confirmation dialog. Confirming shows a loading
 * indicator and asks the view model to change the status. The observed result either goes to the
 * receipt screen or hands the error to ErrorHandler with retry and back actions.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.printed_boleto.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentPrintedBoletoBinding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view_model.PrintedBoletoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrintedBoletoFragment : Hilt_PrintedBoletoFragment() {

    /**
     * Supplies contractId, referenceDate and printedBoletoActive; the flag keeps its
     * navigation-time value and is never updated here, even after a successful change.
     */
    private val args: PrintedBoletoFragmentArgs by navArgs()

    private val printedBoletoViewModel: PrintedBoletoViewModel by viewModels()

    private lateinit var binding: FragmentPrintedBoletoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentPrintedBoletoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initLayouts()
        configActionButton()
        // Observing with viewLifecycleOwner ties the subscription to this view and drops it when
        // the view is destroyed.
        observePrintedBoletoStatus()
    }

    private fun initLayouts() {

        @DrawableRes
        val imgResId: Int
        @StringRes
        val titleResId: Int
        @StringRes
        val subtitleResId: Int
        @StringRes
        val actionBtnResId: Int
        val isDescriptionVisible: Int
        @StringRes
        val labelContractResId: Int = R.string.label_contract_id

        // Each val above is assigned exactly once in both branches, which Kotlin's
        // definite-assignment check requires before the values are used below.
        if (hasPrintedBoletoActive()) {
            imgResId = R.drawable.undraw_mailbox_success
            titleResId = R.string.label_printed_boleto_active
            subtitleResId = R.string.label_printed_boleto_active_subtitle
            actionBtnResId = R.string.btn_cancel_printed_boleto
            isDescriptionVisible = View.GONE

        } else {
            imgResId = R.drawable.undraw_mailbox_error
            titleResId = R.string.label_printed_boleto_not_active
            subtitleResId = R.string.label_printed_boleto_not_active_subtitle
            actionBtnResId = R.string.btn_reactivate_printed_boleto
            // The description is shown only when printed boletos are inactive.
            isDescriptionVisible = View.VISIBLE
        }

        binding.btnAction.setText(actionBtnResId)
        // The contract label is a format string that receives the masked contract id.
        binding.labelContractId.text = getString(
            labelContractResId,
            MaskHelper.maskContractId(args.contractId)
        )

        val panel = binding.content
        panel.ivImage.setImageResource(imgResId)
        panel.tvTitle.setText(titleResId)
        panel.tvSubtitle.setText(subtitleResId)
        panel.tvDescription.visibility = isDescriptionVisible
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener {
            showDialogCancelPrintedBoleto()
        }
    }

    private fun observePrintedBoletoStatus() {
        printedBoletoViewModel.printedStatus.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()
            when (state) {
                is DataState.Success -> {
                    navigateToPrintedBoletoReceiptFragment()
                }
                is DataState.Error -> {
                    // Passes one lambda that repeats the status change and one that pops back;
                    // ErrorHandler decides which one runs.
                    ErrorHandler.handleError(context, state,
                        { changePrintedBoletoStatus() }) { goToPreviousScreen() }
                }
                else -> {
                    //no-op
                }
            }
        }
    }

    private fun showDialogCancelPrintedBoleto() {

        @StringRes
        val title: Int
        @StringRes
        val message: Int
        @StringRes
        val primaryBtnText: Int
        @StringRes
        val auxBtnText: Int
        // Both branches assign the same status-change call; only the dialog texts differ with the
        // flag.
        val primaryAction: () -> Unit

        if (hasPrintedBoletoActive()) {
            title = R.string.btn_cancel_printed_boleto
            message = R.string.label_cancel_printed_boleto
            primaryBtnText = R.string.btn_cancel_printed_boleto
            auxBtnText = R.string.btn_continue_printed_boleto
            primaryAction = { changePrintedBoletoStatus() }
        } else {
            title = R.string.btn_reactivate_printed_boleto
            message = R.string.label_reactivate_printed_boleto
            primaryBtnText = R.string.btn_reactivate_printed_boleto
            auxBtnText = R.string.btn_continue_not_printed_boleto
            primaryAction = { changePrintedBoletoStatus() }
        }

        CxAlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPrimaryButton(primaryBtnText) {
                primaryAction()
            }
            .setAuxiliaryButton(auxBtnText) {
                // The auxiliary button leaves without changing the status.
                goToPreviousScreen()
            }
            .show()
    }

    private fun hasPrintedBoletoActive(): Boolean {
        return args.printedBoletoActive
    }

    /**
     * popBackStack returns false when there is nothing to pop; every caller here ignores the
     * result.
     */
    private fun goToPreviousScreen(): Boolean {
        return findNavController().popBackStack()
    }

    /**
     * The loading indicator shown here is dismissed by the status observer once a state arrives.
     * The current flag is sent along with the contract and reference date.
     */
    private fun changePrintedBoletoStatus() {
        DSLoading.show(context)
        printedBoletoViewModel.changePrintedBoletoStatus(
            args.contractId,
            args.referenceDate,
            hasPrintedBoletoActive()
        )
    }

    private fun navigateToPrintedBoletoReceiptFragment() {
        val action = R.id.action_printed_boleto_fragment_to_printed_boleto_receipt_fragment
        val contractId = args.contractId
        // A success means the status was flipped, so the receipt receives the inverse: an active
        // flag of true sends false.
        val printedBoletoActive = hasPrintedBoletoActive().not()
        val extras = bundleOf("contract_id" to contractId, "printed_boleto_active" to printedBoletoActive)
        findNavController().navigate(action, extras)
    }
}
