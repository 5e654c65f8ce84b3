/*
 * Declares the component method that Hilt_ChangeDueDateFragment.inject calls to inject a
 * ChangeDueDateFragment.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.change_due_date.view;

public interface ChangeDueDateFragment_GeneratedInjector {
  void injectChangeDueDateFragment(ChangeDueDateFragment changeDueDateFragment);
}
