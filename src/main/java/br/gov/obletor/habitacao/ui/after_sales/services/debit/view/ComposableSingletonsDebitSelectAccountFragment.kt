package br.gov.obletor.habitacao.ui.after_sales.services.debit.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.ui.common.compose.ButtonStyles
import br.gov.obletor.habitacao.ui.common.compose.TextStyles

/**
 * Unlike the button contents, this label takes its base style from TextStyles.mediumSt rather
 * than ButtonStyles.Primary.
 */
internal val currentAccountLabelItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        stringResource(R.string.label_your_current_account),
        Modifier.fillMaxWidth().padding(16.dp),
        style = TextStyles.mediumSt.copy(color = colorResource(R.color.grafite_st))
    )
}

/**
 * Built once at file level. The label reuses
 * R.string.btn_continue, so editing that string changes this button too.
 */
internal val selectAccountContinueButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.btn_continue), Modifier.fillMaxWidth(),
        style = ButtonStyles.Primary.textStyleSt()
    )
}
