/*
 * Shows the payment slip (boleto) for an engineering assessment as a Compose screen hosted inside
 * a fragment. onCreateView copies the selected service-order status from the activity-scoped view
 * model into Compose state properties, then builds a ComposeView that renders ScreenContent.
 * ScreenContent reads those properties to fill a scrolling column with identifiers, an expandable
 * detail section, the formatted amount, the due date and the masked digitable line. Tapping the
 * copy card puts the raw digitable line on the clipboard through copyButton and shows
 * CopySuccessPopup for a few seconds. The properties are assigned before setContent, so the first
 * frame already has the real values.
 */
package br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.compose.foundation.shape.RoundedCornerShape
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.helper.MaskHelper
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.app.home.menu.engineering_assessment.view_model.ServiceOrderLayoutViewModel
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.compose.UiComponents
import br.gov.obletor.habitacao.ui.common.view.onBackPressed
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

/**
 * Hilt entry point so the activity-scoped view model below can be supplied to this fragment.
 */
@AndroidEntryPoint
class EngineeringAssessmentBoletoFragment : Hilt_EngineeringAssessmentBoletoFragment() {
    /**
     * Scoped to the host activity, so the status and opening date selected on an earlier screen
     * are visible here without being passed as arguments.
     */
    private val layoutViewModel: ServiceOrderLayoutViewModel by activityViewModels()

    /**
     * Each screen value is backed by mutableStateOf, so assigning it recomposes whatever reads it;
     * the private setters limit writes to onCreateView and Preview. Empty defaults render as blank
     * text.
     */
    var assessmentNumber by mutableStateOf("")
        private set
    /**
     * Nullable because its presence selects the layout: non-null shows the order number plus
     * opening date, null falls back to the assessment number.
     */
    var numberOs: String? by mutableStateOf(null)
        private set
    var dateOpened by mutableStateOf("")
        private set
    var registration by mutableStateOf("")
        private set
    var registry by mutableStateOf("")
        private set
    var boletoValue by mutableStateOf("")
        private set
    var boletoDateDue by mutableStateOf("")
        private set
    var digitableLine by mutableStateOf("")
        private set

    /**
     * The suppression covers the coroutine lint check on this composable; the effects below are
     * started through LaunchedEffect.
     */
    @SuppressLint("CoroutineCreationDuringComposition")
    @Composable
    fun ScreenContent() {

        // Local UI flags kept with remember, so they survive recomposition; isVisible expands the
        // detail section and isVisibleToast shows the copy confirmation.
        var isVisible by remember {
            mutableStateOf(false)
        }
        var isVisibleToast by remember {
            mutableStateOf(false)
        }

        val lazyListState = rememberLazyListState()

        // Both effects are keyed on isVisibleToast, so each change of the flag cancels and
        // restarts them. Index 10 is the last item (close, title, subtitle, card, label, amount,
        // due label, due date, digitable line, copy card, popup box), so showing the popup scrolls
        // it into view.
        LaunchedEffect(isVisibleToast) {
            if (isVisibleToast) {
                lazyListState.animateScrollToItem(10)
            }
        }
        // This effect also runs at first composition with false and simply reassigns false after
        // 3000 ms. After a tap sets the flag to true it hides the popup three seconds later; a
        // second tap within that window flips it back to false at once.
        LaunchedEffect(isVisibleToast) {
            delay(3000)
            isVisibleToast = false
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.cinza_lighter_2))
                .padding(horizontal = 16.dp),
            state = lazyListState
        ) {
            // Close button aligned to the end; its click goes through close(), which delegates to
            // onBackPressed.
            item {
                Box(
                    Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    UiComponents.CloseButton(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .align(Alignment.CenterEnd),
                        onClick = {
                            close()
                        }
                    )
                }
            }
            item {
                Text(
                    text = stringResource(R.string.boleto_engineer_assessment),
                    style = TextStyles.titleMd.copy(color = colorResource(id = R.color.grafite_mid_3)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    textAlign = TextAlign.Center
                )
            }
            item {
                Text(
                    text = stringResource(R.string.climate_assessment_scheduled_successfully),
                    style = TextStyles.bookSm.copy(textAlign = TextAlign.Center),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp)
                )
            }
            // Bordered card holding the identifiers; clip and border share the same 8 dp rounded
            // shape so the content follows the outline.
            item {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.cinza_lighter_1),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(top = 8.dp, bottom = 16.dp)
                ) {
                    // The elvis branch runs when numberOs is null, e.g. a status without an order
                    // number shows only the assessment number and no opening date.
                    numberOs?.let {
                        PopularFields(
                            "Nº da OS:",
                            it,
                            Modifier.padding(horizontal = 16.dp)
                        )
                        PopularFields(
                            "Data de abertura: ",
                            dateOpened,
                            Modifier.padding(horizontal = 16.dp)
                        )
                    } ?: PopularFields(
                        "Nº de avaliação",
                        assessmentNumber,
                        Modifier.padding(horizontal = 16.dp)
                    )
                    // The divider takes weight 1f, so it stretches across the leftover width and
                    // pushes the details toggle to the end of the row.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Divider(
                            modifier = Modifier
                                .padding(top = 8.dp, end = 8.dp)
                                .weight(1f, true),
                            thickness = 1.dp,
                            color = colorResource(id = R.color.cinza_lighter_1)
                        )

                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .clickable {
                                    // Toggling this flag both swaps the chevron icon and drives
                                    // the AnimatedVisibility below.
                                    isVisible = !isVisible
                                }
                                .padding(top = 8.dp),
                        ) {
                            Text(
                                text = stringResource(R.string.btn_more_details),
                                style = ButtonStyles.TextButton.textStyleSm()
                            )
                            // The chevron tint is read from the same text style as the label, so
                            // icon and text share one color.
                            val tint = ButtonStyles.TextButton.textStyleSm().color
                            Image(
                                painter = painterResource(id = if (isVisible) R.drawable.ic_chevron_up_filled else R.drawable.ic_chevron_down_filled),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .size(12.dp),

                                colorFilter = (if (Build.VERSION.SDK_INT >= 29) {
                                    // On API 29 and above BlendModeColorFilter is used; older
                                    // versions fall back to PorterDuffColorFilter. Both use
                                    // SRC_IN, which paints the tint over the image's opaque
                                    // pixels, and the result is wrapped for Compose.
                                    BlendModeColorFilter(tint.toArgb(), BlendMode.SRC_IN)
                                } else {
                                    @Suppress("DEPRECATION")
                                    PorterDuffColorFilter(tint.toArgb(), PorterDuff.Mode.SRC_IN)
                                }).asComposeColorFilter()
                            )
                        }
                    }

                    // Registration and registry appear only while the section is expanded, with
                    // the default enter and exit animations.
                    AnimatedVisibility(visible = isVisible) {
                        Column {
                            PopularFields(
                                "Matrícula",
                                registration,
                                Modifier.padding(horizontal = 16.dp)
                            )
                            PopularFields(
                                "Cartório",
                                registry,
                                Modifier.padding(horizontal = 16.dp)
                            )
                        }
                    }

                }
            }
            item {
                Text(
                    text = stringResource(R.string.pay_engineer_assessment_boleto),
                    style = TextStyles.boldSt.copy(textAlign = TextAlign.Center),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                )
            }
            // The amount is stored as received from the status and only formatted for display
            // here.
            item {
                Text(
                    text = NumberHelper.formatMonetary(boletoValue),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    style = TextStyles.titleSt.copy(
                        color = colorResource(id = R.color.azul_cx_lighter_1),
                        textAlign = TextAlign.Center
                    )
                )
            }
            // The string resource is filled with an empty argument; the date itself is rendered by
            // the next item.
            item {
                Text(
                    text = stringResource(R.string.expiration_date_simple, ""),
                    style = TextStyles.bookSt.copy(textAlign = TextAlign.Center),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )
            }
            item {
                Text(
                    text = boletoDateDue,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    style = TextStyles.mediumSt.copy(
                        color = colorResource(id = R.color.fixa_grafite_st),
                        textAlign = TextAlign.Center
                    )
                )
            }
            // The mask applies only to the displayed text; the clipboard receives the unmasked
            // digitableLine.
            item {
                Text(
                    text = MaskHelper.mask(digitableLine, MaskHelper.MaskFormat.BAR_CODE),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    style = TextStyles.bookSm.copy(
                        textAlign = TextAlign.Center,
                        color = colorResource(id = R.color.grafite_lighter_2)
                    )
                )
            }
            item {
                Box(
                    Modifier
                        .fillMaxSize()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 16.dp,
                            bottom = 16.dp
                        ),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // Fixed 88 dp square card acting as the copy button.
                    Card(
                        modifier = Modifier
                            .size(88.dp)
                            .clickable {
                                // The flag is toggled before the copy, so each tap also restarts
                                // the effects keyed on it.
                                isVisibleToast = !isVisibleToast
                                // The raw line is copied even when the toggle just hid the popup.
                                copyButton(digitableLine)
                            },
                        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.cinza_lighter_2)),
                        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_barcode),
                            contentDescription = null,
                            modifier = Modifier.padding(top = 8.dp),
                            tint = colorResource(id = R.color.grafite_lighter_2)
                        )
                        Text(
                            text = stringResource(R.string.copy_barcode),
                            style = TextStyles.supportMdSt.copy(
                                color = colorResource(id = R.color.grafite_lighter_2),
                                textAlign = TextAlign.Center
                            ),
                            modifier = Modifier.padding(top = 4.dp)
                        )

                    }
                }
            }
            // This item is always present, even with an empty Box, so index 10 exists as a scroll
            // target whenever the popup becomes visible.
            item {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    if (isVisibleToast) {
                        CopySuccessPopup(modifier = Modifier)
                    }
                }
            }
        }
    }

    /**
     * Box stacks children, so the background drawable sits behind the row with the check icon and
     * message. The caller supplies the base modifier.
     */
    @Composable
    fun CopySuccessPopup(modifier: Modifier) {
        Box(
            modifier = modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(horizontal = 3.dp)
                .padding(bottom = 16.dp)
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.vector),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                contentScale = ContentScale.FillWidth
            )
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icon and message both use the success color, so they match.
                val tint = colorResource(id = R.color.semantica_success_st)
                Image(
                    painter = painterResource(id = R.drawable.ic_check_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .padding(8.dp),
                    colorFilter = (if (Build.VERSION.SDK_INT >= 29) {
                        BlendModeColorFilter(tint.toArgb(), BlendMode.SRC_IN)
                    } else {
                        @Suppress("DEPRECATION")
                        PorterDuffColorFilter(tint.toArgb(), PorterDuff.Mode.SRC_IN)
                    }).asComposeColorFilter()
                )
                Text(
                    text = "Código do boleto copiado com sucesso!",
                    style = TextStyles.bookSm.copy(color = colorResource(id = R.color.semantica_success_st))
                )
            }

        }
    }

    /**
     * Writes sample values straight into the state properties; numberOs is non-null, so the
     * preview renders the order-number branch with the opening date.
     */
    @Preview
    @Composable
    private fun Preview() {
        assessmentNumber = "1234567890"
        numberOs = "12134552"
        dateOpened = "06/01/2022"
        registration = "0000000000"
        registry = "000000"
        boletoValue = "2.500,00"
        boletoDateDue = "17/02/2022"
        digitableLine = "104981799021001114442441110521618783900000765429"

        HabitacaoTheme {
            ScreenContent()
        }
    }

    /**
     * Leaves the screen through the onBackPressed helper.
     */
    fun close() {
        onBackPressed()
    }

    /**
     * context is null when the fragment is not attached, and the safe cast yields null if the
     * service is not a ClipboardManager; in either case the safe call makes this a no-op. A null
     * info is copied as empty text.
     */
    fun copyButton(info: String?) {
        val cb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("", info ?: "")
        cb?.setPrimaryClip(clip)
    }

    /**
     * Fills the state before composition and then returns a ComposeView instead of inflating an
     * XML layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing opening date becomes an empty string, so the opening-date field shows blank
        // text.
        dateOpened = layoutViewModel.selectedServiceOrderOpeningDate ?: ""
        // With no selected status every other field keeps its default; numberOs stays null, so the
        // screen shows an empty assessment number.
        layoutViewModel.selectedStatusServiceOrder?.let { status ->
            assessmentNumber =
                status.identificationEvaluation.orEmpty()
            // Assigned without a fallback, so a status with no order number switches the card to
            // the assessment-number layout.
            numberOs = status.orderService
            registration = status.property?.registration.orEmpty()
            registry = status.property?.registry.orEmpty()
            // Missing boleto data leaves the amount, due date and digitable line empty rather than
            // null.
            boletoValue = status.boleto?.value.orEmpty()
            boletoDateDue = status.boleto?.expirationDate.orEmpty()
            digitableLine = status.boleto?.digitableLine.orEmpty()
        }
        // requireContext throws if the fragment is not attached, which cannot happen while
        // onCreateView is running.
        return ComposeView(requireContext()).apply {
            setContent {
                HabitacaoTheme {
                    ScreenContent()
                }
            }
        }
    }
}
