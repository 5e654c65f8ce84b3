/*
 * Shows a Compose screen where the user picks a new due day, 1 to 25, for a contract, and sends
 * that change. The contract id comes from a view model scoped to the activity. Each id it emits
 * starts a fetch of the current due date, and the result fills the state that the composables
 * read. The save button sends the current day, the new day and the contract id, and the reply
 * opens a dialog that ends the activity. The three mutableStateOf fields link the observers, the
 * click handlers and the UI, so writing any of them recomposes the screen.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.due_date.model.DueDateResponse
import br.gov.obletor.habitacao.data.common.DataState
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.ErrorHandler
import br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model.ChangeDueDateLayoutViewModel
import br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view_model.ChangeDueDateViewModel
import br.gov.obletor.habitacao.ui.common.compose.AppBarButton
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.ButtonType
import br.gov.obletor.habitacao.ui.common.compose.CardType
import br.gov.obletor.habitacao.ui.common.compose.CxAppBar
import br.gov.obletor.habitacao.ui.common.compose.CxWarningCard
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles
import br.gov.obletor.habitacao.ui.common.compose.UiComponents
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper
import br.gov.obletor.habitacao.ui.common.view.DSLoading
import br.gov.obletor.habitacao.ui.common.view.cx_alert_dialog.CxAlertDialog
import br.gov.obletor.habitacao.ui.common.view.onBackPressed

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Any path that leaves this screen calls activity?.finish(), so the fragment ends the whole
 * activity rather than popping back to an earlier destination.
 */
@AndroidEntryPoint
class ChangeDueDateFragment : Hilt_ChangeDueDateFragment() {

    /**
     * Used only after a change succeeds, to ask for an app review once the success dialog is
     * shown.
     */
    @Inject
    lateinit var reviewAppHelper: ReviewAppHelper
    /**
     * Scoped to this fragment, and holds both the LiveData for fetching the due date and the
     * LiveData for changing it.
     */
    private val dueDateViewModel: ChangeDueDateViewModel by viewModels()
    /**
     * Scoped to the activity, so it is shared with other fragments in the same activity; here it
     * only supplies the contract id.
     */
    private val layoutViewModel: ChangeDueDateLayoutViewModel by activityViewModels()
    /**
     * Stays null until the contract id LiveData emits, and is then passed as is to both requests.
     */
    private val contractIdState = mutableStateOf<String?>(null)
    /**
     * Holds the day of the month as text produced by DateHelper, and stays null until the first
     * fetch succeeds. updateDueDate converts it back to an Int, and the save button compares it
     * with the selected day.
     */
    private val currentDueDate = mutableStateOf<String?>(null)
    /**
     * Holds 0 when no day is chosen, or else a day from 1 to 25 picked in the calendar. The back
     * handler also reads it to decide whether to confirm before leaving.
     */
    private val selectedDueDate = mutableStateOf(0)

    /**
     * Reads contractIdState, currentDueDate and selectedDueDate directly, so a value set by an
     * observer or a click redraws the parts that use it.
     */
    @Composable
    fun ScreenContent() {
        Column {
            CxAppBar(
                title = stringResource(id = R.string.label_change_due_date),
                startButton = AppBarButton(ButtonType.BACK) { onBackPressed() },
                endButton = AppBarButton(ButtonType.INFO) {
                    // The info button goes to the information destination, while back goes through
                    // onBackPressed and the callback registered in onCreateView.
                    findNavController().navigate(R.id.action_change_due_date_fragment_to_change_due_date_information)
                }
            )
            Column(modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
            ) {
                // Receives null until the activity view model emits an id.
                UiComponents.ContractNumber(
                    number = contractIdState.value,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                CurrentDueDateRow()
                Text(
                    text = stringResource(id = R.string.text_information_due_date),
                    style = TextStyles.mediumSt.copy(color = colorResource(id = R.color.grafite)),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                )
                CxWarningCard(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp),
                    cardType = CardType.INFO,
                    cardDescription = stringResource(id = R.string.label_information)
                )
                // Adds its spacer and its five rows straight into this scrolling Column, so they
                // sit between the two texts.
                CalendarLayout()
                Text(
                    text = stringResource(id = R.string.text_information),
                    style = TextStyles.bookSm.copy(color = colorResource(id = R.color.grafite)),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                )
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 12.dp)
                        .padding(horizontal = 16.dp)
                ) {
                    // Enabled only when a day is picked (0 means none) and its number differs from
                    // the shown current day. For example, current "12" with 12 selected stays
                    // disabled, while 15 selected enables it.
                    Button(
                        enabled = (selectedDueDate.value > 0
                                && currentDueDate.value?.toIntOrNull() != selectedDueDate.value),
                        modifier = ButtonStyles.Standard.modifier.fillMaxWidth(),
                        shape = ButtonStyles.Primary.shape,
                        contentPadding = ButtonStyles.padding,
                        colors = ButtonStyles.Primary.buttonColors(),
                        elevation = ButtonStyles.Primary.elevation(),
                        content = {
                            Text(
                                text = stringResource(id = R.string.btn_save_changes),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        },
                        onClick = {
                            updateDueDate()
                        }
                    )
                }
            }
        }
    }

    /**
     * Registers the back callback and the three observers before building the ComposeView, so the
     * state they fill is ready when the UI first reads it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner, so the callback goes away with this view. Because it is
        // enabled from the start, it takes over the system back action for as long as the view
        // exists.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Tapping the selected day again resets it to 0, so clearing the pick also skips
                // the confirmation.
                if (selectedDueDate.value == 0) {
                    activity?.finish()
                } else {
                    // The primary button ends the activity, while the cancel button has no
                    // listener set here, so the user stays on the screen.
                    CxAlertDialog.Builder(context)
                        .setTitle(R.string.title_discard_changes)
                        .setMessage(getString(R.string.message_warning_discard_changes))
                        .setPrimaryButton(
                            textResId = R.string.title_discard_changes,
                            onButtonClickListener = {
                                activity?.finish()
                            }
                        )
                        .setAuxiliaryButton(
                            textResId = R.string.btn_cancel
                        ).show()
                }
            }
        })

        // The contract observer starts the first fetch, so registering the due date observer right
        // after it means the result has a receiver once it arrives.
        observeContractDetails()
        observeCurrentDueDate()
        observerChangeDueDate()

        // The fragment's whole view is this single ComposeView, with the theme wrapped around the
        // screen.
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            HabitacaoTheme {
                ScreenContent()
            }
        }

        return composeView
    }

    /**
     * LiveData also delivers its current value when the view becomes active, so an id that is
     * already set starts a fetch right away. Each later emission stores the new id and fetches
     * again.
     */
    private fun observeContractDetails() {
        layoutViewModel.contractIdLiveData.observe(viewLifecycleOwner) {
            contractIdState.value = it
            getCurrentDueDate()
        }
    }

    private fun observeCurrentDueDate() {
        dueDateViewModel.dueDateLiveData.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) dueDateViewModel.dueDateLiveData.value = null
            // The LiveData was cleared just above so that a later observer does not receive this
            // same result again; the null it dispatches back is not cleared again (that would loop).
            when (dataState) {
                is DataState.Success<*> -> {
                    // Hides the loading indicator that getCurrentDueDate showed.
                    DSLoading.dismiss()
                    // The payload is cast to DueDateResponse.DueDate. Its dataVencimento is
                    // reformatted from DateHelper.Format.DATE_BR to DateHelper.Format.DAY, so only
                    // the day part is kept and shown.
                    val dueDate = dataState.data as DueDateResponse.DueDate
                    currentDueDate.value =
                        DateHelper.format(
                            dueDate.dataVencimento,
                            DateHelper.Format.DATE_BR,
                            DateHelper.Format.DAY
                        )
                }
                is DataState.Error -> {
                    DSLoading.dismiss()
                    // Retry fetches again with the contract id already stored, while close ends
                    // the activity.
                    ErrorHandler.handleError(context, dataState,
                        onRetry = {
                            getCurrentDueDate()
                        },
                        onClose = {
                            activity?.finish()
                        })
                }
                else -> {
                    // no action
                }
            }
        }
    }

    /**
     * Follows the same pattern as observeCurrentDueDate: a non-null result is cleared right away
     * so it is handled only once.
     */
    private fun observerChangeDueDate() {
        dueDateViewModel.changeDueDateLiveData.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) dueDateViewModel.changeDueDateLiveData.value = null
            when (dataState) {
                is DataState.Success<*> -> {
                    DSLoading.dismiss()
                    // The payload may be null, and showSuccessChangeDueDate accepts that through
                    // safe calls.
                    showSuccessChangeDueDate(dataState.data as DueDateResponse.ChangeDueDate?)
                    reviewAppHelper.reviewApp(activity)
                }
                is DataState.Error -> {
                    DSLoading.dismiss()
                    // Both the code and the message are parsed from the exception text. When no
                    // message can be parsed, the app's default error text is used.
                    val codeFromErrorText = ErrorHandler.getCodeFromErrorText(dataState.exception.message)
                    val messageFromErrorText = ErrorHandler.getMessageFromErrorText(dataState.exception.message)
                        ?: getString(R.string.api_default_error)
                    // A 422 code shows a warning whose only button ends the activity, with no
                    // retry. Any other error goes to the shared handler, whose retry sends the
                    // same three values again.
                    if(codeFromErrorText == 422) {
                        CxAlertDialog.Builder(context)
                            .setIcon(CxAlertDialog.IconType.ERROR)
                            .setTitle(R.string.label_warning)
                            .setMessage(messageFromErrorText)
                            .setAuxiliaryButton(
                                textResId = R.string.btn_ok,
                                onButtonClickListener = {
                                    activity?.finish()
                                }
                            ).show()
                    } else {
                        ErrorHandler.handleError(context, dataState,
                            onRetry = {
                                updateDueDate()
                            },
                            onClose = {
                                activity?.finish()
                            })
                    }
                }
                else -> {
                    //no action
                }
            }
        }
    }

    /**
     * The new day is left-padded to two digits, so 5 becomes "05". It is passed to the string
     * resource together with the next instalment date exactly as received.
     */
    private fun showSuccessChangeDueDate(success: DueDateResponse.ChangeDueDate?) {
        CxAlertDialog.Builder(context)
            .setIcon(CxAlertDialog.IconType.SUCCESS)
            .setTitle(R.string.title_registration_data_updated)
            .setMessage(
                getString(
                    R.string.message_success_service_change_due_date,
                    success?.diaVencimentoNovo?.toString()?.padStart(2, '0'),
                    success?.dataProximaPrestacao
                )
            )
            .setAuxiliaryButton(textResId = R.string.btn_ok) {
                // Success always ends the activity once the user confirms, so the new due date is
                // never shown again on this screen.
                activity?.finish()
            }.show()
    }

    /**
     * Shows the loading indicator first, and each branch of observeCurrentDueDate that handles a
     * result hides it.
     */
    private fun getCurrentDueDate() {
        DSLoading.show(context)
        dueDateViewModel.getDueDate(contractIdState.value)
    }

    /**
     * Uses the values on screen at click time. For example, current "08" and selected 15 send 8
     * and 15 with the stored contract id. The button only allows this when 15 is not equal to 8.
     */
    private fun updateDueDate() {
        DSLoading.show(context)
        dueDateViewModel.updateDueDate(
            contractIdState.value,
            currentDueDate.value?.toInt(),
            selectedDueDate.value
        )
    }

    @Composable
    private fun CurrentDueDateRow() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp)
        ){
            Image(
                painter = painterResource(id = R.drawable.ic_calendar),
                contentDescription = null
            )
            Text(
                text = stringResource(id = R.string.label_current_due_date),
                style = TextStyles.bookSt.copy(color = colorResource(id = R.color.grafite_lighter_1)),
                modifier = Modifier
                    .padding(start = 8.dp)
            )
            // Shows empty text until the first fetch succeeds and sets currentDueDate.
            Text(
                text = currentDueDate.value ?: "",
                style = TextStyles.mediumSt.copy(color = colorResource(id = R.color.grafite)),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f)
            )
        }
    }

    /**
     * Its children go straight into the caller's Column. The empty Box, with only top padding,
     * works as a 12dp spacer before the rows.
     */
    @Composable
    private fun CalendarLayout() {
        Box(modifier = Modifier.padding(top = 12.dp))
        // Days 1 to 25, laid out in five rows of five
        var day = 1
        // day is a plain local variable that starts again at 1 on each recomposition and rises
        // across both loops. Row 1 gets 1 to 5, and row 5 gets 21 to 25.
        repeat(5) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .padding(horizontal = 24.dp)
            ) {
                repeat(5) {
                    DayLayout(day)
                    day++
                }
            }
        }
    }

    /**
     * Draws one selectable day. Its look depends only on whether selectedDueDate equals dueDate,
     * so selecting one day redraws the old and new tiles.
     */
    @Composable
    private fun DayLayout(dueDate: Int) {
        val shape = RoundedCornerShape(size = 8.dp)
        val selectedColor = colorResource(id = R.color.yellow_default)
        val selectedTextColor = colorResource(id = R.color.cinza_lighter_2)
        val backgroundColor = colorResource(id = R.color.cinza_lighter_2)
        val textColor = colorResource(id = R.color.grafite_lighter_1)
        val borderColor = colorResource(id = R.color.cinza_darker_1)
        // When the tile is selected, the background and border use the same yellow, so the border
        // blends in. Unselected tiles keep the grey border.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .width(36.dp)
                .height(38.dp)
                .background(
                    color = if (selectedDueDate.value == dueDate) selectedColor else backgroundColor,
                    shape = shape
                )
                .border(
                    width = 1.dp,
                    color = if (selectedDueDate.value != dueDate) borderColor else selectedColor,
                    shape = shape
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true)
                ) {
                    // Tapping the selected day clears it back to 0, and tapping another day
                    // replaces it. For example, with 10 selected, tapping 10 gives 0 and tapping 3
                    // gives 3.
                    selectedDueDate.value = if (dueDate == selectedDueDate.value) 0 else dueDate
                }
        ) {
            Text(
                text = dueDate.toString(),
                style = TextStyles.mediumSt.copy(
                    color = if (selectedDueDate.value == dueDate) selectedTextColor else textColor
                )
            )
        }
    }

    /**
     * Renders the screen at phone size in the IDE preview.
     */
    @Preview(
        name = "Phone",
        device = Devices.PIXEL_2,
        widthDp = 360,
        heightDp = 640,
        showBackground = true,
        backgroundColor = 0xFFFAFAFA,
        showSystemUi = true
    )
    @Composable
    private fun Preview() {
        // Writes the fields directly with sample values, so the preview shows a contract and a
        // current day without any observers or requests.
        currentDueDate.value = "01"
        contractIdState.value = "9999888776543"
        ScreenContent()
    }
}
