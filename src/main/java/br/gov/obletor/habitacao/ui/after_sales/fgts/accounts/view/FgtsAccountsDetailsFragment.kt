/*
 * Shows how much of a debt will be taken from the user's FGTS accounts, using data from a view
 * model scoped to the activity. onCreateView copies each value emitted by the view model's
 * selectedAccountIndicator into a Compose state holder, then returns a ComposeView whose content
 * reads that holder. ScreenContent draws a summary box with the total and a second box with one
 * card per account that has a positive balance, and FgtsAccountCardLayout draws each card. Because
 * the holder is Compose state, each new emission redraws the screen. Until the first emission the
 * holder is null, so the second box shows only its heading.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAccountsResponse
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model.AccountsIndicatorModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.model.FgtsAccountModel
import br.gov.obletor.habitacao.ui.after_sales.fgts.accounts.view_model.FgtsAccountsLayoutViewModel
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FgtsAccountsDetailsFragment :
    Hilt_FgtsAccountsDetailsFragment() {

    /**
     * activityViewModels returns the instance held by the hosting activity, so a value another
     * screen of that activity puts in selectedAccountIndicator appears here.
     */
    private val fgtsAccountsLayoutViewModel: FgtsAccountsLayoutViewModel by activityViewModels()

    /**
     * This is Compose state rather than a plain field. ScreenContent reads value while composing,
     * so each assignment, from the observer or from Preview, schedules a recomposition. A null
     * value means nothing has arrived yet.
     */
    private val accountsIndicator =
        mutableStateOf<AccountsIndicatorModel?>(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observer is bound to the view's lifecycle, so LiveData removes it when the view is
        // destroyed. A value the LiveData already holds is delivered once the view becomes active.
        fgtsAccountsLayoutViewModel.selectedAccountIndicator.observe(
            viewLifecycleOwner,
            { accountsIndicator.value = it }
        )
        // The screen is built in Compose instead of inflated XML. HabitacaoTheme wraps everything
        // ScreenContent draws.
        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    ScreenContent()
                }
            }
        }
    }

    @Composable
    fun ScreenContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // This summary box uses the same background, border and padding as the box below it,
            // so a style change must be made in both.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .background(
                        colorResource(id = R.color.cinza_lighter_2),
                        RoundedCornerShape(8.dp)
                    )
                    .border(
                        1.dp,
                        colorResource(id = R.color.cinza_lighter_1),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(16.dp)

            ) {
                Text(
                    text = stringResource(id = R.string.label_your_share_to_debit),
                    style = TextStyles.mediumSt.copy(color = colorResource(id = R.color.azul_bancario_600)),
                    modifier = Modifier.fillMaxWidth()
                )
                // The safe call passes null to formatMonetary while no indicator has arrived.
                Text(
                    text = NumberHelper.formatMonetary(accountsIndicator.value?.totalAmount),
                    style = TextStyles.heavyXl.copy(color = colorResource(id = R.color.cinza_dark_1)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .background(
                        colorResource(id = R.color.cinza_lighter_2),
                        RoundedCornerShape(8.dp)
                    )
                    .border(
                        1.dp,
                        colorResource(id = R.color.cinza_lighter_1),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.label_values_to_debit),
                    style = TextStyles.boldSt.copy(color = colorResource(id = R.color.azul_bancario_600)),
                    modifier = Modifier.fillMaxWidth()
                )
                // Only accounts with a positive balance get a card, numbered in order
                var number = 1
                // number is declared inside the composable, so every recomposition restarts it at
                // 1. A null balance counts as 0.0 and is skipped. For example, balances 0.0,
                // 300.0, null and 200.0 give two cards, numbered 1 and 2, and the skipped accounts
                // leave no gap in the numbering.
                accountsIndicator.value?.accountList?.forEach { accountModel ->
                    val balance = accountModel.balance ?: 0.0
                    if (balance > 0.0) {
                        // The amount to debit is the model's own balance, while the card's last
                        // figure comes from the nested account record, so the two can differ.
                        FgtsAccountCardLayout(
                            number = number,
                            amountToDebit = balance,
                            account = accountModel.account
                        )
                        number++
                    }
                }
            }
        }
    }

    /**
     * Draws one card as label and value pairs: the amount to debit, the employer's masked CNPJ and
     * the account's current FGTS balance. Values are read from account by safe calls, so a null
     * account still draws, with null passed to the helpers.
     */
    @Composable
    private fun FgtsAccountCardLayout(
        number: Int,
        amountToDebit: Double?,
        account: FgtsAccountsResponse.FgtsAccount?
    ) {
        // The divider only separates cards. Card 1 has none above it, and every later card gets
        // one.
        if (number > 1)
            Divider(
                thickness = 1.dp,
                color = colorResource(id = R.color.cinza_lighter_1),
                modifier = Modifier
                    .padding(top = 16.dp)
            )
        Text(
            text = stringResource(id = R.string.label_debit_in_fgts_account, number),
            style = TextStyles.bookSm.copy(colorResource(id = R.color.grafite_lighter_2)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )
        Text(
            text = NumberHelper.formatMonetary(amountToDebit),
            style = TextStyles.mediumSt.copy(color = colorResource(id = R.color.azul_bancario_600)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
        )
        Text(
            text = stringResource(id = R.string.label_employer_subscription),
            style = TextStyles.bookSm.copy(colorResource(id = R.color.grafite_lighter_2)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )
        // The CNPJ is read through account.employer.cnpj, and a null at any level passes null to
        // maskCnpj.
        Text(
            text = MaskHelper.maskCnpj(account?.employer?.cnpj),
            style = TextStyles.mediumSm.copy(color = colorResource(id = R.color.azul_bancario_600)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
        )

        Text(
            text = stringResource(id = R.string.label_current_fgts_balance),
            style = TextStyles.bookSm.copy(colorResource(id = R.color.grafite_lighter_2)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )
        Text(
            text = NumberHelper.formatMonetary(account?.balance),
            style = TextStyles.mediumSm.copy(color = colorResource(id = R.color.azul_bancario_600)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
        )
    }

    /**
     * Writes sample data into the same state holder the observer fills and then composes
     * ScreenContent, so the preview shows two cards without a view model.
     */
    @Preview
    @Composable
    private fun Preview() {
        val firstBalance = 12500.0
        accountsIndicator.value = AccountsIndicatorModel(
            15000.0,
            listOf(
                FgtsAccountModel(1, firstBalance, "").apply {
                    account = FgtsAccountsResponse.FgtsAccount(
                        employer = FgtsAccountsResponse.Employer(subscription = 64010870000124L),
                        balance = firstBalance,
                        worker = FgtsAccountsResponse.Worker(admissionDate = "01/01/1980")
                    )
                },
                FgtsAccountModel(2, 5000.0, "").apply {
                    account = FgtsAccountsResponse.FgtsAccount(
                        employer = FgtsAccountsResponse.Employer(subscription = 12343250000890L),
                        balance = 5300.0,
                        worker = FgtsAccountsResponse.Worker(admissionDate = "03/05/1990")
                    )
                }
            )
        )
        // This call comes after the assignment, so the first composition already sees the sample
        // data.
        ScreenContent()
    }
}
