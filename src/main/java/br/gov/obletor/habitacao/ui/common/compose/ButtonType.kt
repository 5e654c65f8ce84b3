/*
 * Kinds of app bar button; NONE is AppBarButton's default type.
 */
package br.gov.obletor.habitacao.ui.common.compose

enum class ButtonType {
    NONE,
    BACK,
    INFO,
    MENU
}
