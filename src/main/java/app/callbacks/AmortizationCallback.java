/*
 * Forwards one response to an amortization repository handler. The instance captures a repository,
 * an emitter and a selector, and each call to b passes the received value to a static handler
 * along with the first two. Selector 0 routes to the boleto-fetch handler, and any other number,
 * such as 1, routes to the export handler.
 */
package app.callbacks;

import br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepositoryImpl;
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest;

// Passes a received response to the amortization handler chosen by switchingField.
public final class AmortizationCallback
        implements ad.b_2 {
    public final int switchingField;

    public final AmortizationRepositoryImpl repository;

    public final xc.e_2 emitter;

    public AmortizationCallback(AmortizationRepositoryImpl repository, xc.e_2 emitter, int switchingField) {
        this.switchingField = switchingField;
        this.repository = repository;
        this.emitter = emitter;
    }

    @Override
    public final void b(Object value) {
        switch (this.switchingField) {
            case 0:
                AmortizationRepositoryImpl.onGetAmortizationBoletoResponse(this.repository, this.emitter, (CallBackRequest) value);
                break;
            default:
                AmortizationRepositoryImpl.onExportBoletoResponse(this.repository, this.emitter, (CallBackRequest) value);
                break;
        }
    }
}
