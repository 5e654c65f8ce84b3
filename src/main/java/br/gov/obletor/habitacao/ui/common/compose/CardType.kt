/*
 * Four card kinds: informational, warning, error and success.
 */
package br.gov.obletor.habitacao.ui.common.compose

enum class CardType {
    INFO,
    WARNING,
    ERROR,
    SUCCESS
}
