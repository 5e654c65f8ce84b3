/*
 * Shows how the amount a request needs is spread over the worker's FGTS accounts, and lets the
 * user continue, change the split or open its details. getAccounts starts the load, and the
 * activity-scoped accountListLiveData delivers the result to handleState. handleState stores the
 * indicator that FgtsAccountsLayoutViewModel builds in selectedAccountIndicator. The observer of
 * that LiveData calls onAccountsIndicatorChanged, which copies the indicator into the Compose
 * state that ScreenContent reads and turns its positive-balance accounts into the request accounts
 * kept in FgtsLayoutViewModel. All three view models are shared with the activity, so an indicator
 * already set is picked up again when the user returns to this step.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAccountsResponse
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsRequest
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.FgtsOperation
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model.AccountsIndicatorModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model.FgtsAccountModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view_model.FgtsAccountsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.view_model.FgtsViewModel
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import dagger.hilt.android.AndroidEntryPoint

/**
 * The FGTS accounts step of a request: the amount to debit is spread over the worker's accounts (the
 * oldest deposit first, FgtsAccountsLayoutViewModel); the user goes on to the terms with that indication,
 * changes it, or sees its details. Written from its callers (the Directions, the Hilt parent, the R8
 * dispatchers' handleState and onAccountsIndicatorChanged) and its Compose content.
 */
@AndroidEntryPoint
class FgtsAccountsIndicationFragment : Hilt_FgtsAccountsIndicationFragment() {

    companion object {
        /** The accounts list: a success spreads the needed amount over it; an error offers retry or close. */
        fun handleState(fragment: FgtsAccountsIndicationFragment, dataState: DataState<*>?) {
            // A success clears the shared LiveData before anything else. That LiveData lives with
            // the activity, so a view created later would otherwise receive this same list again
            // when it starts observing, and would rebuild the indicator over whatever is there.
            // The null it holds afterwards matches neither branch, so the observer then does
            // nothing.
            if (dataState is DataState.Success<*>) {
                fragment.fgtsViewModel.accountListLiveData.value = null
                DSLoading.dismiss()
                // The list arrives untyped through DataState<*>, so the cast is unchecked. The
                // result of createAccountsLayout for neededAmount is assigned to
                // selectedAccountIndicator, and the observer set in onViewCreated passes it on to
                // onAccountsIndicatorChanged.
                @Suppress("UNCHECKED_CAST")
                fragment.accountsLayoutViewModel.selectedAccountIndicator.value =
                    fragment.accountsLayoutViewModel.createAccountsLayout(
                        fragment.fgtsLayoutViewModel.neededAmount,
                        dataState.data as List<FgtsAccountsResponse.FgtsAccount>?,
                        shouldIndicateAccounts = true,
                    )
            }
            // An error is cleared the same way, so a later view does not show the dialog again.
            if (dataState is DataState.Error) {
                fragment.fgtsViewModel.accountListLiveData.value = null
                DSLoading.dismiss()
                // The first action repeats the whole load, loading overlay included. The second
                // ends the activity with RESULT_OK, and does nothing if the fragment is no longer
                // attached.
                ErrorHandler.handleError(fragment.context, dataState, { fragment.getAccounts() }, {
                    fragment.activity?.let {
                        it.setResult(Activity.RESULT_OK)
                        it.finish()
                    }
                })
            }
        }

        /** The indication (made here or changed by the user) becomes the accounts that the request sends. */
        fun onAccountsIndicatorChanged(fragment: FgtsAccountsIndicationFragment, model: AccountsIndicatorModel?) {
            // The Compose state is set first, so ScreenContent recomposes with the new total and
            // rows. A null model clears them and leaves selectedAccounts empty, which disables the
            // continue button.
            fragment.indicator.value = model
            val operation = fragment.fgtsLayoutViewModel.currentFgtsOperation
            // Only accounts with a positive balance are sent, and a null balance counts as zero.
            // Balances of 500.0, 0.0 and null give a single request account carrying 500.0.
            fragment.fgtsLayoutViewModel.selectedAccounts = model?.accountList.orEmpty()
                .filter { (it.balance ?: 0.0) > 0.0 }
                .map { it.toRequestAccounts(operation) }
        }

        /**
         * The indicated balance goes into the amount field of the current operation, and the other
         * two fields stay null. fgtsBalanceAmount takes the underlying account's own balance
         * instead. With AMORTIZATION and a balance of 1200.0, only amortizationAmount is 1200.0;
         * with a null operation all three are null.
         */
        private fun FgtsAccountModel.toRequestAccounts(operation: FgtsOperation?): FgtsRequest.RequestAccounts {
            val amount = balance
            return FgtsRequest.RequestAccounts(
                FgtsRequest.RequestAccount(
                    employeeAccountNumber = account?.number,
                    sureg = account?.sureg,
                    base = account?.base,
                    requestEmployer = FgtsRequest.RequestEmployer(account?.employer?.cnpj),
                    pppAmount = amount.takeIf { operation == FgtsOperation.PPP },
                    amortizationAmount = amount.takeIf { operation == FgtsOperation.AMORTIZATION },
                    liquidationAmount = amount.takeIf { operation == FgtsOperation.LIQUIDATION },
                    worker = FgtsRequest.RequestWorker(account?.worker?.nis),
                    fgtsBalanceAmount = account?.balance,
                ),
            )
        }
    }

    /**
     * These three are scoped to the activity, so the loaded accounts, the needed amount and the
     * indicator outlive this fragment's view while the user moves between steps.
     */
    private val fgtsViewModel: FgtsViewModel by activityViewModels()
    private val fgtsLayoutViewModel: FgtsLayoutViewModel by activityViewModels()
    private val accountsLayoutViewModel: FgtsAccountsLayoutViewModel by activityViewModels()
    /**
     * This is Compose state rather than LiveData, so reading it in ScreenContent recomposes the
     * screen when onAccountsIndicatorChanged assigns it. It starts as null, which keeps the
     * continue button disabled.
     */
    private val indicator = mutableStateOf<AccountsIndicatorModel?>(null)

    /**
     * The loading overlay is shown before the request, and handleState dismisses it on either
     * outcome.
     */
    private fun getAccounts() {
        DSLoading.show(context)
        fgtsViewModel.getAccountsList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    ScreenContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fgtsViewModel.accountListLiveData.observe(viewLifecycleOwner) { handleState(this, it) }
        // Observing replays the last indicator to this new view, which restores both the Compose
        // state and the request accounts when the user comes back to this step.
        accountsLayoutViewModel.selectedAccountIndicator.observe(viewLifecycleOwner) { onAccountsIndicatorChanged(this, it) }
        // A changed indication comes back from ChangeFgtsAccountsFragment; only the first visit loads the accounts.
        if (accountsLayoutViewModel.selectedAccountIndicator.value == null) {
            getAccounts()
        }
    }

    @Composable
    fun ScreenContent() {
        // The outer column scrolls, so both buttons stay reachable however many account rows are
        // listed.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(colorResource(id = R.color.cinza_lighter_2), RoundedCornerShape(8.dp))
                    .padding(16.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.label_your_share_to_debit),
                    style = TextStyles.mediumSt.copy(color = colorResource(id = R.color.azul_bancario_600)),
                )
                Text(
                    text = NumberHelper.formatMonetary(indicator.value?.totalAmount),
                    style = TextStyles.heavyXl.copy(color = colorResource(id = R.color.cinza_dark_1)),
                    modifier = Modifier.padding(top = 8.dp),
                )
                // This uses the same positive-balance filter as onAccountsIndicatorChanged, so
                // each row shown matches an account that will be sent.
                indicator.value?.accountList.orEmpty().filter { (it.balance ?: 0.0) > 0.0 }.forEach { account ->
                    Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
                        // The weight takes the remaining width and pushes the amount to the end of
                        // the row. The employer subscription is shown with a CNPJ mask.
                        Text(
                            text = MaskHelper.maskCnpj(account.employerSubscription),
                            style = TextStyles.bookSm.copy(color = colorResource(id = R.color.grafite)),
                            modifier = Modifier.weight(1f),
                        )
                        Text(text = NumberHelper.formatMonetary(account.balance), style = TextStyles.mediumSm)
                    }
                }
                TextButton(
                    onClick = { findNavController().navigate(FgtsAccountsIndicationFragmentDirections.actionFgtsAccountsIndicationFragmentToFgtsAccountsIndicationDetailsFragment()) },
                    colors = ButtonStyles.TextButton.buttonColors(),
                    contentPadding = ButtonStyles.padding,
                ) {
                    Text(
                        text = stringResource(id = R.string.btn_see_details),
                        modifier = Modifier,
                        style = ButtonStyles.TextButton.textStyleSm(),
                    )
                    // The chevron has no content description, so accessibility services skip it
                    // and read only the button text.
                    Image(
                        painter = painterResource(id = R.drawable.ic_chevron_right_small),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp).size(12.dp),
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.azul_cx_st)),
                    )
                }
            }
            // Continue needs both a non-null indicator and at least one request account. Reading
            // indicator.value here ties this check to onAccountsIndicatorChanged, which assigns
            // selectedAccounts in the same call.
            Button(
                onClick = { findNavController().navigate(FgtsAccountsIndicationFragmentDirections.actionFgtsAccountsIndicationFragmentToFgtsTermsFragment()) },
                enabled = fgtsLayoutViewModel.selectedAccounts.isNotEmpty() && indicator.value != null,
                modifier = ButtonStyles.Standard.modifier.fillMaxWidth().padding(top = 24.dp),
                shape = ButtonStyles.Primary.shape,
                colors = ButtonStyles.Primary.buttonColors(),
                elevation = ButtonStyles.Primary.elevation(),
                contentPadding = ButtonStyles.padding,
            ) {
                Text(
                    text = stringResource(id = R.string.btn_continue),
                    modifier = Modifier.fillMaxWidth(),
                    style = ButtonStyles.Primary.textStyleSt(),
                )
            }
            // This button has no enabled condition, so the change screen can be opened even before
            // any indicator exists.
            Button(
                onClick = { findNavController().navigate(FgtsAccountsIndicationFragmentDirections.actionFgtsAccountsIndicationFragmentToChangeFgtsAccountsFragment()) },
                modifier = ButtonStyles.Standard.modifier.fillMaxWidth().padding(top = 12.dp),
                shape = ButtonStyles.Auxiliary.shape,
                colors = ButtonStyles.Auxiliary.buttonColors(),
                border = ButtonStyles.Auxiliary.buttonBorder(),
                elevation = ButtonStyles.Auxiliary.elevation(),
                contentPadding = ButtonStyles.padding,
            ) {
                Text(
                    text = stringResource(id = R.string.label_change_fgts_accounts),
                    modifier = Modifier.fillMaxWidth(),
                    style = ButtonStyles.Auxiliary.textStyleSt(),
                )
            }
        }
    }
}
