/*
 * Shows a scrollable, numbered list of pending items for a proposal, with a proceed button pinned
 * below it, and builds the whole screen in Compose inside a Fragment. The items come from a view
 * model shared with the host activity. Each emission of the proposal model's LiveData copies that
 * view model's message list into Compose state, which recomposes the list. Pressing the button
 * leaves this screen through the navigation back stack and then starts the activity intent stored
 * in the same view model, if one is set.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.model.PendingMessage
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.PendingStepLayoutViewModel
import br.gov.obletor.habitacao.ui.origination.online_proposal.home.view_model.ProposalLayoutViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingStepFragment : Hilt_PendingStepFragment() {
    /**
     * Both view models are scoped to the host activity, so this fragment sees the same instances
     * that other screens of that activity fill in. It only reads from them.
     */
    private val layoutViewModel: PendingStepLayoutViewModel by activityViewModels()
    private val proposalLayoutViewModel: ProposalLayoutViewModel by activityViewModels()

    /**
     * Compose state: the list is set once the view has started, after the first composition, and
     * ScreenContent recomposes with it.
     */
    private var messageList: List<PendingMessage> by mutableStateOf(emptyList())

    /**
     * Kept as a MutableState so that reading value inside the Button composable recomposes the
     * button when the flag changes.
     */
    private val actionButtonEnabled = mutableStateOf(true)

    @Composable
    fun ScreenContent() {
        // The Int overload sets each corner radius to 8 percent of the shape's shorter side. The
        // same shape is given to both background and border so the fill and outline line up.
        val shape = RoundedCornerShape(8)
        Column(
            Modifier
                .background(
                    colorResource(R.color.background_porcelana))
        ) {
            // weight(1F) gives this scrolling column all the height the button column leaves free,
            // so the button stays at the bottom while long lists scroll above it.
            Column(
                Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1F)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_exclamation),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        top = 48.dp
                    )
                )

                Text(
                    text = stringResource(id = R.string.label_pendencies),
                    style = with(TextStyles) {
                        subtitleSm.copy(
                            color = colorResource(id = R.color.text_azul_escuro),
                            textAlign = TextAlign.Center
                        )
                    },
                    modifier = Modifier
                        .padding(
                            top = 16.dp
                        )
                        .fillMaxWidth()
                )

                Text(
                    text = stringResource(id = R.string.label_there_are_one_or_more_pendencies),
                    style = with(TextStyles) {
                        mediumSt.copy(
                            color = colorResource(id = R.color.text_cinza_escuro),
                            textAlign = TextAlign.Center
                        )
                    },
                    modifier = Modifier
                        .padding(
                            top = 16.dp
                        )
                        .fillMaxWidth()
                )

                // The message box sets its padding after its background and border, so the 16 dp
                // inset falls inside the outline. spacedBy puts 16 dp between the rows.
                Column(
                    Modifier
                        .padding(top = 16.dp)
                        .background(
                            color = colorResource(id = R.color.cinza_lighter_2),
                            shape = shape
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(R.color.cinza_lighter_1),
                            shape = shape
                        )
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The number shown is index plus one, so the first message reads "1. " and the
                    // third reads "3. ". An empty list leaves only the padded, outlined box.
                    messageList.forEachIndexed { index, pendingMessage ->
                        Row(
                            Modifier.fillMaxWidth()
                        ) {
                            Text(
                                text = "${index + 1}. ",
                                style = with(TextStyles) {
                                    mediumSm.copy(
                                        color = colorResource(id = R.color.text_cinza_escuro)
                                    )
                                }
                            )

                            // weight(1F) lets the message take the width left after the number, so
                            // long text wraps under itself rather than under the number.
                            Text(
                                text = pendingMessage.message,
                                style = with(TextStyles) {
                                    bookSm.copy(
                                        color = colorResource(id = R.color.text_cinza_escuro)
                                    )
                                },
                                modifier = Modifier.weight(1F)
                            )
                        }
                    }
                }
            }
            Column(
                Modifier
                    .padding(vertical = 16.dp)
            ) {
                // actionButton runs synchronously between the two writes, so the flag is true
                // again by the time the handler returns.
                Button(
                    onClick = {
                        actionButtonEnabled.value = false
                        actionButton()
                        actionButtonEnabled.value = true
                    },
                    modifier = ButtonStyles.Standard.modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp
                        ),
                    enabled = actionButtonEnabled.value,
                    shape = ButtonStyles.Primary.shape,
                    colors = ButtonStyles.Primary.buttonColors(),
                    elevation = ButtonStyles.Primary.elevation(),
                    contentPadding = ButtonStyles.padding
                ) {
                    Text(
                        text = stringResource(id = R.string.label_button_proceed)
                    )
                }
            }
        }
    }

    /**
     * The preview writes sample data straight into the state property before composing. It renders
     * ScreenContent without HabitacaoTheme.
     */
    @Preview
    @Composable
    private fun Preview() {
        messageList = listOf(
            PendingMessage("Cliente do CPF 999.999.999-99 informou que é casado, mas não cadastrou o cônjuge."),
            PendingMessage("O bairro que você informou para o José está com algum erro na digitação. Favor corrigir."),
            PendingMessage("Verifique a data de nascimento de José.")
        )
        ScreenContent()
    }

    /**
     * The back stack is popped first, and then the optional intent is started. When stepToGoIntent
     * is null, the button only leaves this screen.
     */
    private fun actionButton() {
        findNavController().popBackStack()
        layoutViewModel.stepToGoIntent?.let {
            startActivity(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observed value itself is ignored. Each emission is only a signal to re-read
        // layoutViewModel.messageList. Tying the observer to viewLifecycleOwner stops delivery
        // when the view is destroyed and registers a fresh observer on each view creation.
        proposalLayoutViewModel.proposalModel.observe(viewLifecycleOwner) {
            messageList = layoutViewModel.messageList
        }

        // The ComposeView is the fragment's whole view. Wrapping in HabitacaoTheme gives
        // ScreenContent the app theme that the preview lacks.
        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    ScreenContent()
                }
            }
        }
    }
}
