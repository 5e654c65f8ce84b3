/*
 * Forwards the result of a contract request to one of two static handlers in
 * ContractRepositoryImpl, along with the repository, callback and contract number captured at
 * construction.
 */
package app.data.callbacks;

import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepositoryImpl;
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest;

import xc.e_2;

public final class ContractCallback implements ad.b_2 {
    public final e_2 callback;
    public final String contractNumber;
    public final int kind;
    public final ContractRepositoryImpl repository;

    /**
     * The two constructors differ only in argument order. (repository, callback, number) sets kind
     * 0, whose b treats the result as a CallBackRequest, while (repository, number, callback) sets
     * kind 1, whose b treats it as a Throwable.
     */
    public ContractCallback(ContractRepositoryImpl contractRepositoryImpl, e_2 requestCallback, String contractNumber) {
        this.kind = 0;
        this.repository = contractRepositoryImpl;
        this.callback = requestCallback;
        this.contractNumber = contractNumber;
    }

    public ContractCallback(ContractRepositoryImpl contractRepositoryImpl, String contractNumber, e_2 requestCallback) {
        this.kind = 1;
        this.repository = contractRepositoryImpl;
        this.contractNumber = contractNumber;
        this.callback = requestCallback;
    }

    @Override // ad.b_2
    public final void b(Object result) {
        switch (this.kind) {
            case 0:
                ContractRepositoryImpl.onContractsResponse(this.repository, this.callback, this.contractNumber, (CallBackRequest) result);
                return;
            default:
                ContractRepositoryImpl.onDetailRemoteError(this.repository, this.contractNumber, this.callback, (Throwable) result);
                return;
        }
    }
}
