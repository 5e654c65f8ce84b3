package br.gov.obletor.habitacao.ui.after_sales.payments.center.view;

public final class FgtsOrPaymentAgreementClickListener implements android.view.View.OnClickListener {
  public final PaymentsCenterFragment fragment;

  /**
   * An index of 0 routes clicks to onFgtsClick. Every other value, negatives included, routes to
   * onPaymentAgreementClick.
   */
  public FgtsOrPaymentAgreementClickListener(PaymentsCenterFragment fragment, int index) {
    this.index = index;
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
