/*
 * Starts one of two FGTS repository requests when execute is called. The repository, URL and body
 * are captured at construction. execute passes them, with the caller's RequestCallback, to a
 * static invoke method on FgtsRepositoryImpl that kind picks: PPP for 0 and liquidation otherwise.
 */
package app.callback2;

import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsRequest;
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl;
import br.gov.obletor.habitacao.data.common.model.CommonRequest;

import request.FailureCallback;
import request.RequestCallback;

/**
 * Request executors for Fgts.
 */
public final class FgtsRequestExecutor implements FailureCallback {

    public final int kind;
    public final FgtsRepositoryImpl repository;
    public final CommonRequest.Url url;
    /**
     * Each execute call passes this same body instance, so changes made to it between calls show
     * up in the next request.
     */
    public final FgtsRequest.Body body;

    public FgtsRequestExecutor(FgtsRepositoryImpl repository, CommonRequest.Url url, FgtsRequest.Body body, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.url = url;
        this.body = body;
    }

    @Override
    public final void execute(RequestCallback callback) {
        // kind selects which repository request is performed
        switch (kind) {
            case 0:
                FgtsRepositoryImpl.invokePerformPPP(repository, url, body, callback);
                return;
            default:
                FgtsRepositoryImpl.invokePerformLiquidationFgts(repository, url, body, callback);
        }
    }
}
