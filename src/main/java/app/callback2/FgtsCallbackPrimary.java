/*
 * Adapts a Callback to the FGTS repository's response handlers. The constructor stores the
 * repository, the request callback and a kind code. Each invoke call casts its argument to
 * CallBackRequest and passes all three values to one static handler that kind chooses: the
 * eligibility check handler or the amortization handler.
 */
package app.callback2;

import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl;
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest;

import functions.Callback;

import request.RequestCallback;

/**
 * Primary callback dispatcher for Fgts.
 */
public final class FgtsCallbackPrimary implements Callback {

    public final FgtsRepositoryImpl repository;
    public final RequestCallback callback;
    /**
     * Only 0 is matched; every other value, negative ones included, selects the amortization
     * handler.
     */
    public final int kind;

    public FgtsCallbackPrimary(FgtsRepositoryImpl repository, RequestCallback callback, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void invoke(Object arg) {
        // kind selects which repository handler receives the response
        switch (kind) {
            case 0:
                FgtsRepositoryImpl.onCheckElegibilityFgtsResponse(repository, callback, (CallBackRequest) arg);
                return;
            default:
                FgtsRepositoryImpl.onPerformAmortizationFgtsResponse(repository, callback, (CallBackRequest) arg);
                return;
        }
    }
}
