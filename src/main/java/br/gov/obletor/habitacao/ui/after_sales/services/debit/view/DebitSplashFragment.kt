/*
 * Shows the automatic-debit status for the current contract and lets the user configure, change or
 * deactivate it. When the view is created, it registers LiveData observers; each contract emission
 * hides the content, shows a loading dialog and requests the debit account for
 * layoutViewModel.contractId. A successful result is copied into Compose state, which makes
 * ScreenContent pick the active or inactive layout depending on whether the response has an
 * account. An error is handed to ErrorHandler with retry and finish callbacks. The action buttons
 * disable themselves when tapped and navigate to the account-selection or exclusion-term screens.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitViewModel
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.view.DSLoading

class DebitSplashFragment : Hilt_DebitSplashFragment() {

    // --- ViewModels e estados ---
    private val viewModel: DebitViewModel by activityViewModels()
    private val layoutViewModel: DebitLayoutViewModel by activityViewModels()

    /**
     * Holds the last successful response and stays null until the first success; being
     * MutableState, every write recomposes ScreenContent.
     */
    private val debitResponse: MutableState<DebitResponse?> = mutableStateOf(null)
    /**
     * Gate for the whole layout; it is set false when a reload starts, so stale data is not shown
     * while the new request runs.
     */
    private val showScreenContent: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Each button has its own flag, so tapping one does not disable the other.
     */
    private val primaryBtnEnabled: MutableState<Boolean> = mutableStateOf(true)
    private val auxiliaryBtnEnabled: MutableState<Boolean> = mutableStateOf(true)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observers are tied to viewLifecycleOwner, so they are removed when this view is
        // destroyed and registered again for each new view.
        observeCallbacks()
        // A tapped button stays disabled until the screen it opened is left and this view is made
        // again.
        primaryBtnEnabled.value = true
        auxiliaryBtnEnabled.value = true

        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    ScreenContent()
                }
            }
        }
    }

    @Composable
    private fun ScreenContent(){
        // Both checks are needed; the non-null check here is what makes the !! on the next line
        // hold.
        if (showScreenContent.value && debitResponse.value != null){

            // Active is decided only by account being non-null; for example, a response with
            // account = 12345678 selects the active image, texts and "change account" button.
            val debitActive = debitResponse.value!!.account != null
            LayoutContent(
                active = debitActive,
                splashImgResId = if (debitActive) R.drawable.undraw_debit_completing else R.drawable.undraw_organize,
                titleResId = if (debitActive) R.string.label_automatic_debit_active else R.string.label_automatic_debit_not_active,
                subtitleResId = if (debitActive) R.string.label_debit_active_subtitle else R.string.label_automatic_debit_not_active_subtitle,
                primaryBtnResId = if (debitActive) R.string.btn_change_account else R.string.btn_configure_automatic_debit,
            )
        }
    }

    @Preview(showSystemUi = true, showBackground = true)
    @Composable
    private fun Preview() {
        // Seeds the fragment's own state with a response that has an account, so the preview
        // renders the active layout.
        showScreenContent.value = true
        debitResponse.value = DebitResponse(
            agency = 1,
            agencyDigit = 0,
            operation = 13,
            account = 12345678,
            accountDigit = 9,
            debitStartDate = "23/01/2024",
            overdraftUseStartDate = "20/01/2024"
        )
        ScreenContent()
    }

    @Composable
    private fun LayoutContent(
        active: Boolean,
        @DrawableRes
        splashImgResId: Int,
        @StringRes
        titleResId: Int,
        @StringRes
        subtitleResId: Int,
        @StringRes
        primaryBtnResId: Int
    ) {

        Column {
            // weight(1f) gives the scrollable upper part all height left over, keeping the button
            // column pinned at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
            ) {
                Image(
                    painter = painterResource(id = splashImgResId), contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )
                Text(
                    text = stringResource(id = titleResId),
                    style = TextStyles.subtitleSm.copy(color = colorResource(id = R.color.feedback)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                )
                Text(
                    text = stringResource(id = subtitleResId),
                    style = TextStyles.mediumSm.copy(color = colorResource(id = R.color.neutral_n2)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )

                if (active) {
                    // Receives debitResponse.value, which is non-null here because LayoutContent
                    // is only reached through ScreenContent's guard.
                    DebitCommonContent.DebitInfoContent(
                        debitResponse.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp),
                    )

                } else {
                    // Inactive layout lists the benefits instead of account details.
                    NoDebitContent()
                }
            }
            Column(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                // onClick checks the flag as well as the enabled parameter, so a second tap
                // delivered before recomposition disables the button is ignored and navigation
                // happens once.
                Button(
                    onClick = {
                        if (primaryBtnEnabled.value) {
                            primaryBtnEnabled.value = false
                            // Passes the button's label id; handleButtonClick maps labels, not
                            // buttons, to destinations.
                            handleButtonClick(primaryBtnResId)
                        }
                    },
                    modifier = ButtonStyles.Standard.modifier.fillMaxWidth(),
                    enabled = primaryBtnEnabled.value,
                    shape = ButtonStyles.Primary.shape,
                    contentPadding = ButtonStyles.padding,
                    colors = ButtonStyles.Primary.buttonColors(),
                    elevation = ButtonStyles.Primary.elevation(),
                ) {
                    Text(
                        text = stringResource(id = primaryBtnResId),
                        style = ButtonStyles.Primary.textStyleSt(),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // The deactivate button exists only when an account is present, matching the only
                // case where deactivation makes sense in handleButtonClick.
                if (active) {
                    Spacer(modifier = Modifier.padding(top = 12.dp))
                    Button(
                        onClick = {
                            if (auxiliaryBtnEnabled.value) {
                                auxiliaryBtnEnabled.value = false
                                handleButtonClick(R.string.btn_deactivate_automatic_debit)
                            }
                        },
                        enabled = auxiliaryBtnEnabled.value,
                        modifier = ButtonStyles.Standard.modifier.fillMaxWidth(),
                        shape = ButtonStyles.AuxiliaryDestaque.shape,
                        contentPadding = ButtonStyles.padding,
                        colors = ButtonStyles.AuxiliaryDestaque.buttonColors(),
                        elevation = ButtonStyles.AuxiliaryDestaque.elevation(),
                        border = ButtonStyles.AuxiliaryDestaque.buttonBorder()
                    ) {
                        Text(
                            text = stringResource(id = R.string.btn_deactivate_automatic_debit),
                            style = ButtonStyles.AuxiliaryDestaque.textStyleSt(),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
    }

    private fun handleButtonClick(
        @StringRes
        buttonResId: Int
    ) {
        // Dispatch is by string resource id: "change account" and "configure" both go to account
        // selection, and any other id does nothing, leaving the tapped button disabled.
        when (buttonResId) {
            R.string.btn_deactivate_automatic_debit -> {
                findNavController().navigate(R.id.action_debitSplashFragment_to_debitExclusionTermFragment)
            }
            R.string.btn_change_account, R.string.btn_configure_automatic_debit -> {
                findNavController().navigate(R.id.action_debitSplashFragment_to_debitSelectAccount)
            }
        }
    }


    @Composable
    private fun NoDebitContent() {
        // These texts are literal Portuguese strings, not resources, so they are not translated
        // with the rest of the screen.
        Text(
            text = "Vantagens do débito automático:",
            style = TextStyles.subtitleSm.copy(color = colorResource(id = R.color.neutral_n2)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        )
        TextRow(text = "Evite cobrança de multa e juros por pagamento em atraso.")
        TextRow(text = "A gente faz o pagamento automático pra você com o saldo da sua conta EXEMPLO.")
    }

    @Composable
    private fun TextRow(text: String) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = 12.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check_circle_fill),
                contentDescription =  null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(16.dp),
                tint = colorResource(id = R.color.feedback)
            )
            // weight(1f) lets long text wrap within the width left beside the 16dp icon and its
            // 12dp gap.
            Text(text = text,
                style = TextStyles.bookSt.copy(color = colorResource(id = R.color.neutral_n2)),
                modifier = Modifier.weight(1f))
        }
    }

    private fun observeCallbacks() {
        // The emitted contract value is not read; the refetch uses layoutViewModel.contractId, so
        // that id must already match the new contract when this fires.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) { contractDetailsResponse ->
            showScreenContent.value = false
            getDebitAccount()
        }

        viewModel.debitAccountLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) viewModel.debitAccountLiveData.setValue(null)
            if (state is DataState.Success) {
                DSLoading.dismiss()
                debitResponse.value = state.data
                // Shared through the activity-scoped view model so other screens can read the
                // account without refetching.
                layoutViewModel.currentDebitAccount = debitResponse.value
                showScreenContent.value = true
            }
            if (state is DataState.Error) {
                DSLoading.dismiss()

                // The retry callback runs getDebitAccount again, showing the loading dialog anew;
                // the other callback closes the whole activity.
                ErrorHandler.handleError(context, state, { getDebitAccount() }, { activity?.finish() })
            }
        }
    }

    private fun getDebitAccount() {
        // Loading is shown before the request and dismissed only in the Success or Error branch of
        // the observer, so any other state leaves it visible.
        DSLoading.show(context)
        viewModel.getDebitAccount(layoutViewModel.contractId)
    }
}
