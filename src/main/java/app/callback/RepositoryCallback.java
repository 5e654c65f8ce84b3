/*
 * Captures a kind number and two objects and adapts them to five callback interfaces. Token
 * refresh results go to the auth use case. hasEvents answers whether an event context has any
 * stored rows, and removeEntry drops a review entry under a lock. dispatchCallback and
 * dispatchResult switch on kind to deliver a repository response or to start a repository request.
 * Only the two dispatch methods read kind, and the fields are final, so each instance serves one
 * route.
 */
package app.callback;

import android.database.sqlite.SQLiteDatabase;

import app.database.room.DatabaseFunction;

import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.due_date.repository.DueDateRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.repository.FgtsRequestsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.incorporation.repository.IncorporationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.wallett.repository.WalletRepositoryImpl;
import br.gov.obletor.habitacao.data.common.model.CommonRequest;
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest;
import br.gov.obletor.habitacao.data.common.siico.model.LocalityRequest;
import br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantsRequest;
import br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaRequest;
import br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.proposal_siopi.repository.ProposalSiopiRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationRequest;
import br.gov.obletor.habitacao.data.origination.simulation.repository.SimulationRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.UpdateOnlineProposalRequest;
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepositoryImpl;
import br.gov.obletor.habitacao.domain.auth.sso.useCase.AuthUseCaseImpl;

import logging.LogTag;

import context.ContextKey;

import persistence.EventDao;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import review.ReviewStore;

import tasks.ReviewInfo;
import tasks.ReviewListener;

import functions.Callback;

import request.FailureCallback;
import request.RequestCallback;

/**
 * Holds two captured values and routes each callback to the method selected by {@code kind}.
 */
public final class RepositoryCallback implements EventDao.Listener, FailureCallback, ReviewListener, Callback, AuthorizationService.TokenResponseCallback {
    /**
     * dispatchCallback names 0, 1, 3, 4, 6 and 9, and dispatchResult names 2, 5, 7, 8, 11, 12 and
     * 13. Any other value reaches the default branch of the method called; for example, 10 goes to
     * getStatusOrderResponse in one method and to subscribePutTerms in the other.
     */
    public final int kind;

    /**
     * Cast to a repository in the dispatch branches, to AuthUseCaseImpl for token results, to
     * EventDao in hasEvents and to ReviewStore in removeEntry.
     */
    public final Object target;
    /**
     * Read as the RequestCallback for responses and as the request Url, Query or Body for
     * dispatchResult. It is also read as the AuthState for token results, the ContextKey in
     * hasEvents and the entry key String in removeEntry.
     */
    public final Object payload;

    public RepositoryCallback(Object lambdaTarget, Object lambdaPayload, int lambdaKind) {
        this.kind = lambdaKind;
        this.target = lambdaTarget;
        this.payload = lambdaPayload;
    }

    /**
     * Forwards the token response and the authorization exception unchanged, together with the
     * stored AuthState, so refreshTokenCallback alone chooses between the success and failure
     * handling.
     */
    @Override public void onTokenRequestCompleted(TokenResponse tokenResponse,  AuthorizationException authorizationException) { AuthUseCaseImpl.refreshTokenCallback((AuthUseCaseImpl) this.target, (AuthState) this.payload, tokenResponse, authorizationException); }
    /**
     * Returns a Boolean in two steps. First, dao.findId resolves the context id on the database
     * handed in, and the method returns FALSE without querying when that id is null. Otherwise, it
     * probes the events table through dao.readableDb() rather than the passed handle, with the id
     * bound as a string argument. LIMIT 1 stops at the first matching row, and readValue converts
     * the cursor with TO_BOOLEAN. Example: an id of 42 binds the argument "42".
     */
    @Override public Object hasEvents(Object db) { EventDao dao = (EventDao) this.target; ContextKey contextKey = (ContextKey) this.payload; SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) db; LogTag tag = EventDao.TAG; Long ctxId = dao.findId((SQLiteDatabase) db, (ContextKey) this.payload); if (ctxId == null) { return Boolean.FALSE; } SQLiteDatabase r = dao.readableDb(); return (Boolean) EventDao.readValue(r.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{ctxId.toString()}), DatabaseFunction.TO_BOOLEAN); }

    /**
     * Removes the entry keyed by payload while holding the ReviewStore's monitor, so the removal
     * is serialized with any other code synchronized on the same store. The given ReviewInfo is
     * returned unchanged, so it passes through as this listener's result.
     */
    @Override
    public Object removeEntry(ReviewInfo reviewInfo) { ReviewStore reviewStore = (ReviewStore) this.target; String string = (String) this.payload; synchronized (reviewStore) { reviewStore.entries.remove(string); return reviewInfo; } }

    /**
     * In every branch, output is cast to CallBackRequest and handed, with the target repository
     * and the payload callback, to that repository's response handler.
     */
    @Override
    public void dispatchCallback(Object output) {
        switch (kind) {
            case 0 -> { BoletoRepositoryImpl.handleDuplicateTicketCallback((BoletoRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) output); }
            case 1 -> { DueDateRepositoryImpl.handleGetDueDateResult((DueDateRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) output); }
            case 3 -> { IncorporationRepositoryImpl.forwardEligibilityResponse((IncorporationRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) output); }
            case 4 -> { LiquidationRepositoryImpl.onExportBoletoResponse((LiquidationRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) output); }
            case 6 -> { WalletRepositoryImpl.handleWalletCallback((WalletRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) output); }
            case 9 -> { ParticipantsRepositoryImpl.onGetParticipantDetailResponse((ParticipantsRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) output); }
            default -> { PropertyCaixaRepositoryImpl.getStatusOrderResponse((PropertyCaixaRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) output); }
        }
    }

    /**
     * Starts a request by giving the repository the request object from payload and the
     * RequestCallback output that receives the result. Kinds 7, 8 and 13 read payload as a Query,
     * kind 11 as a property Url, and the default branch as a Body.
     */
    @Override
    public void dispatchResult(RequestCallback output) {
        switch (kind) {
            case 2 -> { FgtsRequestsRepositoryImpl.dispatchFgtsRequests((FgtsRequestsRepositoryImpl) this.target, (CommonRequest.Url) this.payload, output); }
            case 5 -> { NegotiationRepositoryImpl.invokeGetEligibilityPause((NegotiationRepositoryImpl) this.target, (CommonRequest.Url) this.payload, output); }
            case 7 -> { LocalityRepositoryImpl.subscribeCityByState((LocalityRepositoryImpl) this.target, (LocalityRequest.Query) this.payload, output); }
            case 8 -> { ParticipantsRepositoryImpl.dispatchGetParticipantDetail((ParticipantsRepositoryImpl) this.target, (ParticipantsRequest.Query) this.payload, output); }
            case 11 -> { PropertyCaixaRepositoryImpl.getPropertyDetailsSubscribe((PropertyCaixaRepositoryImpl) this.target, (PropertyCaixaRequest.Url) this.payload, output); }
            case 12 -> { ProposalSiopiRepositoryImpl.startFollowUpProposalSiopi((ProposalSiopiRepositoryImpl) this.target, (CommonRequest.Url) this.payload, output); }
            case 13 -> { SimulationRepositoryImpl.runLinkSimulation((SimulationRepositoryImpl) this.target, (SimulationRequest.Query) this.payload, output); }
            default -> { TermsAcceptancesRepositoryImpl.subscribePutTerms((TermsAcceptancesRepositoryImpl) this.target, (UpdateOnlineProposalRequest.Body) this.payload, output); }
        }
    }
}
