/*
 * Renders the details card of one FGTS request in Compose. RequestDetails turns the codes, amounts
 * and dates of a FgtsRequestsResponse.RequestPerformed into labelled rows and hands each one to
 * DetailedRequestFields, which draws nothing when its value is null or blank, so unknown codes and
 * missing fields simply drop out of the card. When the situation code is 5, the used amount is
 * followed by a user row and a participant row drawn by JointAccountFields, and a limit date is
 * added. When it is 3, a message box shows the first historical record. PreviewDetails feeds the
 * sample from mock into RequestDetails inside HabitacaoTheme.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.model.FgtsRequestsResponse
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.helper.DateHelper.Format
import br.gov.obletor.habitacao.helper.NumberHelper
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles

/**
 * Both parameters default, so calling it with no item still composes the title and an empty card,
 * because every row value is then null and hidden. nameUser is used only for the situation-5
 * split.
 */
@Composable
fun RequestDetails(
    item: FgtsRequestsResponse.RequestPerformed? = null,
    nameUser: String? = "",
) {
    // Read once and reused by three independent checks below: 5 for the split amounts, 5 again for
    // the limit date, and 3 for the message box.
    val requestSituation = item?.requestSituationCode

    // All three amounts are formatted before the situation is known, even though the pending and
    // informed amounts are shown only when the situation is 5. The results go where a non-null
    // String is required, so formatMonetary yields a String even when item is null.
    val usedAmount = NumberHelper.formatMonetary(item?.operationTotalAmount)
    val pendingAmount = NumberHelper.formatMonetary(item?.pendingAmount)
    val informedAmount = NumberHelper.formatMonetary(item?.informedAmount)

    // Service codes 3, 4 and 5 each pick a string resource. Any other code, or a null item, gives
    // null, and DetailedRequestFields then skips the row. For example, serviceCode 4 shows the
    // label_amortization_fgts text, while serviceCode 9 shows no type row at all.
    val typeRequest: String? = when (item?.serviceCode) {
        3 -> {
            stringResource(id = R.string.use_fgts_in_installment)
        }

        4 -> {
            stringResource(id = R.string.label_amortization_fgts)
        }

        5 -> {
            stringResource(id = R.string.label_liquidation_fgts)
        }

        else -> null
    }

    // Only request type codes 1 and 2 have labels; every other value hides the row.
    val requestType: String? = when (item?.requestTypeCode) {
        1 -> {
            stringResource(id = R.string.label_individual)
        }

        2 -> {
            stringResource(id = R.string.label_joint)
        }

        else -> null
    }

    // Six situation codes have labels. Codes 2 and 6, or anything else unlisted, give null, so the
    // status row disappears while the rest of the card still renders.
    val requestStatus: String? = when (item?.requestSituationCode) {
        4 -> {
            stringResource(id = R.string.label_finished)
        }

        7 -> {
            stringResource(id = R.string.label_canceled)
        }

        1 -> {
            stringResource(id = R.string.label_processing)
        }

        3 -> {
            stringResource(id = R.string.label_error)
        }

        5 -> {
            stringResource(id = R.string.label_in_filling)
        }

        8 -> {
            stringResource(id = R.string.label_in_cancellation)
        }

        else -> null
    }

    // The 24 dp spacing separates the title, the card and the optional error box.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.label_request_details),
            modifier = Modifier
                .fillMaxWidth(),
            style = TextStyles.subtitleSm.copy(
                color = colorResource(id = R.color.fixa_azul_cx_st)
            )
        )

        // The border is drawn before the background and padding, so the rounded outline wraps the
        // white fill and the 16 dp inner space sits inside both.
        Column(
            modifier = Modifier
                .border(1.dp, Color(0xFFEFF4F5), RoundedCornerShape(8.dp))
                .background(Color(0xFFFFFFFF), RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            DetailedRequestFields(
                description = stringResource(id = R.string.label_tipe),
                value = typeRequest
            )

            DetailedRequestFields(
                description = stringResource(id = R.string.label_tipe_request),
                value = requestType
            )

            DetailedRequestFields(
                description = stringResource(id = R.string.label_request_status),
                value = requestStatus
            )

            // The used amount is followed by a per-person breakdown: the user's informed amount,
            // then the first participant's pending amount marked as waiting.
            if (requestSituation == 5) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailedRequestFields(
                        description = stringResource(id = R.string.label_used_amount),
                        value = usedAmount
                    )
                    // substringBefore returns the text before the first space, or the whole string
                    // when there is none, so "First Last" becomes "First". A null name gives an
                    // empty label, but the amount row is still drawn.
                    JointAccountFields(
                        description = nameUser?.substringBefore(" ") ?: "",
                        value = informedAmount
                    )
                    // Only the first additional participant is read. A null or empty list, or a
                    // null name, leaves the label empty while the pending amount still shows.
                    val textParticipant =
                        item?.additionalParticipants?.firstOrNull()?.name?.substringBefore(" ") ?: ""
                    JointAccountFields(
                        description = textParticipant,
                        value = pendingAmount,
                        isAwaitingPayment = true
                    )
                }
            } else {
                // Outside situation 5, only the total used amount is shown.
                DetailedRequestFields(
                    description = stringResource(id = R.string.label_used_amount),
                    value = usedAmount
                )
            }

            DetailedRequestFields(
                description = stringResource(id = R.string.label_protocol),
                value = item?.protocol
            )

            // DetailedRequestFields hides the row whenever DateHelper.format gives null or blank,
            // for example when startDate is null.
            DetailedRequestFields(
                description = stringResource(id = R.string.label_date_renegotiation),
                value = DateHelper.format(
                    item?.startDate,
                    inputFormat = Format.FULL_TIME_ZONE_ALT,
                    outputFormat = Format.DATE_BR
                )
            )

            DetailedRequestFields(
                description = stringResource(id = R.string.label_request_channel),
                value = item?.requestChannelDescription
            )

            // Converted the same way as the start date. A missing end date removes the row instead
            // of showing an empty value.
            DetailedRequestFields(
                description = stringResource(id = R.string.label_conclusion_date),
                value = DateHelper.format(
                    item?.dateHourEnd,
                    inputFormat = Format.FULL_TIME_ZONE_ALT,
                    outputFormat = Format.DATE_BR
                )
            )

            // The limit date is added only in situation 5, after the other dates.
            if (requestSituation == 5) {
                DetailedRequestFields(
                    description = stringResource(id = R.string.label_limit_conclusion_date),
                    value = DateHelper.format(
                        item?.expireDate,
                        inputFormat = Format.FULL_TIME_ZONE_ALT,
                        outputFormat = Format.DATE_BR
                    )
                )
            }
        }

        // Message box shown when the request ended with an error
        if (requestSituation == 3) {
            // The box sits outside the white card as the last item of the outer column, on its own
            // grey rounded background.
            Column(
                modifier = Modifier
                    .background(colorResource(id = R.color.cinza_lighter_2), RoundedCornerShape(8.dp))
                    .padding(16.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The size is set before the padding, so the icon gets the 28 dp circle minus
                    // 8 dp on each side.
                    Box(
                        modifier = Modifier
                            .background(colorResource(id = R.color.azul_cx_lighter_5), CircleShape)
                            .size(28.dp)
                            .padding(8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_request_detail),
                            contentDescription = null,
                            tint = colorResource(id = R.color.fixa_azul_cx_st)
                        )
                    }
                    Text(
                        text = stringResource(id = R.string.label_message),
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyles.boldSt.copy(
                            color = colorResource(id = R.color.grafite_st)
                        )
                    )
                }
                // label_date is a format string that receives the last-change date of the first
                // historical record. DateHelper.format can return null here, so the elvis supplies
                // an empty argument and the text still renders.
                Text(
                    text = stringResource(
                        id = R.string.label_date,
                        DateHelper.format(
                            item?.historicalRecord?.firstOrNull()?.dateHourLastChange,
                            inputFormat = Format.FULL_TIME_ZONE_ALT,
                            outputFormat = Format.DATE_BR
                        ) ?: ""
                    ),
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 8.dp)
                        .fillMaxWidth(),
                    style = TextStyles.bookSm.copy(
                        color = colorResource(id = R.color.grafite_lighter_2)
                    )
                )
                // The message comes from the same first historical record as the date above; with
                // no record, the text is empty.
                Text(
                    text = item?.historicalRecord?.firstOrNull()?.message ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyles.bookSt.copy(
                        color = colorResource(id = R.color.grafite_st)
                    )
                )
            }
        }
    }
}

// Sample request used by the preview
private fun mock(): FgtsRequestsResponse.RequestPerformed {
    // The arguments are positional, so their order must match the RequestPerformed constructor
    // exactly. The two nested lists give RequestDetails a participant and a historical record to
    // read.
    return FgtsRequestsResponse.RequestPerformed(
        3, 2, 3, "123456789012-3",
        "2023-12-03T11:59:00.000-03:00",
        "2023-12-10T11:59:00.000-03:00",
        "2023-12-03T11:59:00.000-03:00",
        null,
        null,
        null,
        null,
        null,
        null,
        2000.0,
        2193.00,
        4193.73,
        null,
        listOf(
            FgtsRequestsResponse.AdditionalParticipant(name = "Carlos Mendes Rocha Alves")
        ),
        "APP Caixa Habitação",
        listOf(
            FgtsRequestsResponse.HistoricalRecord(
                LoremIpsum(25).values.first(),
                null,
                "2023-12-03T11:59:00.000-03:00"
            )
        )
    )
}

/**
 * Draws one label and value row, or nothing when value is null, empty or whitespace only. Every
 * optional field in RequestDetails relies on this to vanish without its own check.
 */
@Composable
fun DetailedRequestFields(description: String, value: String?) {
    if (!value.isNullOrBlank()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted label takes whatever width the value leaves. This keeps the value at
            // its natural width on the right, while a long label wraps instead of pushing the
            // value out.
            Text(
                text = description,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
                style = TextStyles.bookSt.copy(
                    color = colorResource(id = R.color.grafite_lighter_2)
                )
            )
            Text(
                text = value,
                textAlign = TextAlign.End,
                style = TextStyles.bookSt.copy(
                    color = colorResource(id = R.color.grafite_st)
                )
            )
        }
    }
}

/**
 * Draws one row of the split amount. value is non-nullable and is always shown, unlike
 * DetailedRequestFields, so an empty name still leaves an amount on screen.
 */
@Composable
fun JointAccountFields(
    description: String,
    value: String,
    isAwaitingPayment: Boolean = false
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = description,
            textAlign = TextAlign.Center,
            style = TextStyles.bookSm.copy(
                color = colorResource(id = R.color.grafite_lighter_2)
            )
        )
        // When set, a rounded waiting badge is placed between the name and the amount.
        if (isAwaitingPayment) {
            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.laranja_cx_lighter_4),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                Text(
                    text = stringResource(id = R.string.label_waiting),
                    style = TextStyles.mediumXs.copy(
                        color = colorResource(id = R.color.laranja_cx_darker_2)
                    )
                )
            }
        }

        // Here the weight is on the amount, so the name and badge keep their natural widths and
        // the amount is right-aligned in the remaining space.
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = TextStyles.mediumSm.copy(
                color = colorResource(id = R.color.grafite_st)
            )
        )
    }
}

/**
 * Renders the mock request with nameUser left at its default.
 */
@Preview
@Composable
fun PreviewDetails() {
    HabitacaoTheme {
        RequestDetails(item = mock())
    }
}
