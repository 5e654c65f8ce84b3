/*
 * Declares the injection hook that Hilt_FgtsTermsFragment reaches by casting its generated
 * component to this interface.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.terms.view;

public interface FgtsTermsFragment_GeneratedInjector {
  void injectFgtsTermsFragment(FgtsTermsFragment fgtsTermsFragment);
}
