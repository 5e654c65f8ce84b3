/*
 * Registers PaymentAgreementViewModel through two nested holders. BindsModule declares an abstract
 * method that types it as a ViewModel. KeyModule.provide returns the class's fully qualified name
 * as its string key.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PaymentAgreementViewModel_HiltModules {
  private PaymentAgreementViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaymentAgreementViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
        return "br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.viewmodel.PaymentAgreementViewModel";
    }
  }
}
