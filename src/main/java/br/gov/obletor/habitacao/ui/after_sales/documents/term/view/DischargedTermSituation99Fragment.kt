/*
 * Shows a fixed informational screen in Compose, hosted by a fragment: an image, a title, an
 * explanatory text, a button that opens an external web page and a bottom button that closes the
 * host activity. onCreateView first starts observing the activity-scoped layout view model's
 * contract data, which copies the contract id into a Compose state. It then returns a ComposeView
 * that draws ScreenContent inside the app theme.
 */
package br.gov.obletor.habitacao.ui.after_sales.documents.term.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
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

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.helper.IntentHelper
import br.gov.obletor.habitacao.ui.after_sales.documents.term.view_model.DischargedTermLayoutViewModel
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles

class DischargedTermSituation99Fragment: Fragment() {

    /**
     * Scoped to the host activity through activityViewModels, so this fragment shares the same
     * instance with any other fragment of that activity that asks for this type.
     */
    private val layoutViewModel: DischargedTermLayoutViewModel by activityViewModels()

    /**
     * Compose-observable holder for the contract id. It stays null until the first LiveData value
     * arrives, and the preview also writes to it.
     */
    private val contractIdState = mutableStateOf<String?>(null)

    private fun observeContractDetails() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // registered again on the next onCreateView. LiveData delivers its latest value once the
        // view becomes active.
        layoutViewModel.contractLiveData.observe(viewLifecycleOwner) {
            // Safe-call chain: if the response has no data or no contract, the state is set to
            // null rather than throwing.
            contractIdState.value = it.data?.contract?.id
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Runs before the ComposeView is built. The fragment's view lifecycle owner already exists
        // while onCreateView runs.
        observeContractDetails()
        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    // Wrapped in HabitacaoTheme so the styles and colors used below resolve
                    // against the app theme.
                    ScreenContent()
                }
            }
        }
    }

    @Preview(showBackground = true)
    @Composable
    private fun Preview() {
        // Sets a sample id before drawing, because no view model data exists in the preview.
        contractIdState.value = "1234567890123"
        ScreenContent()
    }

    @Composable
    fun ScreenContent() {
        // Outer column fills the screen with the background color and splits it between the
        // scrolling body and the bottom button area.
        Column(
            modifier = Modifier.fillMaxSize().background(color = colorResource(id = R.color.background_porcelana))
        ) {
            // Scrollable content takes the remaining height above the bottom button
            Column(
                modifier = Modifier.padding(horizontal = 16.dp).weight(1f).verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // The null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.img_contract_settled_services),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 12.dp)
                )

                // Padding comes before fillMaxWidth, so the centered title spans the full row
                // width below a 16dp gap.
                Text(
                    modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                    text = stringResource(R.string.label_contract_settled_title_service),
                    style = TextStyles.subtitleSm.copy(
                        color = colorResource(id = R.color.heading_violeta_1),
                        textAlign = TextAlign.Center
                    )
                )

                Text(
                    modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                    text = stringResource(R.string.text_contract_contemplated_situation_99),
                    style = TextStyles.bookSt.copy(
                        color = colorResource(id = R.color.body_Gelo)
                    )
                )

                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp)
                ) {
                    // Opens a fixed external page through IntentHelper, using the fragment's own
                    // context.
                    Button(
                        onClick = {
                            IntentHelper.openUrl(
                                context,
                                "https://www.housing.example/voce/habitacao/minha-casa-minha-vida/faixa-I/consulta-MCMV/Paginas/default.aspx"
                            )
                        },
                        modifier = ButtonStyles.ExtraSmall.modifier,
                        contentPadding = ButtonStyles.padding,
                        colors = ButtonStyles.TextButton.buttonColors()
                    ) {
                        Text(
                            text = stringResource(R.string.label_button_consult_contract),
                            style = TextStyles.TextActionSm
                        )
                    }
                }

            }
            // Sits outside the weighted column, so it keeps its space at the bottom while the body
            // scrolls. The two padding calls combine to 16dp top, 12dp bottom and 16dp on each
            // side.
            Column(
                modifier = Modifier.padding(top = 16.dp, bottom = 12.dp).padding(horizontal = 16.dp)
            ) {
                // Finishes the whole host activity, not only this fragment. If the fragment is
                // detached, activity is null and the click does nothing.
                Button(
                    onClick = { activity?.finish() },
                    modifier = ButtonStyles.Standard.modifier.fillMaxWidth(),
                    shape = ButtonStyles.Primary.shape,
                    contentPadding = ButtonStyles.padding,
                    colors = ButtonStyles.Primary.buttonColors(),
                    elevation = ButtonStyles.Primary.elevation()
                ) {
                    Text(
                        text = stringResource(R.string.label_button),
                        style = TextStyles.TextActionSm
                    )
                }
            }

        }
    }

}
