/*
 * Adapts a Callback to two FGTS repository response handlers. invoke casts the incoming argument
 * to CallBackRequest, which throws ClassCastException for any other type. It then forwards the
 * argument, with the stored repository and request callback, to the list-data handler when kind is
 * 0.
 */
package app.callback2;

import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl;
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest;

import functions.Callback;

import request.RequestCallback;

/**
 * Secondary callback dispatcher for Fgts.
 */
public final class FgtsCallbackSecondary implements Callback {

    public final FgtsRepositoryImpl repository;
    public final RequestCallback callback;
    public final int kind;

    public FgtsCallbackSecondary(FgtsRepositoryImpl repository, RequestCallback callback, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void invoke(Object arg) {
        // kind selects which repository handler receives the response
        switch (kind) {
            case 0:
                FgtsRepositoryImpl.onGetListDataResponse(repository, callback, (CallBackRequest) arg);
                return;
            // Any kind other than 0 lands here, so the authorization deletion handler is the
            // fallback.
            default:
                FgtsRepositoryImpl.onDeleteAuthorizationFgtsResponse(repository, callback, (CallBackRequest) arg);
                return;
        }
    }
}
