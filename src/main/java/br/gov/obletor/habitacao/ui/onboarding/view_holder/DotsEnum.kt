/*
 * The two states a page indicator dot can be drawn in.
 */
package br.gov.obletor.habitacao.ui.onboarding.view_holder

enum class DotsEnum {

    CHECKED,
    UNCHECKED
}
