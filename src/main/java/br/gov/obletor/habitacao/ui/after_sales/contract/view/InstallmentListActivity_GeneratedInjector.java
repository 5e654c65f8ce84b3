/*
 * Declares the single method that fills an InstallmentListActivity's dependencies; the activity's
 * inject method reaches it by casting its generated component to this interface.
 */
package br.gov.obletor.habitacao.ui.after_sales.contract.view;

public interface InstallmentListActivity_GeneratedInjector {
    void injectInstallmentListActivity(InstallmentListActivity installmentListActivity);
}
