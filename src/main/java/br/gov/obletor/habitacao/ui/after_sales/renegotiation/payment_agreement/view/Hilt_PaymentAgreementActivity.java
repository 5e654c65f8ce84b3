/*
 * Base activity that injects PaymentAgreementActivity's dependencies once a context exists. The
 * constructor registers a context-available listener whose callback runs inject. The injected flag
 * makes repeated callbacks inject only once.
 */
package br.gov.obletor.habitacao.ui.after_sales.renegotiation.payment_agreement.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import br.gov.obletor.habitacao.ui.common.view.BaseActivity;

public abstract class Hilt_PaymentAgreementActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_PaymentAgreementActivity() {
    super();
    _initHiltInternal();
  }

  
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((PaymentAgreementActivity_GeneratedInjector) generatedComponent()).injectPaymentAgreementActivity((PaymentAgreementActivity) this);
    }
  }
}
