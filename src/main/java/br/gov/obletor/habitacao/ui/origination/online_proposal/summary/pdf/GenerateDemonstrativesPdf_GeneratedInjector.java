/*
 * Declares the hook that Hilt_GenerateDemonstrativesPdf.inject() uses to fill a
 * GenerateDemonstrativesPdf's dependencies.
 */
package br.gov.obletor.habitacao.ui.origination.online_proposal.summary.pdf;

public interface GenerateDemonstrativesPdf_GeneratedInjector {
  void injectGenerateDemonstrativesPdf(GenerateDemonstrativesPdf generateDemonstrativesPdf);
}
