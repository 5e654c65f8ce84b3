/*
 * Renders a list of FGTS requests as a scrolling column of cards grouped under date headers.
 * MainScreen adds side padding and hands the list to RecyclerView. RecyclerView sorts the requests
 * newest first, groups them by start date and emits one header item per group followed by one card
 * per request. Each card maps serviceCode to a title and requestSituationCode to an icon, status
 * label and color. Tapping a card navigates to the details route with the request's protocol
 * appended.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.model.FgtsRequestsResponse.RequestPerformed
import br.gov.obletor.habitacao.helper.DateHelper
import br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.navigation.Screen
import br.gov.obletor.habitacao.ui.common.compose.HabitacaoTheme
import br.gov.obletor.habitacao.ui.common.compose.TextStyles

@Composable
fun MainScreen(
    navController: NavHostController,
    listExtract: List<RequestPerformed>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The inner column supplies the 16dp horizontal margin, so the list never touches the
        // screen edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
        ) {
            RecyclerView(listExtract, navController)
        }
    }
}

@Composable
fun RecyclerView(
    items: List<RequestPerformed>,
    navController: NavHostController
) {

    // The comparison is on the raw startDate strings, so the order is lexical, which matches
    // chronological order for these ISO-style timestamps only while they share one offset;
    // sortedWith is stable, so equal dates keep their input order.
    val itemsSort = items.sortedWith(compareByDescending { it.startDate })
    // groupBy keeps the order in which keys first appear, so groups stay newest first; the key is
    // the full timestamp, so two requests on one day at different times form two groups with
    // identical formatted headers.
    val grouped = itemsSort.groupBy { it.startDate }

    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier
            .fillMaxSize(1f)
    ) {
        // Being a separate item, this top spacer also receives the 8dp spacedBy gap after it.
        item { Spacer(modifier = Modifier.height(12.dp)) }
        // With the mock list, the one entry with the later date sorts first and gets its own
        // header and one card, then a second header is followed by the five entries sharing the
        // earlier timestamp.
        grouped.forEach { (headerTitle, items) ->
            item {
                Spacer(modifier = Modifier.padding(top = 12.dp))
                DateRequest(headerTitle)
            }
            // This items is the group's list and shadows the function parameter; cards have no
            // key, so lazy item identity is by position.
            items.forEach {
                item {
                    ExtractRequest(it, navController)
                }
            }
        }
    }

}

@Composable
fun DateRequest(date: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.icon_circle),
            contentDescription = "image description",
            tint = Color.Unspecified
        )
        // The raw timestamp is converted from FULL_TIME_ZONE_ALT to DATE_BR; when format returns
        // null the header text is empty.
        val dateString =
            DateHelper.format(date, DateHelper.Format.FULL_TIME_ZONE_ALT, DateHelper.Format.DATE_BR)
        Text(
            text = dateString ?: "",
            modifier = Modifier.weight(1f),
            style = TextStyles.bookSm.copy(color = colorResource(id = R.color.grafite_lighter_1))
        )
    }

}

@Composable
fun ExtractRequest(item: RequestPerformed, navController: NavHostController) {

    // The title is reassigned on every composition; for a serviceCode other than 3, 4 or 5 no
    // branch runs and it keeps its previous value, which is empty on first composition.
    val requestTitle = remember { mutableStateOf("") }

    // Keys are situation codes, the same set the icon/label when below uses, so a situation's
    // status text shares its color.
    val colorTitle = mapOf(
        4 to colorResource(R.color.success_st),
        7 to colorResource(R.color.fixa_grafite_st),
        1 to colorResource(R.color.laranja_cx_darker_2),
        3 to colorResource(R.color.semantica_danger_st),
        5 to colorResource(R.color.fixa_azul_cx_st),
        8 to colorResource(R.color.uva_darker_2),
    )

    when (item.serviceCode) {
        3 -> requestTitle.value =
            stringResource(R.string.use_fgts_in_installment)

        4 -> requestTitle.value =
            stringResource(R.string.label_amortization_fgts)

        5 -> requestTitle.value =
            stringResource(R.string.label_liquidation_fgts)
    }

    // Any other situation code yields null for both, which drops the leading icon and the status
    // value and leaves only the status caption.
    val (drawable, label) = when (item.requestSituationCode) {
        5 -> {
            R.drawable.icon_in_filling to stringResource(R.string.label_in_filling)
        }

        1 -> {
            R.drawable.icon_processing to stringResource(R.string.label_processing)
        }

        3 -> {
            R.drawable.icon_error to stringResource(R.string.label_error)
        }

        4 -> {
            R.drawable.icon_sucess to stringResource(R.string.label_finished)
        }

        7 -> {
            R.drawable.icon_canceled to stringResource(R.string.label_canceled)
        }

        8 -> {
            R.drawable.icon_in_cancellation to stringResource(R.string.label_in_cancellation)
        }

        else -> null to null
    }

    // A code absent from colorTitle falls back to white.
    val color = colorTitle[item.requestSituationCode] ?: Color.White

    // The outer 4dp padding leaves room for the shadow, the background after it paints the rounded
    // card, and the final 12dp padding is inner spacing around the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
            .shadow(
                elevation = 10.dp,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable {
                // The route is the details route, a slash, then the protocol, so the protocol is
                // passed as a path segment.
                val route = Screen.RequestDetails.route + "/" + item.protocol
                navController.navigate(route)
            }
            .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        drawable?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

        // weight(1f) takes all width between the two icons, keeping the chevron at the right edge.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = requestTitle.value,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.fixa_grafite_st),
                style = TextStyles.mediumSt.copy()
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.label_status),
                    style = TextStyles.bookSm.copy(colorResource(R.color.grafite_lighter_2)),
                )
                label?.let {
                    Text(
                        text = it,
                        modifier = Modifier.weight(1f),
                        style = TextStyles.mediumSm.copy(
                            color = color
                        )
                    )
                }
            }
        }

        Icon(
            painter = painterResource(id = R.drawable.icon_greater_than),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview() {
    HabitacaoTheme {
    }
}

/**
 * Sample data covers every title code (3, 4 and 5) and two situation codes (5 and 8), with one
 * entry on a later date so that two groups form.
 */
private fun mock(): List<RequestPerformed> = listOf(
    RequestPerformed(
        requestSituationCode = 5,
        serviceCode = 3,
        startDate = "2023-12-03T11:59:00.000-03:00"
    ),
    RequestPerformed(
        requestSituationCode = 5,
        serviceCode = 4,
        startDate = "2023-12-03T11:59:00.000-03:00"
    ),
    RequestPerformed(
        requestSituationCode = 5,
        serviceCode = 5,
        startDate = "2023-12-03T11:59:00.000-03:00"
    ),
    RequestPerformed(
        requestSituationCode = 8,
        serviceCode = 3,
        startDate = "2023-12-03T11:59:00.000-03:00"
    ),
    RequestPerformed(
        requestSituationCode = 8,
        serviceCode = 4,
        startDate = "2023-12-10T11:59:00.000-03:00"
    ),
    RequestPerformed(
        requestSituationCode = 8,
        serviceCode = 5,
        startDate = "2023-12-03T11:59:00.000-03:00"
    ),
)
