/*
 * Component contract that injects a ServicesActivity; Hilt_ServicesActivity casts its component to
 * it.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.menu.view;

public interface ServicesActivity_GeneratedInjector {
   void injectServicesActivity(ServicesActivity activity);
}
