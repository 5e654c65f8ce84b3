package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles

/**
 * Built once at file level and shared by every use.
 */
internal val confirmAutomaticDebitButtonContent: @Composable RowScope.() -> Unit = {
    val textStyle = ButtonStyles.Primary.textStyleSt()
    Text(
        stringResource(R.string.btn_confirm_automatic_debit), Modifier.fillMaxWidth(),
        style = textStyle
    )
}
