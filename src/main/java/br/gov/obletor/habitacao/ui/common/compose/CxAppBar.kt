/*
 * Draws a full-width app bar with a gradient background, a single-line title, and optional icon
 * buttons at the start and end. CxAppBar lays out the row, and ImageButton draws each button. A
 * button whose type is MENU uses a remembered expanded flag to open AppBarDropDown, which lists
 * the button's menu items. getButtonIcon picks the drawable for each button type. When it returns
 * null, no icon is drawn for that button.
 */
package br.gov.obletor.habitacao.ui.common.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import br.gov.obletor.habitacao.R

/**
 * When visible is false, nothing is emitted at all, so no space is reserved for the bar.
 */
@Composable
fun CxAppBar(
    visible: Boolean = true,
    title: String,
    startButton: AppBarButton? = null,
    endButton: AppBarButton? = null
) {
    if (visible) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .shadow(3.dp)
                .fillMaxWidth()
                .background(
                    Brush
                        .linearGradient(
                            listOf(
                                Color(0xFF005CA9),
                                Color(0xFF54BBAB)
                            )
                        )
                )
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp)
        ) {
            // The end padding keeps the start icon apart from the title. The start button's box
            // uses the default start alignment.
            startButton?.let { ImageButton(it, Modifier.padding(end = 8.dp)) }
            // Because weight is applied, the title fills whatever width the buttons leave. A long
            // title is cut to one line with an ellipsis instead of pushing the end button off
            // screen.
            Text(
                text = title,
                style = TextStyles.boldSt.copy(color = colorResource(id = R.color.cinza_lighter_2)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .weight(0.9f)
            )
            // Passing true as alignEnd aligns the end icon to the end of its own box.
            endButton?.let { ImageButton(it, Modifier, true) }
        }
    }
}

@Composable
private fun ImageButton(button: AppBarButton, modifier: Modifier, alignEnd: Boolean = false) {
    // This state is remembered separately for each ImageButton. It is passed by reference to
    // AppBarDropDown, which reads it to show the menu and sets it back to false on dismiss or on
    // an item click.
    val expanded = remember { mutableStateOf(false) }

    Box(
        modifier = modifier,
        contentAlignment = if (alignEnd) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        // For a type that getButtonIcon does not map, no image is drawn. That leaves nothing to
        // click, although a drop-down may still be composed below it.
        getButtonIcon(button.type)?.let { icon: Int ->
            Image(
                painter = painterResource(id = icon),
                contentDescription = when (button.type) {
                    ButtonType.INFO -> "Informação"
                    ButtonType.MENU -> "Opções"
                    else -> stringResource(R.string.btn_back)
                },
                colorFilter = ColorFilter.tint(colorResource(id = R.color.cinza_lighter_2)),
                modifier = Modifier
                    .size(16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 16.dp),
                        onClick = {
                            // A menu button opens its drop-down instead of running its own action
                            when (button.type != ButtonType.MENU) {
                                true -> button.onClick.invoke()
                                false -> expanded.value = true
                            }
                        }
                    ),
            )
        }

        // The menu is composed only when items exist. It stays hidden until expanded becomes true,
        // and only the MENU branch of the click handler sets that.
        if (!button.menuItems.isEmpty()) AppBarDropDown(expanded, button.menuItems)
    }
}

@Composable
private fun AppBarDropDown(expanded: MutableState<Boolean>, items: List<AppBarMenuItem>) {
    // This nested theme overrides only the surface, tint and on-surface colours, so the drop-down
    // takes the app's colour resources without affecting the rest of the screen.
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(
            surface = colorResource(id = R.color.cinza_lighter_2),
            surfaceTint = colorResource(id = R.color.cinza_lighter_2),
            onSurface = colorResource(id = R.color.grafite_st)
        )
    ) {
        // The offset moves the menu 12dp toward the start and 16dp down from its default position
        // under the anchor. Each item's click runs the item's action first and then closes the
        // menu.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            offset = DpOffset((-12).dp, 16.dp),
            content = {
                items.forEach { item: AppBarMenuItem ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                onClick = {
                                    item.onClick.invoke()
                                    expanded.value = false
                                }
                            )
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                        ) {

                            // When an item has no icon, only its title is shown, with no leading
                            // gap.
                            item.iconResId?.let {
                                Image(
                                    painter = painterResource(it),
                                    contentDescription = item.title,
                                    colorFilter = ColorFilter.tint(colorResource(id = R.color.grafite_st)),
                                    modifier = Modifier.padding(end = 8.dp).size(16.dp)
                                )
                            }
                            Text(
                                text = item.title,
                                style = TextStyles.bookSt.copy(color = colorResource(id = R.color.grafite_st))
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * Only INFO, MENU and BACK have icons. Any other ButtonType reaches the else branch and yields
 * null.
 */
@DrawableRes
private fun getButtonIcon(type: ButtonType): Int? {
    return when (type) {
        ButtonType.INFO -> R.drawable.ic_info_line
        ButtonType.MENU -> R.drawable.ic_menu_1_line
        ButtonType.BACK -> R.drawable.ic_arrow_back
        else -> null
    }
}
