/*
 * Confirms the account chosen for automatic debit and submits it, offering an overdraft switch
 * only for accounts whose product is 1. onCreateView registers observers on the fragment's
 * DebitViewModel, copies the selected account from the activity-scoped DebitLayoutViewModel into
 * Compose state, resets the shared overdraft flag and hosts ScreenContent in a ComposeView. The
 * confirm button sends a change request when the shared model already holds a current debit
 * account, and an include request otherwise. Each request shows the loading dialog, and its
 * observer dismisses it, then navigates to the receipt on success or shows an error whose retry
 * repeats the same request.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitViewModel
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.view.DSLoading

class DebitConfirmAccountFragment : Hilt_DebitConfirmAccountFragment() {

    /**
     * Scoped to this fragment, so its include and change results are observed only here.
     */
    private val viewModel: DebitViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments of that activity share it; this screen reads
     * the contract id, selected account and current debit account from it and writes the overdraft
     * flag.
     */
    private val layoutViewModel: DebitLayoutViewModel by activityViewModels()

    /**
     * Held as a fragment field rather than remembered state, so onCreateView and Preview can set
     * it from outside composition and ScreenContent recomposes when it changes.
     */
    private val selectedAccount: MutableState<AccountResponse.Account?> = mutableStateOf(null)
    /**
     * Bound to the confirm button's enabled parameter; the click handler writes it before and
     * after calling handleButtonClick.
     */
    private val primaryBtnEnabled: MutableState<Boolean> = mutableStateOf(true)

    @Composable
    private fun OverdraftLayout() {
        // Starts off, which matches the shared flag being reset to false in onCreateView; it is
        // created again if this section leaves composition and later returns.
        val usesOverdraftSwitch = remember { mutableStateOf(false) }
        val shape = RoundedCornerShape(8.dp)
        // Border is highlighted while the overdraft switch is on
        val borderColor = if (usesOverdraftSwitch.value) R.color.azul_cx_st else R.color.cinza_lighter_2
        Text(
            text = stringResource(id = R.string.label_overdraft_title),
            style = TextStyles.mediumSt.copy(color = colorResource(id = R.color.grafite_st)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
        )

        Text(
            text = stringResource(id = R.string.label_overdraft_description),
            style = TextStyles.bookSm.copy(color = colorResource(id = R.color.grafite_st)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
                .shadow(3.dp, shape)
                .background(colorResource(R.color.cinza_lighter_2), shape)
                .border(1.dp, colorResource(borderColor), shape),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.label_activate_overdraft_use),
                style = TextStyles.bookSt.copy(color = colorResource(id = R.color.grafite_st)),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
            )
            Switch(
                checked = usesOverdraftSwitch.value,
                onCheckedChange = {
                    usesOverdraftSwitch.value = it
                    layoutViewModel.useOverdraft = usesOverdraftSwitch.value
                },
                modifier = Modifier
                    .graphicsLayer(scaleX = 0.6f, scaleY = 0.6f)
                    .padding(horizontal = 4.dp, vertical = 1.dp),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(R.color.cinza_lighter_2),
                    checkedTrackColor = colorResource(R.color.azul_cx_lighter_1),
                    checkedBorderColor = colorResource(R.color.cinza_lighter_2),
                    uncheckedThumbColor = colorResource(R.color.cinza_lighter_2),
                    uncheckedTrackColor = colorResource(R.color.cinza_darker_1),
                    uncheckedBorderColor = colorResource(R.color.cinza_lighter_2)
                )
            )
        }
    }

    @Composable
    fun ScreenContent() {
        // Reading the value here subscribes ScreenContent to the state, so it redraws when
        // onCreateView or Preview assigns an account.
        val selectedAccount = selectedAccount.value
        Column(modifier = Modifier) {
            // weight(1f) gives the scrolling part all height left over after the button column,
            // which keeps the button at the bottom while the content scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                val shape = RoundedCornerShape(8.dp)
                Text(
                    text = stringResource(id = R.string.label_selected_account),
                    style = TextStyles.mediumSt.copy(color = colorResource(id = R.color.grafite_st)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                )
                // With no selected account each text is passed as null, and the row is still
                // drawn.
                DebitCommonContent.AccountDataRow(
                    selectedAccount?.agencyText,
                    selectedAccount?.productText,
                    selectedAccount?.numberText,
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                        .background(colorResource(R.color.cinza_lighter_2), shape)
                        .border(1.dp, colorResource(R.color.cinza_lighter_1), shape)
                        .padding(12.dp)
                )
                // The overdraft section appears only for an account whose product is 1. For any
                // other product the switch is never shown, and the requests send false, since the
                // shared flag is cleared whenever this view is created.
                if (selectedAccount?.product == 1) {
                    OverdraftLayout()
                }
            }
            //buttons
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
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
                    contentPadding = ButtonStyles.padding
                ) {
                    confirmAutomaticDebitButtonContent()
                }
            }
        }
    }

    @Composable
    private fun Preview() {
        // Seeding an account of product 1 makes the preview show the overdraft section.
        selectedAccount.value = AccountResponse.Account(null, null, null, null, null, 1, 1, 12345678L, 0)
        ScreenContent()
    }

    /**
     * Both success observers end here, so a completed include and a completed change lead to the
     * same destination, with no arguments.
     */
    private fun goToReceiptScreen() {
        findNavController().navigate(
            resId = R.id.action_debitConfirmAccount_to_debitActivatedAccount,
            args = null,
            navOptions = null
        )
    }

    /**
     * Bound to viewLifecycleOwner, so the observers stop when the view is destroyed and are
     * registered again on the next onCreateView.
     */
    private fun observeCallbacks() {
        viewModel.includeAccountStatusLiveData.observe(viewLifecycleOwner) {
            // The dialog is dismissed for every emitted state, including any state other than
            // Error or Success.
            DSLoading.dismiss()
            when (it) {
                is DataState.Error -> {
                    // Retry calls includeAccount again, which reads the contract, account and
                    // overdraft flag from the shared model at that moment; close finishes the
                    // whole host activity.
                    ErrorHandler.handleError(context, state = it,
                        onRetry = { includeAccount() },
                        onClose = { activity?.finish() }
                    )
                }

                is DataState.Success -> {
                    goToReceiptScreen()
                }

                else -> Unit
            }
        }

        viewModel.changeAccountStatusLiveData.observe(viewLifecycleOwner) {
            DSLoading.dismiss()
            when (it) {
                is DataState.Error -> {
                    // Mirrors the include observer, except that retry repeats a change request.
                    ErrorHandler.handleError(context, state = it,
                        onRetry = { changeAccount() },
                        onClose = { activity?.finish() }
                    )
                }

                is DataState.Success -> {
                    goToReceiptScreen()
                }

                else -> Unit
            }
        }
    }

    /**
     * All arguments come from the shared model, not from this fragment's state; a null overdraft
     * flag is sent as false.
     */
    fun changeAccount() {
        DSLoading.show(context)
        viewModel.changeAccount(
            contractId = layoutViewModel.contractId,
            account = layoutViewModel.selectedAccount,
            useOverdraft = layoutViewModel.useOverdraft ?: false
        )
    }

    private fun handleButtonClick() {
        // A current debit account in the shared model means one already exists, so it is changed.
        // Null leads to an include. Both requests read the account from the shared model again
        // rather than from this state.
        if (layoutViewModel.currentDebitAccount?.account != null) {
            // A current debit account with a non-null account means a debit account already
            // exists, so it is replaced.
            changeAccount()
        } else {
            includeAccount()
        }
    }

    /**
     * Same arguments as changeAccount; the outcome arrives on the include live data and is handled
     * by its observer in observeCallbacks.
     */
    fun includeAccount() {
        DSLoading.show(context)
        viewModel.includeAccount(
            contractId = layoutViewModel.contractId,
            account = layoutViewModel.selectedAccount,
            useOverdraft = layoutViewModel.useOverdraft ?: false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Observers are registered before the content is built, so they are in place before any
        // request can be sent from the button.
        observeCallbacks()
        // Set before setContent, so the first composition already shows the account chosen on the
        // earlier screen.
        selectedAccount.value = layoutViewModel.selectedAccount
        // Clears any overdraft choice left in the shared model, so a request sends true only if
        // the switch is turned on during this view's life.
        layoutViewModel.useOverdraft = false

        // The Compose content is wrapped in HabitacaoTheme so the text and button styles resolve
        // against the app theme.
        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    ScreenContent()
                }
            }
        }
    }

}
