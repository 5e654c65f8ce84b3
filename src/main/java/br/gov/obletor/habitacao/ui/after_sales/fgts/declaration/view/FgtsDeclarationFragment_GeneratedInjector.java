/*
 * Injection hook the fragment's base class calls on its component.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.declaration.view;

public interface FgtsDeclarationFragment_GeneratedInjector {
  void injectFgtsDeclarationFragment(FgtsDeclarationFragment fgtsDeclarationFragment);
}
