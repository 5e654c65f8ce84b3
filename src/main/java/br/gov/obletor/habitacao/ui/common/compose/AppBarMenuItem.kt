/*
 * One app bar menu entry with a title, an optional icon resource and a click action.
 */
package br.gov.obletor.habitacao.ui.common.compose

data class AppBarMenuItem(val title: String, val iconResId: Int? = null, val onClick: () -> Unit)
