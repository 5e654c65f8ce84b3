package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles

/**
 * Built once at file level and reused by every caller.
 */
internal val exclusionTermContinueButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.btn_continue), Modifier.fillMaxWidth(),
        style = ButtonStyles.Primary.textStyleSt()
    )
}
