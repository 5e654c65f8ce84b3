/*
 * Captures a kind number and two objects and routes each incoming callback to one static handler.
 * Responses and a registry result go through dispatchCallback, request starts go through
 * dispatchResult, token results go to the auth use case, and resolveLocal does a lookup in a
 * session store. Which field holds which object depends on the constructor used, because the two
 * constructors assign their arguments in opposite order, and each branch casts target and payload
 * to match that order.
 */
package app.callback;

import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.discharged_term.repository.DischargedTermRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.due_date.repository.DueDateRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsRequest;
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.operations.repository.OperationsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.repository.PaymentForThemRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.sidec.di.repository.AccountsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.sidec.model.AccountsRequest;
import br.gov.obletor.habitacao.data.common.model.CommonRequest;
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest;
import br.gov.obletor.habitacao.data.common.repository.BaseRepository;
import br.gov.obletor.habitacao.data.origination.attendance.repository.AttendanceRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeRequest;
import br.gov.obletor.habitacao.data.origination.documents.repository.DocumentProposalRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.proposal.model.ProposalFieldRequest;
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryResponse;
import br.gov.obletor.habitacao.data.origination.service_channel.repository.ChanelRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepositoryImpl;
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCaseImpl;
import br.gov.obletor.habitacao.ui.origination.online_proposal.property.caixa.view_model.PropertyCaixaViewModel;

import context.ContextKey;

import validation.ValidationSession;

import strategy.Strategies;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import functions.Callback;

import request.FailureCallback;
import request.RequestCallback;

/**
 * Holds two captured values and routes each callback to the method selected by {@code kind}.
 */
public final class ResultCallback implements Callback, FailureCallback, Strategies.Resolver, AuthorizationService.TokenResponseCallback {
    /**
     * dispatchCallback names 0, 1, 4, 6, 7, 8, 10, 12, 13, 14, 16 and 17, and dispatchResult names
     * 2, 3, 5, 9 and 11. Other values take the default branch of the method called.
     */
    public final int kind;

    public final Object target;
    public final Object payload;

    /**
     * Puts the repository in target and the RequestCallback in payload, the layout that the
     * numbered dispatchCallback branches cast to. Java picks this overload over the Object one
     * whenever the arguments' static types fit BaseRepository and RequestCallback, so new
     * ResultCallback(repo, cb, 7) stores target = repo and payload = cb.
     */
    public ResultCallback(BaseRepository resultCallback, RequestCallback requestCallback, int kind) {
        this.kind = kind;
        this.target = resultCallback;
        this.payload = requestCallback;
    }

    /**
     * Assigns in reverse: the first argument goes to payload and the second to target.
     * dispatchResult, resolveLocal, onTokenRequestCompleted and the default dispatchCallback
     * branch read this layout; for example, kind 3 expects (repository, Url) and resolveLocal
     * expects (session, key). A repository passed with static type Object lands in payload, the
     * opposite of the other constructor.
     */
    public ResultCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.payload = first;
        this.target = second;
    }

    /**
     * payload must hold the AuthUseCaseImpl and target the AuthorizationResponse, which is the
     * Object constructor's layout. Both token outcome arguments are forwarded unchanged.
     */
    @Override public void onTokenRequestCompleted(TokenResponse tokenResponse,  AuthorizationException authorizationException) { AuthUseCaseImpl.tokenRequestCallback((AuthUseCaseImpl) this.payload, (AuthorizationResponse) this.target, tokenResponse, authorizationException); }
    /**
     * Returns whatever the session's store holds for the key. The local named kind is the
     * ContextKey taken from target and shadows the int field. A null session throws
     * NullPointerException at the store access.
     */
    @Override public Object resolveLocal() { ValidationSession paymentDecision = (ValidationSession) this.payload; ContextKey kind = (ContextKey) this.target; return paymentDecision.store.lookup(kind); }

    /**
     * Numbered branches cast item to CallBackRequest. Kind 0 passes the callback to its handler
     * before the repository, but it casts the fields the same way as the other numbered branches.
     */
    @Override
    public void dispatchCallback(Object item) {
        switch (kind) {
            case 0 -> { BoletoRepositoryImpl.handleGenerateBoletoCallback((RequestCallback) this.payload, (BoletoRepositoryImpl) this.target, (CallBackRequest) item); }
            case 1 -> { DebitRepositoryImpl.onGetAccountResponse((DebitRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 4 -> { FgtsRepositoryImpl.onAuthorizeFgtsResponse((FgtsRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 6 -> { NegotiationRepositoryImpl.onGetNegotiationResponse((NegotiationRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 7 -> { OperationsRepositoryImpl.handleOperationsResponse((OperationsRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 8 -> { PaymentForThemRepositoryImpl.forwardPerformResponse((PaymentForThemRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 10 -> { AttendanceRepositoryImpl.handleAgencyResponse((AttendanceRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 12 -> { ParticipantsRepositoryImpl.onUpdateParticipantResponse((ParticipantsRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 13 -> { PropertyCaixaRepositoryImpl.updatePropertyProposalResponse((PropertyCaixaRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 14 -> { ProposalRepositoryImpl.handleProposalsResponse((ProposalRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 16 -> { ChanelRepositoryImpl.handleResponse((ChanelRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 17 -> { TermsAcceptancesRepositoryImpl.onProposalTermsResponse((TermsAcceptancesRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            // Every unlisted kind lands here. It reads payload as the view model, target as a
            // String and item as RegistryResponse.Data rather than a CallBackRequest, so it needs
            // the Object constructor called with (view model, String).
            default -> { PropertyCaixaViewModel.onRegistryResultByRegistryOfficeName((PropertyCaixaViewModel) this.payload, (String) this.target, (RegistryResponse.Data) item); }
        }
    }

    /**
     * Every branch reads payload as the repository and target as its Url or Query, matching the
     * Object constructor called with (repository, request). item is passed as the RequestCallback
     * that receives the outcome.
     */
    @Override
    public void dispatchResult(RequestCallback item) {
        switch (kind) {
            case 2 -> { DischargedTermRepositoryImpl.subscribeRegisterIssue((DischargedTermRepositoryImpl) this.payload, (CommonRequest.Url) this.target, item); }
            case 3 -> { DueDateRepositoryImpl.runGetDueDate((DueDateRepositoryImpl) this.payload, (CommonRequest.Url) this.target, item); }
            case 5 -> { FgtsRepositoryImpl.invokeGetFgtsAuthorizationList((FgtsRepositoryImpl) this.payload, (FgtsRequest.Query) this.target, item); }
            case 9 -> { AccountsRepositoryImpl.fetchAccounts((AccountsRepositoryImpl) this.payload, (AccountsRequest.Query) this.target, item); }
            case 11 -> { DocumentProposalRepositoryImpl.subscribeGetDocumentsType((DocumentProposalRepositoryImpl) this.payload, (DocumentTypeRequest.Url) this.target, item); }
            // Reached by every unlisted kind, including the numbers dispatchCallback handles, and
            // treats target as a ProposalFieldRequest.Query.
            default -> { ProposalRepositoryImpl.fetchProposals((ProposalRepositoryImpl) this.payload, (ProposalFieldRequest.Query) this.target, item); }
        }
    }
}
