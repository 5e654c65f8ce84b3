/*
 * Shows FGTS terms read from a bundled JSON asset in a list and asks for confirmation before
 * submitting the current FGTS operation through the activity-scoped FgtsViewModel. The action
 * button is enabled only while the checkbox is ticked. Both view models are shared with the
 * activity, so the operation type, declaration, accounts, amortization type and overdue amount are
 * read here from FgtsLayoutViewModel. onViewCreated wires the button, observes the submission
 * result, and rebuilds the layout each time the contract LiveData emits. On success the protocol
 * is stored and the matching success screen opens; on error the user can retry or close the
 * activity.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.terms.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentFgtsTermsBinding
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.FgtsOperation
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.adapter.TermAdapter
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.model.ItemTermModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog

@AndroidEntryPoint
class FgtsTermsFragment : Hilt_FgtsTermsFragment() {

    private val fgtsViewModel: FgtsViewModel by activityViewModels()
    internal val fgtsLayoutViewModel: FgtsLayoutViewModel by activityViewModels()

    /**
     * Stays null until contractLiveData emits, and is passed on as-is to performFgtsOperation.
     */
    private var contractId: String? = null

    private var _binding: FragmentFgtsTermsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    private fun goToSuccessScreen() {
        // For any other operation value nothing navigates, so the user stays on this screen.
        when (fgtsLayoutViewModel.currentFgtsOperation) {
            FgtsOperation.PPP -> findNavController().navigate(R.id.action_fgtsTermsFragment_to_PPPSuccessFragment)
            FgtsOperation.AMORTIZATION -> findNavController().navigate(R.id.action_fgtsTermsFragment_to_amortizationFgtsSuccessFragment)
            FgtsOperation.LIQUIDATION -> findNavController().navigate(R.id.action_fgtsTermsFragment_to_liquidationFgtsSuccessFragment)
            else -> {}
        }
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener {
            CxAlertDialogConfigurer.configure(
                CxAlertDialog.Builder(context),
                CxAlertDialog.IconType.NONE,
                R.string.title_confirm_request,
                R.string.label_confirm_request_alert_message
            ).setPrimaryButton(R.string.title_confirm_request) {
                // A null overdue amount counts as 0.0. With PPP and 150.0 overdue, the warning
                // dialog appears first; with AMORTIZATION the overdue amount is ignored and the
                // request goes straight out.
                if ((fgtsLayoutViewModel.pppOverdueInstallmentsAmount ?: 0.0) > 0 && fgtsLayoutViewModel.currentFgtsOperation == FgtsOperation.PPP) showPPPOverdueDialog() else performFgtsOperation()
            }.setAuxiliaryButton(R.string.btn_cancel) {
                // Cancel closes the whole activity with RESULT_OK, not just the dialog.
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }.show()
        }
    }

    private fun getFgtsTermItems(context: Context?): List<ItemTermModel> {
        // If the asset can't be read, "[]" gives an empty term list; the TypeToken keeps the
        // List<ItemTermModel> element type for Gson.
        val json = IntentHelper.getFromAssets(context, "fgts-terms.json") ?: "[]"
        val type = object : TypeToken<List<ItemTermModel>>() {}.type
        return Gson().fromJson(json, type)
    }

    private fun initLayouts() {
        binding.btnAction.text = when (fgtsLayoutViewModel.currentFgtsOperation) {
            FgtsOperation.PPP -> getString(R.string.label_payment_request)
            FgtsOperation.AMORTIZATION -> getString(R.string.btn_amortization_request)
            FgtsOperation.LIQUIDATION -> getString(R.string.btn_liquidation_request)
            else -> ""
        }
        val fgtsTermItems = getFgtsTermItems(context)
        // A new adapter is created every time initLayouts runs, which is once per contract
        // emission.
        binding.recyclerView.adapter = TermAdapter().also { it.submitList(fgtsTermItems) }

        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.btnAction.isEnabled = isChecked
        }
    }

    private fun observeFgtsRequest() {
        fgtsViewModel.effectivityLiveData.observe(viewLifecycleOwner) { dataState ->
            DSLoading.dismiss()
            if (dataState is DataState.Success) {
                fgtsLayoutViewModel.protocol = dataState.data.protocol ?: ""
                goToSuccessScreen()
                // LiveData replays its last value to new observers, so without this reset a
                // recreated view would navigate to the success screen again.
                fgtsViewModel.effectivityLiveData.value = null
            }
            if (dataState is DataState.Error) {
                // The first lambda retries the same request; the second closes the activity with
                // RESULT_OK.
                ErrorHandler.handleError(context, dataState, {
                    performFgtsOperation()
                }, {
                    activity?.apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })
            }
        }
    }

    internal fun performFgtsOperation() {
        // Dismissed by the effectivityLiveData observer when any result arrives.
        DSLoading.show(context)
        fgtsViewModel.performFgtsOperation(
            contractId,
            fgtsLayoutViewModel.declaration,
            fgtsLayoutViewModel.selectedAccounts,
            fgtsLayoutViewModel.currentFgtsOperation,
            fgtsLayoutViewModel.amortizationType
        )
    }

    internal fun showPPPOverdueDialog() {
        CxAlertDialog.Builder(context).setIcon(CxAlertDialog.IconType.WARN)
            .setTitle(getString(R.string.label_overdue_installments_alt)).setMessage(
                getString(
                    R.string.ppp_overdue_installments_value, NumberHelper.formatMonetary(
                        fgtsLayoutViewModel.pppOverdueInstallmentsAmount
                    )
                )
            ).setAuxiliaryButton(R.string.btn_understood) {
                // The dialog only warns; its single button proceeds with the request.
                performFgtsOperation()
            }.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFgtsTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configActionButton()
        observeFgtsRequest()
        // Each emission refreshes contractId and rebuilds the button label, the term list and the
        // checkbox listener.
        fgtsLayoutViewModel.contractLiveData.observe(viewLifecycleOwner) { details ->
            contractId = details.data?.contract?.id
            initLayouts()
        }
    }
}
