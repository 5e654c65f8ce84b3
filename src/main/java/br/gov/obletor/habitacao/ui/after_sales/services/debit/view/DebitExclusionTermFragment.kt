/*
 * Shows a term for cancelling automatic debit, where a checkbox enables an agree button that opens
 * a confirmation dialog. Confirming calls deleteAccount on an activity-scoped view model. The
 * result comes back through deleteAccountLiveData to handleDeleteState. On success the fragment
 * navigates forward; on error it shows an error with a retry. When the current debit account has
 * hasReducer set to false, the term is skipped and the dialog opens at once. Two Compose state
 * fields, written from plain fragment code, decide what ScreenContent draws on each recomposition.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.services.debit.view_model.DebitViewModel
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.compose.UiComponents
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebitExclusionTermFragment : Hilt_DebitExclusionTermFragment() {

    /**
     * Scoped to the host activity, so this instance and its deleteAccountLiveData outlive this
     * fragment's view.
     */
    private val viewModel: DebitViewModel by activityViewModels()
    /**
     * Supplies contractId and currentDebitAccount, which are read as they are when initialize and
     * deleteSelectedAccount run.
     */
    private val layoutViewModel: DebitLayoutViewModel by activityViewModels()

    /**
     * Snapshot state, so setting it from initialize or Preview recomposes ScreenContent; it stays
     * false while the dialog is shown in place of the term.
     */
    private var showScreenContent by mutableStateOf(false)
    /**
     * Mirrors the checkbox. It is turned off on click and turned back on only by handleDeleteState
     * after a Success or Error.
     */
    private var actionButtonEnabled by mutableStateOf(false)

    /**
     * The observer is registered before initialize can open the dialog, so a result already held
     * in the shared LiveData reaches handleDeleteState once the view lifecycle starts.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        observer()
        initialize()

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
        // The whole column scrolls, because the term paragraphs can be taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(id = R.color.background_porcelana),
                )
                .verticalScroll(rememberScrollState())
        ) {
            // When this is false only the background is drawn, which is the case behind the dialog
            // for an account with hasReducer set to false.
            if (showScreenContent) {
                Text(
                    text = stringResource(id = R.string.title_automatic_debit_exclusion_term),
                    style = TextStyles.subtitleSm.copy(color = colorResource(id = R.color.azul_cx_st)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                )

                TermParagraph(
                    text = "Declaro estar ciente que:",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                )

                TermParagraph(
                    text = "• O cancelamento do débito dos encargos do financiamento imobiliário em conta corrente ensejará em perda da taxa reduzida," +
                            " prevista na estratégia de relacionamento do meu contrato, passando a ser aplicada ao contrato a taxa de juros de balcão.",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                )

                TermParagraph(
                    text = "• Durante o período de vigência do financiamento imobiliário, a condição contratada na estratégia de relacionamento cancelada" +
                            " poderá ser readquirida, sem efeito retroativo, mediante requerimento formal realizado por mim e somente após a comprovação" +
                            " da contratação do produto/serviço que originou a perda da condição.",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                )

                TermParagraph(
                    text = "• O próximo vencimento de encargo após a alteração da forma de pagamento do meu contrato, poderá ter o seu agendamento futuro realizado," +
                            " cabendo a mim o acompanhamento da conta e solicitação de retirada do lançamento futuro.",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                )

                // Each checkbox change is copied into actionButtonEnabled, so unchecking disables
                // the button again.
                UiComponents.CheckBox(
                    modifier = Modifier
                        .padding(top = 24.dp, bottom = 8.dp)
                        .padding(horizontal = 16.dp),
                    text = "${stringResource(id = R.string.label_agree_terms)}.",
                    checked = false
                ) { actionButtonEnabled = it }

                Column(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 12.dp)
                        .padding(horizontal = 16.dp)
                ) {
                    // The click disables the button before opening the dialog, so a second tap
                    // cannot open another dialog while the first is still showing.
                    Button(
                        onClick = {
                            actionButtonEnabled = false
                            showConfirmationDialog()
                        },
                        modifier = ButtonStyles.Standard.modifier.fillMaxWidth(),
                        enabled = actionButtonEnabled,
                        shape = ButtonStyles.Primary.shape,
                        colors = ButtonStyles.Primary.buttonColors(),
                        elevation = ButtonStyles.Primary.elevation(),
                        contentPadding = ButtonStyles.padding
                    ) {
                        Text(
                            text = stringResource(id = R.string.btn_i_agree),
                            style = ButtonStyles.Primary.textStyleSt()
                        )
                    }
                }
            }
        }
    }

    @Composable
    @Preview(showBackground = true)
    private fun Preview() {
        // Sets the state directly, because initialize never runs in a preview and the content
        // would otherwise stay hidden.
        showScreenContent = true
        ScreenContent()
    }

    @Composable
    private fun TermParagraph(
        text: String,
        modifier: Modifier = Modifier
    ) {
        // The style's colour is replaced with the grafite resource, so every paragraph shares one
        // look.
        Text(
            text = text,
            modifier = modifier,
            style = TextStyles.bookSt.copy(
                color = colorResource(id = R.color.grafite_st)
            )
        )
    }

    private fun handleDeleteState(state: DataState<*>?) {
        // Reset before handling so a re-created view observing this LiveData does not replay the
        // last result. The null this dispatches back is not cleared again (that would loop).
        if (state != null) viewModel.deleteAccountLiveData.value = null

        // A null state skips both branches. For example, the null written back by the reset above
        // does nothing here.
        if (state is DataState.Success<*>) {
            DSLoading.dismiss()
            findNavController().navigate(R.id.action_debitExclusionTermFragment_to_debitDeleteFragment)
            // Turns the button back on, so that returning to this screen leaves it usable.
            actionButtonEnabled = true
        }

        if (state is DataState.Error) {
            DSLoading.dismiss()
            actionButtonEnabled = true
            // The first lambda runs the deletion again, which shows the loading again; the
            // trailing lambda finishes the activity.
            ErrorHandler.handleError(context, state, { deleteSelectedAccount() }) { activity?.finish() }
        }
    }

    /**
     * Shows the loading that handleDeleteState dismisses, then starts the deletion; the outcome
     * arrives only through deleteAccountLiveData.
     */
    fun deleteSelectedAccount() {
        DSLoading.show(context)
        viewModel.deleteAccount(
            layoutViewModel.contractId,
            layoutViewModel.currentDebitAccount
        )
    }

    private fun initialize() {
        val currentDebitAccount = layoutViewModel.currentDebitAccount
        // The test is true only for a non-null account whose hasReducer is false. A null account,
        // a null flag or true all show the term.
        if (currentDebitAccount?.hasReducer == false) showConfirmationDialog()
        else showScreenContent = true
    }

    private fun observer() {
        viewModel.deleteAccountLiveData.observe(viewLifecycleOwner, ::handleDeleteState)
    }

    /**
     * Either choice ends this screen's flow. The primary button starts the deletion, and the
     * auxiliary button finishes the activity without deleting.
     */
    private fun showConfirmationDialog() {
        CxAlertDialog.Builder(context).apply {
            setTitle(R.string.btn_deactivate_automatic_debit)
            setMessage(R.string.description_deactivate_automatic_debit)
            setPrimaryButton(
                textResId = R.string.btn_deactivate_automatic_debit,
                onButtonClickListener = {
                    deleteSelectedAccount()
                }
            )
            setAuxiliaryButton(
                textResId = R.string.btn_keep_automatic_debit,
                onButtonClickListener = {
                    activity?.finish()
                }
            )
        }.show()
    }
}
