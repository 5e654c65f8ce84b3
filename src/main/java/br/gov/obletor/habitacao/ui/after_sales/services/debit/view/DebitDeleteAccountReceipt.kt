/*
 * Shows the confirmation screen after automatic debit is turned off, drawn with Compose inside a
 * classic Fragment. onCreateView first registers back-press handling on the host activity, then
 * returns a ComposeView that draws ScreenContent inside HabitacaoTheme. ScreenContent stacks an
 * illustration, three centered texts and an info card in one scrollable column. Preview draws the
 * same content for the IDE.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.compose.UiComponents
import br.gov.obletor.habitacao.ui.common.view.BaseActivity

class DebitDeleteAccountReceipt : Fragment() {

    @Composable
    fun ScreenContent() {
        // verticalScroll comes before padding, so the 16dp padding scrolls with the content, while
        // the background fills the whole screen behind it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.background_porcelana))
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it.
            Image(
                painter = painterResource(R.drawable.undraw_organize),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
            )
            // The first positional argument of copy is the text color. Center alignment only
            // affects how lines wrap inside the Text's own width, because the Column keeps its
            // default start alignment.
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.automatic_debit_deactivated_title),
                style = TextStyles.subtitleSm.copy(colorResource(R.color.primaryAccent), textAlign = TextAlign.Center)
            )
            Text(
                modifier = Modifier
                    .padding(top = 16.dp),
                text = stringResource(R.string.automatic_debit_deactivated_subtitle),
                style = TextStyles.mediumSt.copy(colorResource(R.color.textPrimary), textAlign = TextAlign.Center)
            )
            Text(
                modifier = Modifier
                    .padding(top = 16.dp),
                text = stringResource(R.string.automatic_debit_deactivated_description),
                style = TextStyles.bookSt.copy(colorResource(R.color.textPrimary), textAlign = TextAlign.Center)
            )
            // The card gets string resource ids, not resolved strings, and its INFO type picks the
            // informational look.
            UiComponents.CxWarningCard(
                modifier = Modifier.padding(top = 24.dp),
                messageTitle = R.string.label_warning,
                text = R.string.text_if_installment_scheduled,
                cxCardType = UiComponents.CxCardTypeEnum.INFO
            )
        }
    }

    /**
     * Draws ScreenContent without the HabitacaoTheme wrapper used at runtime.
     */
    @Preview
    @Composable
    private fun Preview() {
        ScreenContent()
    }

    /**
     * The safe cast turns the back-press call into a no-op when the host is not a BaseActivity. It
     * runs again each time the view is recreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? BaseActivity)?.closeActivityOnBackPressed(result = Activity.RESULT_OK)
        // requireContext works here because the fragment is attached during onCreateView.
        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    ScreenContent()
                }
            }
        }
    }
}
