package br.gov.obletor.habitacao.ui.after_sales.payments.center.view;

public final class PaymentsCenterClickListenerC implements android.view.View.OnClickListener {
  public final PaymentsCenterFragment fragment;

  /**
   * An id of 0 routes clicks to onFgtsClick. Every other value, negatives included, routes to
   * onPaymentAgreementClick.
   */
  public PaymentsCenterClickListenerC(PaymentsCenterFragment fragment, int id) {
    this.index = id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(android.view.View view) {
    // The index picks which of the two fragment handlers this listener calls
    switch (index) {
      case 0: {
        PaymentsCenterFragment.onFgtsClick(fragment, view);
        break;
      }
      default: {
        PaymentsCenterFragment.onPaymentAgreementClick(fragment, view);
        break;
      }
    }
  }

  public final int index;
}
