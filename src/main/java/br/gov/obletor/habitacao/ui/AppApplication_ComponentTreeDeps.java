/*
 * Declares no members; the class exists only as a named type.
 */
package br.gov.obletor.habitacao.ui;

public final class AppApplication_ComponentTreeDeps {
}
