/*
 * Shows an information screen written in Jetpack Compose and hosted inside a plain fragment.
 * onCreateView returns a ComposeView that draws ScreenContent inside HabitacaoTheme. ScreenContent
 * puts a title row with a close button above a message text, all in one vertically scrollable
 * column. The close button pops this fragment off the navigation back stack, which returns the
 * user to whatever destination opened it.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.compose.UiComponents

class ChangeDueDateInformationFragment : Fragment() {

    @Composable
    private fun Preview() {
        ScreenContent()
    }

    @Composable
    fun ScreenContent() {

        // Vertical scrolling keeps the whole message reachable when it is taller than the screen.
        Column(modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()))
        {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the title all width the button leaves free, so a long title
                // wraps instead of pushing the close button off the row.
                Text(
                    text = stringResource(id = R.string.title_information),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, top = 16.dp),
                    style = TextStyles.titleXs.copy(
                        color = colorResource(id = R.color.ui01)
                    )
                )

                // The spacer's 8dp start padding is the minimum gap between the title and the
                // button.
                Spacer(modifier = Modifier.padding(start = 8.dp))

                // The top and end padding of 12dp is less than the title's 16dp, which lines the
                // button's visual edge up with the text margins.
                UiComponents.CloseButton(
                    modifier = Modifier.padding(top = 12.dp, end = 12.dp),
                    onClick = {
                        findNavController().popBackStack()
                    }
                )
            }

            Text(
                text = stringResource(id = R.string.message_information),
                modifier = Modifier
                    .padding(16.dp),
                style = TextStyles.bookSt.copy(
                    color = colorResource(id = R.color.ui10)
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireContext is safe here because onCreateView only runs while the fragment is
        // attached.
        return ComposeView(requireContext()).apply {
            setContent {
                // Wrapping the content in the theme gives the shared text styles and components
                // the app's theme values.
                HabitacaoTheme {
                    ScreenContent()
                }
            }
        }
    }
}
