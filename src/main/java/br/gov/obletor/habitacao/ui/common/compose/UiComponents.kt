/*
 * Thin Composables that fix the app's icons, grafite text color and TextStyles onto Material 3
 * widgets, so callers pass only text, state and callbacks. The wrapper CxWarningCard resolves
 * string resource ids and maps CxCardTypeEnum to CardType before handing off to the package-level
 * card.
 */
package br.gov.obletor.habitacao.ui.common.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.gov.obletor.habitacao.R
import br.gov.obletor.habitacao.helper.MaskHelper

/**
 * Small Compose pieces shared by the screens.
 */
object UiComponents {

    /** Card kinds of [CxWarningCard], one per [CardType]. */
    enum class CxCardTypeEnum(val cardType: CardType) {
        /**
         * Each entry wraps the CardType of the same name, and cardType is the value the card
         * receives.
         */
        INFO(CardType.INFO),
        WARNING(CardType.WARNING),
        ERROR(CardType.ERROR),
        SUCCESS(CardType.SUCCESS)
    }

    /** The "X" button that closes a screen. */
    @Composable
    fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
        // The modifier goes on the IconButton, so size and placement apply to the whole touch
        // target.
        IconButton(onClick = onClick, modifier = modifier) {
            // The btn_close string serves as the content description, so screen readers announce
            // the button.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(id = R.string.btn_close),
                tint = colorResource(id = R.color.grafite)
            )
        }
    }

    /** The masked contract number label ("Contrato ..."). */
    @Composable
    fun ContractNumber(number: String?, modifier: Modifier = Modifier) {
        // The number may be null; it is passed as is to MaskHelper.maskContractId, and the result
        // fills the label_contract_id placeholder.
        Text(
            text = stringResource(id = R.string.label_contract_id, MaskHelper.maskContractId(number)),
            style = TextStyles.bookSm.copy(color = colorResource(id = R.color.grafite)),
            modifier = modifier
        )
    }

    /** A check box with its label; the box keeps its own state and reports each change. */
    @Composable
    fun CheckBox(
        modifier: Modifier = Modifier,
        text: String,
        checked: Boolean = false,
        onCheckedChange: (Boolean) -> Unit
    ) {
        // remember has no key, so only the first checked value counts; later changes to the
        // checked argument do not reset the box.
        var isChecked by remember { mutableStateOf(checked) }
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // Local state is updated before the callback, so the box redraws even if the caller
            // ignores the change.
            Checkbox(
                checked = isChecked,
                onCheckedChange = {
                    isChecked = it
                    onCheckedChange(it)
                },
                colors = CheckboxDefaults.colors(checkedColor = colorResource(id = R.color.azul_cx_darker_2))
            )
            // The label has no click handler, so only the box itself toggles.
            Text(
                text = text,
                style = TextStyles.bookSm.copy(color = colorResource(id = R.color.grafite)),
                modifier = Modifier.padding(start = 4.dp)
            )
        }
    }

    /** The warning card of compose/CxWarningCard with a title and a text from resources. */
    @Composable
    fun CxWarningCard(
        modifier: Modifier = Modifier,
        @StringRes messageTitle: Int,
        @StringRes text: Int,
        cxCardType: CxCardTypeEnum = CxCardTypeEnum.INFO
    ) {
        // The fully qualified name picks the package-level CxWarningCard instead of this member of
        // the same name.
        br.gov.obletor.habitacao.ui.common.compose.CxWarningCard(
            modifier = modifier,
            cardType = cxCardType.cardType,
            cardTitle = stringResource(id = messageTitle),
            cardDescription = stringResource(id = text)
        )
    }
}
