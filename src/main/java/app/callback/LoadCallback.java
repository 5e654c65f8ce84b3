/*
 * Captures a kind number and three objects, and on a callback casts them and forwards them in a
 * fixed order to one static handler. dispatchCallback reports a Throwable either to a contract
 * repository or to a login view model. dispatchResult starts one of seven repository requests with
 * the supplied RequestCallback. The fields are final and nothing else is stored, so each instance
 * always follows the same route.
 */
package app.callback;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import br.gov.obletor.habitacao.data.after_sales.boleto.model.BoletoRequest;
import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.debit.model.PrintedBoletoRequest;
import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.fgts.model.PPPSimulateRequest;
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.incorporation.model.IncorporationRequest;
import br.gov.obletor.habitacao.data.after_sales.incorporation.repository.IncorporationRepositoryImpl;
import br.gov.obletor.habitacao.data.common.model.CommonRequest;
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeRequest;
import br.gov.obletor.habitacao.data.origination.documents.repository.DocumentProposalRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest;
import br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.proposal.model.CheckListDocumentsRequest;
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepositoryImpl;
import br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl;

import functions.Callback;

import request.FailureCallback;
import request.RequestCallback;

/**
 * Holds three captured values and routes each callback to the method selected by {@code kind}.
 */
public final class LoadCallback implements FailureCallback, Callback {
    /**
     * dispatchCallback treats only 1 specially, and dispatchResult names 0 and 2 through 6. Every
     * other value takes the default branch of the method called, so kind 1 reaching dispatchResult
     * goes to the checklist request and casts its objects for that call.
     */
    public final int kind;

    public final Object target;
    /**
     * Read as the request Url in most dispatchResult branches. Kind 6 reads it as a
     * ParticipantRequest.Query, kind 1 as a String, and the default error branch as an
     * ActivityResultLauncher.
     */
    public final Object first;
    /**
     * Read as the request Query or Body in dispatchResult, as the RequestCallback for kind 1
     * errors, and as the Context in the login error branch.
     */
    public final Object second;

    /**
     * Takes the values without checks, so mistyped objects are found only by the casts at
     * dispatch.
     */
    public LoadCallback(Object lambdaTarget, Object lambdaFirst, Object lambdaSecond, int lambdaKind) {
        this.kind = lambdaKind;
        this.target = lambdaTarget;
        this.first = lambdaFirst;
        this.second = lambdaSecond;
    }

    /**
     * item is the reported failure and is cast to Throwable in both branches. Kind 1 forwards it
     * with the String from first and the callback from second; anything else goes to the login
     * error handler with the launcher and the Context.
     */
    @Override
    public void dispatchCallback(Object item) {
        switch (kind) {
            case 1 -> { ContractRepositoryImpl.onContractsRemoteError((ContractRepositoryImpl) this.target, (String) this.first, (RequestCallback) this.second, (Throwable) item); }
            default -> { AuthViewModelImpl.handleLoginError((AuthViewModelImpl) this.target, (ActivityResultLauncher) this.first, (Context) this.second, (Throwable) item); }
        }
    }

    /**
     * Each branch passes target, first, second and the outcome callback in that order. Only kind 6
     * uses different argument types, carrying a participant Query and a Main model instead of a
     * Url and a request.
     */
    @Override
    public void dispatchResult(RequestCallback callback) {
        switch (kind) {
            case 0 -> { BoletoRepositoryImpl.subscribeBoletoList((BoletoRepositoryImpl) this.target, (CommonRequest.Url) this.first, (BoletoRequest.Query) this.second, callback); }
            case 2 -> { DebitRepositoryImpl.subscribePrintedBoletoStatus((DebitRepositoryImpl) this.target, (CommonRequest.Url) this.first, (PrintedBoletoRequest.Body) this.second, callback); }
            case 3 -> { FgtsRepositoryImpl.invokeSimulatePPP((FgtsRepositoryImpl) this.target, (CommonRequest.Url) this.first, (PPPSimulateRequest.Body) this.second, callback); }
            case 4 -> { IncorporationRepositoryImpl.subscribeSimulation((IncorporationRepositoryImpl) this.target, (CommonRequest.Url) this.first, (IncorporationRequest.Query) this.second, callback); }
            case 5 -> { DocumentProposalRepositoryImpl.subscribeListDocumentsProposal((DocumentProposalRepositoryImpl) this.target, (CommonRequest.Url) this.first, (DocumentTypeRequest.Query) this.second, callback); }
            case 6 -> { ParticipantsRepositoryImpl.subscribeUpdateParticipant((ParticipantsRepositoryImpl) this.target, (ParticipantRequest.Query) this.first, (ParticipantRequest.Main) this.second, callback); }
            default -> { ProposalRepositoryImpl.sendChecklistRequest((ProposalRepositoryImpl) this.target, (CommonRequest.Url) this.first, (CheckListDocumentsRequest.Query) this.second, callback); }
        }
    }
}
