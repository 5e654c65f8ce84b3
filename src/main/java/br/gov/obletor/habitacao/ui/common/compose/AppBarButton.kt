/*
 * Describes an app bar button by its type, optional menu entries and click handler.
 */
package br.gov.obletor.habitacao.ui.common.compose

class AppBarButton(
    val type: ButtonType = ButtonType.NONE,
    val menuItems: List<AppBarMenuItem> = emptyList(),
    val onClick: () -> Unit
)
