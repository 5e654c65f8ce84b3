/*
 * Routes FGTS repository responses to one of three static handlers on FgtsRepositoryImpl. The kind
 * code fixed at construction picks the handler. invoke casts each incoming argument to
 * CallBackRequest before passing it on with the stored repository and request callback.
 */
package app.callback2;

import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl;
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest;

import functions.Callback;

import request.RequestCallback;

/**
 * Tertiary callback dispatcher for Fgts.
 */
public final class FgtsCallbackTertiary implements Callback {

    public final FgtsRepositoryImpl repository;
    public final RequestCallback callback;
    public final int kind;

    public FgtsCallbackTertiary(FgtsRepositoryImpl repository, RequestCallback callback, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void invoke(Object arg) {
        // kind selects which repository handler receives the response
        switch (kind) {
            case 0:
                FgtsRepositoryImpl.onGetFgtsAuthorizationListResponse(repository, callback, (CallBackRequest) arg);
                return;
            case 1:
                FgtsRepositoryImpl.onPerformPPPResponse(repository, callback, (CallBackRequest) arg);
                return;
            // Kind 2 and every value other than 0 and 1 reach the accounts handler; for example,
            // kind 7 is also routed to onGetFgtsAccountsResponse.
            default:
                FgtsRepositoryImpl.onGetFgtsAccountsResponse(repository, callback, (CallBackRequest) arg);
                return;
        }
    }
}
