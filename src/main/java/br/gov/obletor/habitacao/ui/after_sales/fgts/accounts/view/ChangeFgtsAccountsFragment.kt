/*
 * Lets the user split a total amount across a list of accounts before confirming. onViewCreated
 * starts observing and then requests the account list. A successful result builds the indicator,
 * which holds the total and the account list. An info dialog follows, and the root view only
 * becomes visible when the user taps go on. Every amount edit in FgtsAccountAdapter calls
 * updateAmountNeeded, which recomputes the used and missing amounts and enables the action button
 * only when they balance. The action writes the entered amounts into the shared indicator, then
 * shows a success dialog that navigates up.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAccountsResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.databinding.FragmentChangeFgtsAccountsBinding
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.KeyboardHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.adapter.FgtsAccountAdapter
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model.AccountsIndicatorModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model.FgtsAccountModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view_model.FgtsAccountsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view.onBackPressed
import br.gov.obletor.habitacao.ui.common.view.roundDouble
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeFgtsAccountsFragment : Hilt_ChangeFgtsAccountsFragment() {
    private var _binding: FragmentChangeFgtsAccountsBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, so callbacks that can arrive
     * later must check _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * All three view models are activity-scoped, so other screens hosted by the same activity see
     * the same instances.
     */
    private val fgtsViewModel: FgtsViewModel by activityViewModels()
    private val fgtsLayoutViewModel: FgtsLayoutViewModel by activityViewModels()
    private val fgtsAccountsLayoutViewModel: FgtsAccountsLayoutViewModel by activityViewModels()
    /**
     * Stays null until the accounts load succeeds, and until then the code falls back to 0 for
     * totals.
     */
    private var indicator: AccountsIndicatorModel? = null

    /**
     * The loading indicator shown here is dismissed in onAccountsLoaded on both success and error.
     * This method is also handed to ErrorHandler as the retry action.
     */
    internal fun getFgtsAccounts() {
        DSLoading.show(context)
        fgtsViewModel.getAccountsList()
    }

    private fun getUsedFgtsAccounts() {
        val mutableList = mutableListOf<FgtsAccountModel>()

        (binding.recyclerView.adapter as? FgtsAccountAdapter)?.dataset?.forEach {
            // Only positive input counts as a balance, so input 150.5 gives balance 150.5, while 0
            // or -3 gives 0.0.
            it.balance = if (it.inputAmount > 0) it.inputAmount else 0.0
            mutableList.add(it)
        }
        // Mutates the existing indicator in place and republishes it. If no accounts were loaded,
        // indicator is null and null is published.
        fgtsAccountsLayoutViewModel.selectedAccountIndicator.value = indicator?.apply {
            accountList = mutableList
        }
    }

    private fun initLayouts() {
        binding.apply {
            CxAlertDialogConfigurer.configure(
                CxAlertDialog.Builder(context),
                CxAlertDialog.IconType.INFO,
                R.string.label_change_fgts_accounts,
                R.string.message_change_fgts_accounts
            )
                .setPrimaryButton(R.string.btn_go_on, onButtonClickListener = {
                    root.visibility = View.VISIBLE
                })
                .setAuxiliaryButton(R.string.btn_cancel) {
                    onBackPressed()
                }
                .show()

            totalAmount.text = NumberHelper.formatMonetary(indicator?.totalAmount, false)
            usedAmount.text = NumberHelper.formatMonetary(0.0)
            needsIndicationAmount.visibility = View.GONE
            labelNeedsIndication.visibility = View.GONE
            // The progress maximum is at least 1. A null or zero total gives 1, and a total of
            // 2500.75 is truncated to 2500.
            progressBar.max = kotlin.math.max(1, indicator?.totalAmount?.toInt() ?: 0)

            // A null list leaves the adapter unset, but the amounts are still recomputed.
            initList(indicator?.accountList)
        }
    }

    /**
     * Builds a new adapter on each call. The warning dialog's OK button calls this again to redraw
     * the list after resetting an amount.
     */
    internal fun initList(list: List<FgtsAccountModel>?) {
        list?.let {
            binding.recyclerView.adapter = FgtsAccountAdapter(
                it
            ) { position, _ ->
                // The holders' delayed callbacks may run after the view is destroyed.
                if (_binding != null) updateAmountNeeded(position)
            }
        }
        // Position 0 is only used if the amounts already exceed the total, in which case the first
        // account is the one reset.
        updateAmountNeeded(0)
    }

    private fun observeCallbacks() {
        fgtsViewModel.accountListLiveData.observe(viewLifecycleOwner) { state ->
            onAccountsLoaded(state)
        }
    }

    private fun onAccountsLoaded(state: DataState<*>?) {
        // The value is cleared so the same result is not delivered again to a later observer
        // (only a result: clearing the null this delivers would dispatch again without end).
        if (state != null) fgtsViewModel.accountListLiveData.value = null

        if (state is DataState.Success<*>) {
            DSLoading.dismiss()

            indicator = fgtsAccountsLayoutViewModel.createAccountsLayout(
                fgtsLayoutViewModel.totalAmount,
                accounts = state.data as List<FgtsAccountsResponse.FgtsAccount>
            )

            initLayouts()
        }

        if (state is DataState.Error) {
            DSLoading.dismiss()
            // The retry reloads the list, while closing ends the whole activity with RESULT_OK.
            ErrorHandler.handleError(context, state,
                ::getFgtsAccounts,
                onClose = {
                    activity?.let { activity ->
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                })
        }
    }

    private fun onActionClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        getUsedFgtsAccounts()
        KeyboardHelper.closeKeyboard(activity)
        CxAlertDialogConfigurer.configure(
            CxAlertDialog.Builder(context),
            CxAlertDialog.IconType.SUCCESS,
            R.string.label_success,
            R.string.message_change_fgts_accounts_success
        )
            .setAuxiliaryButton(R.string.btn_ok) {
                findNavController().navigateUp()
            }
            .show()
    }

    /**
     * Adds the inputs in list order and stops at the first running sum that exceeds the total
     * after rounding. For a total of 1000 with inputs 600 and 500, the sum reaches 1100 at the
     * second account. That shows the warning and returns before any label is updated.
     */
    private fun updateAmountNeeded(position: Int) {
        binding.apply {
            val totalIndicatorAmount = indicator?.totalAmount ?: 0.0
            var totalAccountAmount = 0.0
            var accountsWithValueZero = true
            (binding.recyclerView.adapter as? FgtsAccountAdapter)?.dataset?.forEach { account ->
                if (account.inputAmount > 0) {
                    accountsWithValueZero = false
                }
                totalAccountAmount += account.inputAmount
            }

            var needsAmount = 0.0

            val adapter = recyclerView.adapter

            (adapter as? FgtsAccountAdapter)?.let { fgtsAdapter ->
                val accounts = fgtsAdapter.dataset.toMutableList()

                for (accountIndex in accounts.indices) {
                    val account = accounts[accountIndex]

                    needsAmount += account.inputAmount

                    if ((needsAmount.roundDouble()) > (totalIndicatorAmount.roundDouble())) {
                        // The companion flag keeps a second warning from opening while one is
                        // showing, including edits that arrive before OK is pressed.
                        if (!isShowingAlert) {
                            isShowingAlert = true
                            KeyboardHelper.closeKeyboard(activity)
                            CxAlertDialogConfigurer.configure(
                                CxAlertDialog.Builder(context),
                                CxAlertDialog.IconType.WARN,
                                R.string.label_warning,
                                R.string.message_change_fgts_accounts_error
                            ).setAuxiliaryButton(R.string.btn_ok) {
                                // Reset the amount of the account that was just edited
                                val list = fgtsAdapter.dataset.toMutableList()
                                // toMutableList copies only the list, so target is the same object
                                // the adapter holds. Setting it to zero changes the adapter's
                                // data.
                                val target = list[position]
                                target.inputAmount = 0.0
                                initList(fgtsAdapter.dataset)
                                isShowingAlert = false
                            }.show()
                        }
                        // Leaves the button state and labels as they were after the last valid
                        // edit.
                        return
                    }
                }
            }

            val indicatorTotal = indicator?.totalAmount ?: 0.0

            // Caps the displayed used amount at the total.
            var usedAmount = minOf(totalAccountAmount, indicatorTotal)

            val needsIndication =
                (totalIndicatorAmount - totalAccountAmount).roundDouble()

            // The button is enabled only when the rounded difference is exactly zero, for example
            // inputs of 400 and 600 against 1000.
            btnAction.isEnabled = needsIndication == 0.0
            this.usedAmount.text =
                NumberHelper.formatMonetary(usedAmount)

            // The missing amount stays hidden while nothing has been entered or when the inputs
            // exceed the total.
            if (accountsWithValueZero || needsIndication < 0) {
                needsIndicationAmount.visibility = View.GONE
                labelNeedsIndication.visibility = View.GONE

            } else {
                needsIndicationAmount.visibility = View.VISIBLE
                labelNeedsIndication.visibility = View.VISIBLE

            }
            needsIndicationAmount.text = NumberHelper.formatMonetary(needsIndication)

            // Progress is truncated to whole units and animated.
            progressBar.setProgress(usedAmount.toInt(), true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangeFgtsAccountsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting this to null is what the adapter callback checks, so late holder callbacks skip
        // updateAmountNeeded.
        _binding = null
        // A warning still shown goes with the screen (recreated or closed) before its button resets the flag.
        isShowingAlert = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing first ensures the result of the request started on the next line is received
        // by this view.
        observeCallbacks()
        getFgtsAccounts()
        binding.btnAction.setOnClickListener { onActionClicked(it) }
    }

    companion object {
        /**
         * Static, so the flag is shared by every instance of this fragment.
         */
        var isShowingAlert = false
    }
}
