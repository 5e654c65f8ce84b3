package br.gov.obletor.habitacao.ui.after_sales.payments.center.view;

public final class RenegotiationOrMyRequestsClickListener implements android.view.View.OnClickListener {
  public final PaymentsCenterFragment fragment;

  /**
   * An index of 0 routes clicks to onRenegotiationClick. Every other value, negatives included,
   * routes to onMyRequestsClick.
   */
  public RenegotiationOrMyRequestsClickListener(PaymentsCenterFragment fragment, int index) {
    this.index = index;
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
