/*
 * Renders a rounded, bordered card that summarises a debit record. The card has a row of three
 * label/value cells for agency, operation and account, followed by up to two dated sections for
 * automatic debit and overdraft use. DebitInfoContent is the entry point. It reads fields from the
 * nullable DebitResponse with safe calls and passes them to AccountDataRow, which lays out three
 * AccountColumn cells, and to DateColumn, which draws a section only when its date is present. No
 * state is held, so everything recomposes from the arguments.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitResponse
import br.gov.obletor.habitacao.ui.common.compose.TextStyles

object DebitCommonContent {

    /**
     * Stacks a small muted label over a larger value. A null value is shown as empty text, so the
     * label still appears.
     */
    @Composable
    private fun AccountColumn(
        @StringRes topTextResId: Int,
        bottomText: String?,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(topTextResId),
                modifier = Modifier,
                style = TextStyles.bookXs.copy(color = colorResource(id = R.color.grafite_lighter_2))
            )
            Text(
                text = bottomText ?: "",
                modifier = Modifier,
                style = TextStyles.bookLg.copy(color = colorResource(id = R.color.gray_dark_2))
            )
        }
    }

    /**
     * Emits nothing when the date is null, so a missing date also drops its divider and title.
     * Otherwise it draws a divider, the title, and a row with an icon and the date inserted into
     * the label_activated_value string.
     */
    @Composable
    private fun DateColumn(
        @StringRes titleResId: Int,
        dateString: String?
    ) {
        if (dateString != null) {
            Divider(
                modifier = Modifier.padding(vertical = 8.dp),
                thickness = 1.dp,
                color = colorResource(id = R.color.cinza_lighter_1)
            )
            Text(
                text = stringResource(titleResId),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyles.mediumSm.copy(color = colorResource(id = R.color.gray_dark_2))
            )
            Row(
                modifier = Modifier.padding(top = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_root),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    tint = colorResource(id = R.color.gray_dark_2)
                )
                // weight(1f) gives the text the row width left after the icon, so long text wraps
                // inside the row.
                Text(
                    text = stringResource(R.string.label_activated_value, dateString),
                    modifier = Modifier.weight(1f),
                    style = TextStyles.bookSm.copy(color = colorResource(id = R.color.gray_dark_2))
                )
            }
        }
    }

    /**
     * The row itself adds no spacing, so the middle cell's 32dp horizontal padding is what
     * separates all three cells.
     */
    @Composable
    fun AccountDataRow(
        agency: String?,
        operation: String?,
        account: String?,
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AccountColumn(
                topTextResId = R.string.label_agency,
                bottomText = agency
            )
            AccountColumn(
                topTextResId = R.string.label_operation,
                bottomText = operation,
                modifier = Modifier.padding(horizontal = 32.dp)
            )
            AccountColumn(topTextResId = R.string.label_account, bottomText = account)
        }
    }

    /**
     * Accepts a null debit. In that case all three account values render empty and both date
     * sections are skipped, leaving only the labels inside the card.
     */
    @Composable
    fun DebitInfoContent(
        debit: DebitResponse?,
        modifier: Modifier = Modifier
    ) {
        // The background and the border share one shape so that fill and outline follow the same
        // 8dp corners.
        val shape = RoundedCornerShape(8.dp)
        // Padding comes after background and border in the chain, so it insets the content inside
        // the outline rather than enlarging the card.
        Column(
            modifier = modifier
                .background(
                    color = colorResource(id = R.color.cinza_lighter_2),
                    shape = shape
                )
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.cinza_lighter_1),
                    shape = shape
                )
                .padding(12.dp)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AccountDataRow(
                debit?.agencyText,
                debit?.operationText,
                debit?.accountText,
                Modifier.fillMaxWidth()
            )
            // The two date sections are independent. For example, if only overdraftUseStartDate is
            // set, only that section and its divider appear below the account row.
            DateColumn(titleResId = R.string.label_automatic_debit_alt, dateString = debit?.debitStartDate)
            DateColumn(titleResId = R.string.label_overdraft_use, dateString = debit?.overdraftUseStartDate)
        }
    }
}
