/*
 * Shows the second step of an extended pause request: the simulation result held in the
 * activity-scoped ExtendedPauseLayoutViewModel, and a button that asks for confirmation before
 * going on. Data flows one way. Once the view exists, the fragment observes the view model's
 * LiveData, and each simulation it receives fills the labels and wires the button. The first and
 * last charge due dates are also written back to the shared view model as beforeMonths and
 * afterMonths. Confirming navigates to step 3, and cancelling finishes the activity with
 * RESULT_OK.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.SimulatePauseResponse
import br.gov.obletor.habitacao.databinding.FragmentExtendedPauseStep2Binding
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseLayoutViewModel
import br.gov.obletor.habitacao.ui.common.helper.StatementHelper
import br.gov.obletor.habitacao.ui.common.helper.TextViewHelper
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtendedPauseStep2Fragment : Hilt_ExtendedPauseStep2Fragment() {

    /**
     * Scoped to the host activity, so any fragment of that activity that asks for it gets this
     * same instance and its data.
     */
    private val layoutViewModel: ExtendedPauseLayoutViewModel by activityViewModels()
    private var _binding: FragmentExtendedPauseStep2Binding? = null
    /**
     * Throws if read while _binding is null, so it can only be used after onCreateView has
     * inflated the layout.
     */
    private val binding get() = _binding!!

    private var contract: ContractDetailsResponse.Details? = null
    private var simulation: SimulatePauseResponse.Main? = null
    /**
     * Month labels worked out in initLayouts, kept here and copied into the view model.
     */
    private var beforeMonths: String? = ""
    private var afterMonths: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExtendedPauseStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filling the layout waits on the observers, so nothing from the simulation is drawn until
        // simulationLiveData emits.
        observeCallBacks()
    }

    /**
     * Every simulation field is read through safe calls, so a null simulation or a null amount is
     * still passed on to the helpers, which decide how to show it.
     */
    private fun initLayouts() {
        binding.layoutCurrentDetails.apply {
            labelCurrentInstallmentValue.text =
                NumberHelper.formatMonetary(simulation?.currentInstallmentAmount, prefixCurrency = true)
            labelPostPauseValue.text = NumberHelper.formatMonetary(
                simulation?.postPauseInstallmentAmount,
                prefixCurrency = true
            )
            labelPostPauseBalanceValue.text = NumberHelper.formatMonetary(
                simulation?.postPauseDebitBalanceAmount,
                prefixCurrency = true
            )

            labelMonthsRemainingValue.text =
                StatementHelper.getTermInMonths(simulation?.remainingTerm)
        }

        // The paused-month count comes from the view model rather than from the simulation, and it
        // is shown as a term in the total label.
        val monthsPaused = layoutViewModel.pausedMonthsQty

        // The earliest upcoming charge gives the "before" month. If nextCharges is null or empty,
        // null is passed to the formatter. Dates are read with the DATE_USA pattern and rewritten
        // as MONTH_FULL_YEAR.
        beforeMonths = DateHelper.format(
            simulation?.nextCharges?.firstOrNull()?.chargeDueDate,
            DateHelper.Format.DATE_USA,
            DateHelper.Format.MONTH_FULL_YEAR
        )

        // The last charge of the same list gives the "after" month, so with a single charge both
        // labels show the same month.
        afterMonths = DateHelper.format(
            simulation?.nextCharges?.lastOrNull()?.chargeDueDate,
            DateHelper.Format.DATE_USA,
            DateHelper.Format.MONTH_FULL_YEAR
        )

        // Stored in the shared view model so the values outlive this fragment.
        layoutViewModel.afterMonths = afterMonths
        layoutViewModel.beforeMonths = beforeMonths

        binding.layoutPausedInstallments.apply {
            labelMounthBefore.text = beforeMonths
            labelMounthAfter.text = afterMonths
        }

        binding.labelTotalValue.text = StatementHelper.getTermInMonths(monthsPaused)

        binding.labelResultSimulation.apply {
            setText(R.string.label_simulation_result)
            // Adds an asterisk to the resource text before styling, which ties this heading to the
            // starred observation below.
            TextViewHelper.setBlueColorSpan(context, "$text *", this)
        }

        binding.labelObservation.apply {
            setText(R.string.label_extended_pause_observation)
            TextViewHelper.setBlueColorSpan(context, "* $text", this, 0, 1)
        }
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener {
            // Disabled at once so repeated taps cannot open several dialogs, and each dialog
            // button turns it back on.
            it.isEnabled = false
            CxAlertDialogConfigurer.configure(
                CxAlertDialog.Builder(context),
                CxAlertDialog.IconType.WARN,
                R.string.title_confirm_request2,
                R.string.label_exenteded_pause_confirmation_text
            )
                .setPrimaryButton(
                    textResId = R.string.title_confirm_request,
                    onButtonClickListener = {
                        findNavController().navigate(
                            R.id.action_extendedPauseStep2_to_extendedPauseStep3,
                            null,
                            null
                        )
                        binding.btnAction.isEnabled = true
                    }
                )
                .setAuxiliaryButton(R.string.btn_cancel, {
                    // Cancelling ends the whole activity, not just this step, and reports
                    // RESULT_OK. Nothing happens if the fragment is detached.
                    activity?.let {
                        it.setResult(Activity.RESULT_OK)
                        it.finish()
                        binding.btnAction.isEnabled = true
                    }
                })
                .show()
        }
    }

    private fun observeCallBacks() {
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) {
            contract = it
        }

        // Each emission refreshes all the labels and sets the click listener again, replacing the
        // one set before.
        layoutViewModel.simulationLiveData.observe(viewLifecycleOwner) {
            simulation = it
            initLayouts()
            configActionButton()
        }
    }

}
