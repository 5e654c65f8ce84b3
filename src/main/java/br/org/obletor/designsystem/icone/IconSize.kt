package br.org.obletor.designsystem.icone

/**
 * Sizes of a [DscIcone]; the `tamanho` attribute gives the index into [values] (res/values/attrs.xml
 * declares the same order), so a missing attribute gives STANDARD.
 */
enum class IconSize {
    STANDARD,
    SMALL,
    MEDIUM,
    LARGE,
}
