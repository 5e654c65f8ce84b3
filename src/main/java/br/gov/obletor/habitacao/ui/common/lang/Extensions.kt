/*
 * Calls the two-argument block only when both arguments are non-null, and returns null otherwise.
 */
package br.gov.obletor.habitacao.ui.common.lang

fun <T1,T2,R>nonNull(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? =
    if (p1 != null && p2 != null)
        block(p1, p2)
    else
        null
