/*
 * Shows terms read from a bundled JSON asset, lets the user accept them with a checkbox, and then
 * submits a pause request for the current contract. Setup waits until the activity-scoped layout
 * view model emits contract details, which supply the contract id and paused month count sent in
 * the request. The result is observed here: success hands the data to the layout view model and
 * navigates on, while an error goes to ErrorHandler.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.contract.model.Contract
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractDetailsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentExtendedPauseStep3Binding
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.adapter.TermAdapter
import br.gov.obletor.habitacao.ui.after_sales.fgts.authorization.model.ItemTermModel
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.renegotiation.pause.view_model.ExtendedPauseViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExtendedPauseStep3Fragment : Hilt_ExtendedPauseStep3Fragment() {

    /**
     * Nullable backing field that holds the view binding only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentExtendedPauseStep3Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding: FragmentExtendedPauseStep3Binding get() = _binding!!

    /**
     * Set from each contract details emission; contractInfo and contractId derive from it and stay
     * null until the first emission.
     */
    private var contract: ContractDetailsResponse.Details? = null

    private val contractInfo: Contract? get() = contract?.data?.contract

    private val contractId: String? get() = contractInfo?.id

    /**
     * Copied from the layout view model when details arrive, then sent unchanged as the month
     * count of the pause request.
     */
    private var pausedMonthsQty: Int? = 0

    /**
     * Both view models are activity-scoped, so they share state with other fragments hosted by the
     * same activity.
     */
    private val layoutViewModel: ExtendedPauseLayoutViewModel by activityViewModels()

    private val viewModel: ExtendedPauseViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExtendedPauseStep3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup, including the click handler and the result observer, runs inside this
        // callback, so nothing is wired until contract details have been emitted at least once.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) { details ->
            contract = details
            pausedMonthsQty = layoutViewModel.pausedMonthsQty
            initLayouts()
            observeCallbacks()
            configActionButton()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not retained while the fragment instance
        // lives on.
        _binding = null
    }

    private fun configActionButton() {
        binding.btnAction.setOnClickListener {
            // Disabled before submitting so repeated taps cannot send duplicate requests; the
            // result observer re-enables it.
            it.isEnabled = false
            effectivePause()
        }
    }

    private fun effectivePause() {
        DSLoading.show(context)
        viewModel.postEffectivePause(contractId, pausedMonthsQty)
    }

    // Terms come from a bundled JSON asset; a missing asset yields an empty list.
    private fun getTermItems(context: Context?): List<ItemTermModel> {
        val json = IntentHelper.getFromAssets(context, "extended-pause-terms.json") ?: "[]"
        // The TypeToken keeps the List element type, so Gson builds ItemTermModel items rather
        // than untyped maps.
        val type = object : TypeToken<List<ItemTermModel>>() {}.type
        return Gson().fromJson(json, type)
    }

    private fun initLayouts() {
        binding.run {
            pausedMonthsQty = layoutViewModel.pausedMonthsQty
            btnAction.text = getString(R.string.btn_confirm_extended_pause)

            val termItems = getTermItems(context)
            recyclerView.adapter = TermAdapter().apply {
                submitList(termItems)
            }

            // Checking or unchecking the box enables or disables the confirm button.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                btnAction.isEnabled = isChecked
            }
        }
    }

    private fun observeCallbacks() {
        viewModel.effectivePauseLiveData.observe(viewLifecycleOwner) { state ->
            DSLoading.dismiss()
            if (state is DataState.Success) {
                layoutViewModel.setEffectivePauseLiveData(state.data)
                findNavController().navigate(
                    R.id.action_extendedPauseStep3_to_extendedPauseSuccess
                )
                binding.btnAction.isEnabled = true
            }
            if (state is DataState.Error) {
                binding.btnAction.isEnabled = true
                // The first callback repeats the request and shows the loader again; the second
                // ends the host activity with RESULT_OK.
                ErrorHandler.handleError(
                    context,
                    state,
                    { effectivePause() },
                    {
                        activity?.apply {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    })
            }
        }
    }
}
