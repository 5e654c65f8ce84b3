/*
 * Lets the application component inject an AppApplication's fields through one method.
 */
package br.gov.obletor.habitacao.ui;

/**
 * Generated entry point.
 */
public interface AppApplication_GeneratedInjector {
  void injectAppApplication(AppApplication appApplication);
}
