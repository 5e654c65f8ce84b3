/*
 * Builds a sample card from a fully filled DebitResponse with both dates set, so that every part
 * of DebitInfoContent is drawn, including both date sections.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import androidx.compose.runtime.Composable
import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitResponse

@Composable
private fun Preview() {
    DebitCommonContent.DebitInfoContent(
        debit = DebitResponse(
            agency = 1,
            agencyDigit = 0,
            operation = 13,
            account = 12345678L,
            accountDigit = 9,
            debitStartDate = "23/01/2024",
            overdraftUseStartDate = "20/01/2024",
        )
    )
}
