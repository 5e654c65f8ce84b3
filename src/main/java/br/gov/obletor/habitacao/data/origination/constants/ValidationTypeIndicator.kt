/*
 * Pairs two validation kinds with one-letter codes and display labels.
 */
package br.gov.obletor.habitacao.data.origination.constants

enum class ValidationTypeIndicator(val value: String, val text: String) {
    UPDATED("A", "Validação atualizada"),
    EXISTING("E", "Validação existente");
}
