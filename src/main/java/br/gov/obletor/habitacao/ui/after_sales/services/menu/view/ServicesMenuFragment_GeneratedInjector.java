/*
 * Component contract that injects a ServicesMenuFragment; Hilt_ServicesMenuFragment casts its
 * component to it.
 */
package br.gov.obletor.habitacao.ui.after_sales.services.menu.view;

public interface ServicesMenuFragment_GeneratedInjector {
   void injectServicesMenuFragment(ServicesMenuFragment fragment);
}
