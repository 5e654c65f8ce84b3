/*
 * Keyboard classes that BaseValidator maps to the edit text's input type.
 */
package br.gov.obletor.habitacao.ui.common.input.textwatcher.validator

enum class InputType {

    NUMERIC,
    TEXT;

}
