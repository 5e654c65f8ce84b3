/*
 * Shows a full-screen Compose success message inside a Fragment: a check image, a title and a
 * description that scroll together, plus a full-width confirm button below them and a close icon
 * in the top-right corner. The confirm button and the close icon both call close(), which ends the
 * host activity with RESULT_OK. onCreateView also passes RESULT_OK to the host's back-press
 * handling when the host is a BaseActivity.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.pis.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.compose.UiComponents
import br.gov.obletor.habitacao.ui.common.view.BaseActivity

class FgtsPisSuccessFragment : Fragment() {
    /**
     * Renders the screen for the IDE preview only. With no host activity, close() does nothing
     * there.
     */
    @Composable
    @Preview(showBackground = true)
    private fun Preview() {
        ScreenContent()
    }

    @Composable
    private fun ScreenContent() {
        HabitacaoTheme {
            // Box stacks its children in order, so the close icon, added second, is drawn over the
            // scrolling layout.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.white))
            ) {
                MainScreenLayout()
                // Top-end alignment with 12dp padding pins the icon to the corner regardless of
                // how far the content scrolls.
                UiComponents.CloseButton(
                    Modifier
                        .padding(top = 12.dp, end = 12.dp)
                        .align(Alignment.TopEnd),
                    { close() }
                )
            }
        }
    }

    @Composable
    private fun MainScreenLayout() {
        Column {
            // weight(1f) gives this column all the height the button column leaves free. Only this
            // part scrolls, so the button stays visible at the bottom on short screens.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // A null contentDescription marks the check image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(R.drawable.ic_check_success), contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 56.dp)
                )
                Text(
                    text = stringResource(R.string.title_fgts_pis_divergent_updated),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    style = TextStyles.titleXs.copy(color = colorResource(R.color.habitacao_neutral_400))
                )
                Text(
                    text = stringResource(R.string.label_description_fgts_pis_divergent_updated),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    style = TextStyles.bookSt.copy(color = colorResource(R.color.habitacao_neutral_600_b))
                )
            }
            // The button sits outside the scrolling column, giving it a fixed 16dp gap above and
            // 12dp below.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 12.dp)
                    .padding(horizontal = 16.dp)
            ) {
                // Reuses close(), so confirming and tapping the icon end the activity the same
                // way.
                Button(
                    onClick = { close() },
                    modifier = ButtonStyles.Standard.modifier
                        .fillMaxWidth(),
                    shape = ButtonStyles.Primary.shape,
                    colors = ButtonStyles.Primary.buttonColors(),
                    elevation = ButtonStyles.Primary.elevation(),
                    contentPadding = ButtonStyles.padding
                ) {
                    Text(
                        text = stringResource(R.string.label_understand),
                        color = Color.White, style = TextStyles.semiboldSt,
                    )
                }
            }
        }
    }

    private fun close() {
        // activity is null when the fragment is not attached, as in the preview. In that case
        // close() silently does nothing.
        activity?.let {
            // The result is set before finish() so that the caller receives RESULT_OK rather than
            // the default result.
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    /**
     * Runs on every view creation. The safe cast skips the back-press setup when the host is not a
     * BaseActivity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? BaseActivity)?.closeActivityOnBackPressed(Activity.RESULT_OK)
        // requireContext() is safe here because onCreateView only runs while the fragment is
        // attached.
        return ComposeView(requireContext()).apply {
            setContent { ScreenContent() }
        }
    }
}
