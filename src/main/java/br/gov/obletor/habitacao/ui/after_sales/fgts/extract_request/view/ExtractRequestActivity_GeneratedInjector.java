/*
 * Injection hook the activity's base class calls on its component.
 */
package br.gov.obletor.habitacao.ui.after_sales.fgts.extract_request.view;

public interface ExtractRequestActivity_GeneratedInjector {
  void injectExtractRequestActivity(ExtractRequestActivity extractRequestActivity);
}
