package br.gov.obletor.habitacao.ui.after_sales.payments.center.view;

public final class PaymentsCenterClickListenerB implements android.view.View.OnClickListener {
  public final PaymentsCenterFragment fragment;

  /**
   * An id of 0 routes clicks to onRenegotiationClick. Every other value, negatives included,
   * routes to onMyRequestsClick.
   */
  public PaymentsCenterClickListenerB(PaymentsCenterFragment fragment, int id) {
    this.index = id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(android.view.View view) {
    // The index picks which of the two fragment handlers this listener calls
    switch (index) {
      case 0: {
        PaymentsCenterFragment.onRenegotiationClick(fragment, view);
        break;
      }
      default: {
        PaymentsCenterFragment.onMyRequestsClick(fragment, view);
        break;
      }
    }
  }

  public final int index;
}
