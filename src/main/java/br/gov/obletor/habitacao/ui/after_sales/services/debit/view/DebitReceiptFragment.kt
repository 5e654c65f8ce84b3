/*
 * Shows the confirmation screen after automatic debit is switched on, drawn with Compose inside a
 * fragment. onCreateView copies the reference date, overdraft flag, selected account and
 * printed-boleto flag from the activity-scoped DebitLayoutViewModel into local Compose states. It
 * then starts observing the printed-boleto result, asks ReviewAppHelper to prompt a review and
 * returns a ComposeView that renders ScreenContent. When a printed boleto is active, two buttons
 * let the user either cancel it through PrintedBoletoViewModel, with a loading overlay and a
 * success or error dialog, or finish the activity with RESULT_OK.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitResponse
import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.helper.CxAlertDialogConfigurer
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitLayoutViewModel
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.view.BaseActivity
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view_model.PrintedBoletoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects reviewAppHelper when the fragment attaches, before onCreateView reads it.
 */
@AndroidEntryPoint
class DebitReceiptFragment : Hilt_DebitReceiptFragment() {

    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper

    /**
     * Scoped to the activity, so it holds what earlier screens of the same flow stored; this
     * fragment only reads it.
     */
    private val layoutViewModel by activityViewModels<DebitLayoutViewModel>()

    /**
     * Scoped to this fragment; its printedStatus carries the outcome of the cancel request sent by
     * cancelPrintedBoleto.
     */
    private val printedBoletoViewModel: PrintedBoletoViewModel by viewModels()

    // Estados locais de UI
    private val debitActivatedDate = mutableStateOf<String?>(null)
    /**
     * Holds a date only when overdraft use is on, so DebitInfoContent gets null for
     * overdraftUseStartDate otherwise.
     */
    private val overdraftActivatedDate = mutableStateOf<String?>(null)
    private val selectedAccount = mutableStateOf<AccountResponse.Account?>(null)
    private val hasPrintedBoleto = mutableStateOf(false)
    /**
     * Feed the enabled flag of the two buttons in ScreenContent.
     */
    private val primaryBtnEnabled = mutableStateOf(true)
    private val auxiliaryBtnEnabled = mutableStateOf(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (activity as? BaseActivity)?.closeActivityOnBackPressed(Activity.RESULT_OK)

        // Re-copied each time the view is created. With referenceDate "26/01/2024" and
        // useOverdraft true, both dates become "26/01/2024"; with useOverdraft false or null, only
        // the debit date is set.
        debitActivatedDate.value = layoutViewModel.referenceDate
        overdraftActivatedDate.value = if (layoutViewModel.useOverdraft == true) layoutViewModel.referenceDate else null
        selectedAccount.value = layoutViewModel.selectedAccount
        // A null flag counts as false, which hides the printed-boleto question and its buttons.
        hasPrintedBoleto.value = layoutViewModel.flagPrintedBoletoActive == true

        observeCallbacks()
        reviewAppHelper.reviewApp(getActivity())

        // The states are fragment fields, so writing their value from the observer or a click
        // recomposes this content.
        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    ScreenContent()
                }
            }
        }
    }

    /**
     * Writes fixed sample values into the same fragment states and renders ScreenContent, so it
     * replaces whatever onCreateView copied from the view model.
     */
    @Composable
    private fun Preview() {
        hasPrintedBoleto.value = false
        selectedAccount.value = AccountResponse.Account(
            agency = 1,
            product = 1,
            number = 12345678L,
            vd = 0,
        )
        debitActivatedDate.value = "26/01/2024"
        overdraftActivatedDate.value = null

        ScreenContent()
    }

    /**
     * Reads every local state, so it recomposes whenever any of them changes.
     */
    @Composable
    private fun ScreenContent() {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // Applied to start, top and end only, so stacked items are separated by their top
            // padding alone.
            val horizontalPaddingSize = 16.dp
            val paddingModifier = Modifier.padding(
                start = horizontalPaddingSize, top = horizontalPaddingSize, end = horizontalPaddingSize
            )

            Image(
                painter = painterResource(R.drawable.undraw_debit_completing),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().then(paddingModifier),
            )
            Text(
                text = "Débito automático ativado com sucesso!",
                modifier = Modifier.fillMaxWidth().then(paddingModifier),
                style = TextStyles.subtitleSm.copy(
                    color = colorResource(id = R.color.azul_cx_st),
                    textAlign = TextAlign.Center,
                ),
            )
            Text(
                text = "Um boleto a menos para você se preocupar!",
                modifier = Modifier.fillMaxWidth().then(paddingModifier),
                style = TextStyles.mediumSt.copy(
                    color = colorResource(id = R.color.grafite_st),
                    textAlign = TextAlign.Center,
                ),
            )

            // Taken once so each field below reads the same account; with no account, every
            // account field of the DebitResponse is null.
            val acc = selectedAccount.value

            // The DebitResponse is built here from local state rather than fetched. The agency
            // digit comes from calculateAgencyDigit on the account, and the rest are copied from
            // the account fields.
            DebitCommonContent.DebitInfoContent(
                debit = DebitResponse(
                    agency = acc?.agency,
                    agencyDigit = acc?.calculateAgencyDigit(),
                    operation = acc?.product,
                    account = acc?.number,
                    accountDigit = acc?.vd,
                    debitStartDate = debitActivatedDate.value,
                    overdraftUseStartDate = overdraftActivatedDate.value,
                ),
                modifier = Modifier.fillMaxWidth().padding(horizontalPaddingSize),
            )

            // Shown only when the shared view model reported an active printed boleto.
            if (hasPrintedBoleto.value) {
                Text(
                    text = "Gostaria de cancelar o recebimento do boleto impresso?",
                    modifier = Modifier
                        .padding(start = horizontalPaddingSize, top = 24.dp, end = horizontalPaddingSize),
                    style = TextStyles.mediumSt.copy(
                        color = colorResource(id = R.color.grafite_st),
                        textAlign = TextAlign.Center,
                    ),
                )

                Column(modifier = Modifier.padding(horizontalPaddingSize)) {
                    // Sends the cancel request through handleButtonClick, and the result arrives
                    // later through the printedStatus observer.
                    Button(
                        onClick = {
                            primaryBtnEnabled.value = false
                            handleButtonClick(R.string.btn_cancel_boleto_receiving)
                            primaryBtnEnabled.value = true
                        },
                        modifier = ButtonStyles.Standard.modifier.fillMaxWidth(),
                        enabled = primaryBtnEnabled.value,
                        shape = ButtonStyles.Primary.shape,
                        colors = ButtonStyles.Primary.buttonColors(),
                        elevation = ButtonStyles.Primary.elevation(),
                        contentPadding = ButtonStyles.padding,
                        content = {
                            Text(
                                text = stringResource(R.string.btn_cancel_boleto_receiving),
                                modifier = Modifier.fillMaxWidth(),
                                style = ButtonStyles.Primary.textStyleSt(),
                            )
                        }
                    )

                    Spacer(modifier = Modifier.padding(top = 12.dp))

                    // Leaves the flow without changing the printed boleto, finishing the activity
                    // with RESULT_OK.
                    Button(
                        onClick = {
                            auxiliaryBtnEnabled.value = false
                            handleButtonClick(R.string.btn_continue_printed_boleto)
                            auxiliaryBtnEnabled.value = true
                        },
                        modifier = ButtonStyles.Standard.modifier.fillMaxWidth(),
                        enabled = auxiliaryBtnEnabled.value,
                        shape = ButtonStyles.AuxiliaryDestaque.shape,
                        colors = ButtonStyles.AuxiliaryDestaque.buttonColors(),
                        elevation = ButtonStyles.AuxiliaryDestaque.elevation(),
                        border = ButtonStyles.AuxiliaryDestaque.buttonBorder(),
                        contentPadding = ButtonStyles.padding,
                        content = {
                            Text(
                                text = stringResource(R.string.btn_continue_printed_boleto),
                                modifier = Modifier.fillMaxWidth(),
                                style = ButtonStyles.AuxiliaryDestaque.textStyleSt(),
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Picks the action by the string resource id of the pressed button's label; an id matching
     * neither branch does nothing.
     */
    @Suppress("SameParameterValue")
    private fun handleButtonClick(buttonResId: Int) {
        when (buttonResId) {
            R.string.btn_cancel_boleto_receiving -> {
                cancelPrintedBoleto()
            }
            R.string.btn_continue_printed_boleto -> {
                close()
            }
        }
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it is removed when this fragment's view is
     * destroyed and added again when the view is created anew.
     */
    private fun observeCallbacks() {
        // Nulling the value straight after reading it means a later re-delivery to this observer
        // does not handle the same result twice. The null that is emitted next is not cleared
        // again (that would loop), and no branch handles it.
        printedBoletoViewModel.printedStatus.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) printedBoletoViewModel.printedStatus.value = null
            when (dataState) {
                is DataState.Success -> {
                    // Hides the overlay that cancelPrintedBoleto showed before sending the
                    // request.
                    DSLoading.dismiss()
                    // A success dialog whose only button, OK, closes the activity, so after a
                    // cancel the user leaves through this dialog.
                    CxAlertDialogConfigurer.configure(
                        CxAlertDialog.Builder(context),
                        CxAlertDialog.IconType.SUCCESS,
                        R.string.label_title_printed_boleto_cancelled,
                        R.string.label_description_printed_boleto_cancelled,
                    ).setAuxiliaryButton(
                        R.string.btn_ok,
                        CxAlertDialog.OnButtonClickListener {
                            this.close()
                        },
                    ).show()
                }
                is DataState.Error -> {
                    DSLoading.dismiss()
                    // The first lambda re-sends the same cancel request, which shows the overlay
                    // again. The second closes the activity, and ErrorHandler decides when each
                    // runs.
                    ErrorHandler.handleError(
                        context,
                        dataState,
                        { this.cancelPrintedBoleto() },
                        { this.close() },
                    )
                }
                else -> {
                    // The null that clearing the result dispatches back: nothing to show.
                }
            }
        }
    }

    //region BusinessLogic

    private fun close() {
        // Uses the same RESULT_OK that onCreateView registered for back presses, so leaving by
        // button or by back gives the caller the same result.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    private fun cancelPrintedBoleto() {
        // Stays visible until the observer receives Success or Error and dismisses it.
        DSLoading.show(context)
        // The contract id and the reference date come from the activity-scoped view model, with
        // the date passed as instructionsCode and isPrinted fixed to true.
        printedBoletoViewModel.changePrintedBoletoStatus(
            contractNumber = layoutViewModel.contractId,
            instructionsCode = layoutViewModel.referenceDate,
            isPrinted = true,
        )
    }
    //endregion
}
