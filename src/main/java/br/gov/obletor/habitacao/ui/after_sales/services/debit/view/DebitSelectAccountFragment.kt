/*
 * Lets the user pick which of their accounts a debit should move to. The fragment fetches the
 * user's accounts through the activity-scoped DebitViewModel and shows a loading overlay while it
 * waits. It then filters the accounts by product, reason and the current debit account taken from
 * DebitLayoutViewModel. Compose state fields drive the screen, which stays blank until the
 * filtering has run. On confirm, the chosen account is written to the layout view model before
 * navigating to the confirmation step; if no other account is eligible, a warning dialog closes
 * the activity instead.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.domain.facade.UserFacade
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitViewModel
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection

@AndroidEntryPoint
class DebitSelectAccountFragment : Hilt_DebitSelectAccountFragment() {

    /**
     * Both view models are activity-scoped, so they are shared with the other fragments of this
     * activity and outlive this fragment's view.
     */
    private val viewModel: DebitViewModel by activityViewModels()
    private val layoutViewModel: DebitLayoutViewModel by activityViewModels()
    /**
     * Raw list from the last successful fetch; it is a plain field rather than Compose state
     * because only initialize() reads it, and it stays null when the only response was a 400
     * error.
     */
    private var allAccounts: List<AccountResponse.Account>? = null
    /**
     * Gates all of ScreenContent: until initialize() finds eligible accounts, or finds none and
     * there is no current debit, the composable draws nothing.
     */
    private val showScreenContent = mutableStateOf(false)
    private val currentAccount = mutableStateOf<AccountResponse.Account?>(null)
    private val accountsList = mutableStateOf<List<AccountResponse.Account>>(emptyList())
    /**
     * Compared with each row through equalsAccount rather than by reference, so a row counts as
     * selected when its account fields match.
     */
    private val selectedListAccount = mutableStateOf<AccountResponse.Account?>(null)
    /**
     * Starts false so confirming is impossible until a row has been tapped.
     */
    private val primaryBtnEnabled = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The observer is registered before the request is fired so the response posted to
        // accountsLiveData is delivered to this screen.
        observeAccountsLiveData()
        getAccounts()

        // The view is a ComposeView whose content reads the mutableStateOf fields above, so the
        // observer's later writes to them recompose the screen.
        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    ScreenContent()
                }
            }
        }
    }

    @Composable
    private fun ScreenContent() {
        if (showScreenContent.value) {
            Column {
                // weight(1f) gives the list all the height left after the button column, keeping
                // the confirm button pinned below it.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    val roundedCornerShape8 = RoundedCornerShape(8.dp)

                    // The current-account block shows only when a current account exists and has
                    // an agency; otherwise the list starts with the title.
                    currentAccount.value?.let { current ->
                        current.agency?.let {
                            item {
                                Text(
                                    text = "Conta atual",
                                    style = TextStyles.mediumSt,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp),
                                )
                            }
                            item {
                                DebitCommonContent.AccountDataRow(
                                    current.agencyText,
                                    current.productText,
                                    current.numberText,
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(top = 8.dp)
                                        .padding(horizontal = 16.dp)
                                        .background(colorResource(id = R.color.cinza_lighter_2), roundedCornerShape8)
                                        .border(1.dp, colorResource(id = R.color.cinza_lighter_1), roundedCornerShape8)
                                        .padding(12.dp)
                                )
                            }
                        }
                    }

                    item {
                        Text(
                            text = getListTitleText(),
                            style = TextStyles.mediumSt.copy(color = colorResource(id = R.color.azul_700)),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                        )
                    }

                    // Each account becomes its own lazy item, in the order produced by the
                    // filtering in initialize().
                    accountsList.value.forEach { account ->
                        item {
                            // The border colour and radio icon are chosen here on every
                            // recomposition, so changing selectedListAccount is enough to move the
                            // highlight.
                            val selected = equalsAccount(account, selectedListAccount.value)
                            val radioButtonColor = when (selected) {
                                true -> R.color.azul_500
                                false -> R.color.cinza_lighter_2
                            }

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 8.dp, bottom = 16.dp)
                                    .padding(horizontal = 16.dp)
                                    .shadow(3.dp, roundedCornerShape8)
                                    .background(colorResource(id = R.color.cinza_lighter_2), roundedCornerShape8)
                                    .clickable {
                                        // Tapping a row both selects it and enables the confirm
                                        // button; there is no way to deselect, so the button stays
                                        // enabled afterwards.
                                        selectedListAccount.value = account
                                        primaryBtnEnabled.value = true
                                    }
                                    .border(1.dp, colorResource(id = radioButtonColor), roundedCornerShape8)
                                    .padding(12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                DebitCommonContent.AccountDataRow(
                                    account.agencyText,
                                    account.productText,
                                    account.numberText,
                                    Modifier.weight(1f)
                                )

                                if (selected) {
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_radio_button_selected),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(start = 16.dp, end = 12.dp)
                                            .padding(vertical = 12.dp),
                                    )
                                }
                            }
                        }
                    }
                }

                // Placed outside the LazyColumn, so the button does not scroll with the list.
                Column(modifier = Modifier.padding(16.dp)) {
                    Button(
                        onClick = {
                            primaryBtnEnabled.value = false
                            handleButtonClick()
                            primaryBtnEnabled.value = true
                        },
                        modifier = ButtonStyles.Standard.modifier.fillMaxWidth(),
                        enabled = primaryBtnEnabled.value,
                        shape = ButtonStyles.Primary.shape,
                        colors = ButtonStyles.Primary.buttonColors(),
                        elevation = ButtonStyles.Primary.elevation(),
                        contentPadding = ButtonStyles.padding,
                    ) {
                        // The label is a literal string rather than a string resource.
                        Text(text = "CONFIRMAR")
                    }
                }
            }
        }
    }

    /**
     * With a current account, the plural title is formatted with two suffix arguments: one account
     * gives "" and "l", while three accounts give "s" and "is". Without a current account, a fixed
     * "select account" label is used.
     */
    @Composable
    private fun getListTitleText(): String =
        currentAccount.value?.let {
            stringResource(
                id = R.string.label_available_accounts_to_change_value,
                if (accountsList.value.size == 1) "" else "s",
                if (accountsList.value.size == 1) "l" else "is"
            )
        } ?: stringResource(id = R.string.label_select_account)

    /**
     * The selection is copied into the activity-scoped layout view model before navigating, so it
     * is still there after this fragment's view is gone.
     */
    private fun handleButtonClick() {
        layoutViewModel.selectedAccount = selectedListAccount.value
        findNavController().navigate(
            R.id.action_debitSelectAccount_to_debitConfirmAccount,
        )
    }

    /**
     * Fills the state with four sample accounts and no current account; filterNot then keeps all
     * four, because equalsAccount returns false for a null account.
     */
    @Suppress("unused")
    @Composable
    private fun Preview() {
        showScreenContent.value = true

        currentAccount.value = null
        accountsList.value = listOf(
            AccountResponse.Account(agency = 1, product = 3701, number = 12345678L, vd = 0),
            AccountResponse.Account(agency = 2, product = 1, number = 12345678L, vd = 0),
            AccountResponse.Account(agency = 30, product = 13, number = 12345678L, vd = 0),
            AccountResponse.Account(agency = 148, product = 1288, number = 12345678L, vd = 0)
        ).filterNot { equalsAccount(it, currentAccount.value) }

        ScreenContent()
    }

    /**
     * Returns false when the second account is null. Otherwise it compares agency, the computed
     * agency digit, product, number and vd; reason is not part of the comparison.
     */
    private fun equalsAccount(
        thisAccount: AccountResponse.Account,
        account: AccountResponse.Account?
    ): Boolean =
        account != null &&
                account.agency == thisAccount.agency &&
                account.calculateAgencyDigit() == thisAccount.calculateAgencyDigit() &&
                account.product == thisAccount.product &&
                account.number == thisAccount.number &&
                account.vd == thisAccount.vd

    /**
     * Shows the loading overlay, which the observer dismisses on both success and error; the login
     * passed along may be null if no user model is set.
     */
    private fun getAccounts() {
        DSLoading.show(context)
        viewModel.getSidecAccounts(UserFacade.instance.userModel?.login)
    }

    /**
     * Runs after the fetch finishes, either on success or on a 400 error.
     */
    private fun initialize() {
        // Get the current account
        currentAccount.value = layoutViewModel.currentDebitAccount?.let { debit ->
            debit.agency?.let {
                // The debit's operation and accountDigit become product and vd, so the current
                // debit can be matched against fetched accounts with equalsAccount.
                AccountResponse.Account(
                    agency = debit.agency,
                    product = debit.operation,
                    number = debit.account,
                    vd = debit.accountDigit
                )
            }
        }

        // Accounts that are able to change the debit
        val products = arrayListOf(
            1,
            3701,
        )

        // Products 13 and 1288 are added when hasReducer is false or null; only an explicit true
        // limits the choice to 1 and 3701.
        if (layoutViewModel.currentDebitAccount?.hasReducer != true) {
            products.add(13)
            products.add(1288)
        }

        // Reasons that are able to change the debit
        val reasons = listOf(0, 1)

        // Keep the user's accounts whose product and reason are accepted, except the current one
        val availableAccountsList = allAccounts?.filter { acc: AccountResponse.Account ->
            products.any { it == acc.product } && reasons.any { it == acc.reason }
        }?.filterNot { acc -> equalsAccount(acc, currentAccount.value) }
            ?: emptyList()

        // There is a current debit account but no other eligible one: warn and close the screen
        if (layoutViewModel.currentDebitAccount != null && availableAccountsList.isEmpty()) {
            // Tapping OK finishes the whole activity, not just this fragment. When there is no
            // current debit, an empty list is not treated as an error and falls through to the
            // empty screen.
            CxAlertDialogConfigurer.configure(
                CxAlertDialog.Builder(context),
                CxAlertDialog.IconType.WARN,
                R.string.label_unavailable_update,
                R.string.label_debit_unavailable_accounts
            )
                .setAuxiliaryButton(R.string.btn_ok) {
                    // activity may already be null when the button is pressed, in which case
                    // nothing happens.
                    activity?.finish()
                }
                .show()
        } else {
            // Publishing the list and then showing the content triggers the recomposition that
            // draws the rows.
            accountsList.value = availableAccountsList
            showScreenContent.value = true
        }
    }

    // region Observers

    private fun observeAccountsLiveData() =
        viewModel.accountsLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) viewModel.accountsLiveData.value = null
            (state as? DataState.Success)?.let {
                // Each state is cleared right after it is read, because LiveData re-delivers its
                // last value to a new observer; without the reset, a recreated view would handle
                // the same response again. The null value this sets is ignored by both type
                // checks.
                DSLoading.dismiss()
                // The list is kept so initialize() can rebuild the eligible accounts from it.
                allAccounts = it.data.accounts
                // An empty account list still reaches initialize(), which then decides between the
                // warning dialog and an empty selection screen.
                initialize()
            }
            (state as? DataState.Error)?.let { error ->
                DSLoading.dismiss()

                // Error 400: go on with the accounts already loaded, if any
                if (ErrorHandler.getCodeFromErrorText(error.exception.message) == HttpURLConnection.HTTP_BAD_REQUEST) {
                    // allAccounts keeps whatever an earlier success stored; if none, the filter
                    // yields an empty list.
                    initialize()
                }
                // Other errors: let the user retry or close the screen
                else ErrorHandler.handleError(
                    context,
                    error,
                    { getAccounts() },
                    { activity?.finish() }
                )
            }
        }

    // endregion

}
