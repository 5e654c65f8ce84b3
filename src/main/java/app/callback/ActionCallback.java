/*
 * Stores a kind number and two objects at construction and, when one of its callback interfaces
 * fires, casts those objects to the types the selected handler expects and forwards them, with the
 * callback's own argument, to a static method on a repository, view model or helper.
 * dispatchCallback delivers a response or error value, and dispatchResult starts a request with
 * the supplied RequestCallback. handleReview and resolveLocal ignore kind entirely. All three
 * fields are final, so one instance follows one fixed route for its whole life.
 */
package app.callback;

import android.content.Context;

import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.construction.model.ConstructionDocumentType;
import br.gov.obletor.habitacao.data.after_sales.construction.repository.ConstructionRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.discharged_term.repository.DischargedTermRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.document.repository.DocumentRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.due_date.repository.DueDateRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsAuthorizationRequest;
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.sidec.di.repository.AccountsRepositoryImpl;
import br.gov.obletor.habitacao.data.common.model.CommonRequest;
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest;
import br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepositoryImpl;
import br.gov.obletor.habitacao.data.core.push.model.PushNotificationRequest;
import br.gov.obletor.habitacao.data.core.push.repository.PushNotificationRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.attendance.model.CCARequest;
import br.gov.obletor.habitacao.data.origination.attendance.repository.AttendanceRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.documents.repository.DocumentProposalRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.registry.model.RegistryRequest;
import br.gov.obletor.habitacao.data.origination.registry.repository.RegistryRepositoryimpl;
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationProductsRequest;
import br.gov.obletor.habitacao.data.origination.simulation.model.SimulationRequest;
import br.gov.obletor.habitacao.data.origination.simulation.repository.SimulationRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepositoryImpl;
import br.gov.obletor.habitacao.ui.after_sales.construction.view_model.ConstructionViewModel;
import br.gov.obletor.habitacao.ui.common.helper.ReviewAppHelper;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import validation.ValidationSession;

import reporting.EventReport;

import strategy.Strategies;

import tasks.ResultHandler;
import tasks.ReviewInfo;

import functions.Callback;

import request.FailureCallback;
import request.RequestCallback;

/**
 * Holds two captured values and routes each callback to the method selected by {@code kind}.
 */
public final class ActionCallback implements Callback, FailureCallback, ResultHandler, Strategies.Resolver {
    /**
     * Selects the switch branch in dispatchCallback and dispatchResult. The numbers the two
     * switches name do not overlap (0, 2-5, 8, 10, 11, 14, 15, 20 versus 1, 6, 7, 9, 12, 13,
     * 16-18), and any other value reaches the default branch of whichever method is called.
     * Nothing checks that kind agrees with the stored objects, so a mismatch with non-null objects
     * shows up as a ClassCastException only when the callback fires.
     */
    public final int kind;

    /**
     * Passed as the first argument of every handler. It is read as a repository in most branches,
     * as a ReviewAppHelper in handleReview, as a ValidationSession in resolveLocal and as a
     * ConstructionDocumentType in the default dispatchCallback branch.
     */
    public final Object target;
    /**
     * Holds the RequestCallback to answer in response branches and the request Url, Body or Query
     * in dispatchResult branches. It is read as a Context in handleReview, as a Map of errors in
     * resolveLocal, and as the ConstructionViewModel in the default error branch.
     */
    public final Object payload;

    /**
     * Accepts any objects and any kind. Type agreement between them is tested only by the casts at
     * dispatch time.
     */
    public ActionCallback(Object lambdaTarget, Object lambdaPayload, int lambdaKind) {
        this.kind = lambdaKind;
        this.target = lambdaTarget;
        this.payload = lambdaPayload;
    }

    /**
     * Passes the helper, the Context and the ReviewInfo from the review task straight to
     * ReviewAppHelper.onReviewRequestComplete, and keeps nothing.
     */
    @Override public void handleReview(ReviewInfo reviewInfo) { ReviewAppHelper.onReviewRequestComplete((ReviewAppHelper) this.target, (Context) this.payload, reviewInfo); }
    /**
     * Adds one validation error per map entry, in the map's own iteration order: the key, cast to
     * String, is the last addError argument, and the Integer value, unboxed, is the first.
     * Example: {"name"=2} gives addError(2, INVALID_PAYLOD, "name"). An empty map adds nothing.
     * requireNonNull throws NullPointerException on a null session before iteration starts, and a
     * null map value throws at unboxing. It always returns null, so this resolver yields no value.
     */
    @Override public Object resolveLocal() { ValidationSession session = (ValidationSession) this.target; Map recipient = (Map) this.payload; Objects.requireNonNull(session); for (Map.Entry uri : (Set<Map.Entry>) recipient.entrySet()) { session.errors.addError(((Integer) uri.getValue()).intValue(), EventReport.ErrorCode.INVALID_PAYLOD, (String) uri.getKey()); } return null; }

    /**
     * Delivers a completed response. In each numbered branch, item is cast to CallBackRequest and
     * handed, together with the target repository and the payload RequestCallback, to that
     * repository's static response handler.
     */
    @Override
    public void dispatchCallback(Object item) {
        switch (kind) {
            case 0 -> { BoletoRepositoryImpl.handleBoletoListCallback((BoletoRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 2 -> { ConstructionRepositoryImpl.onEnterpriseResponse((ConstructionRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 3 -> { DischargedTermRepositoryImpl.handleRegisterResponse((DischargedTermRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 4 -> { DocumentRepositoryImpl.notifyResponse((DocumentRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 5 -> { DueDateRepositoryImpl.handleChangeDueDateResult((DueDateRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 8 -> { NegotiationRepositoryImpl.onSimulationPauseResponse((NegotiationRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 10 -> { AccountsRepositoryImpl.onResponse((AccountsRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 11 -> { LocalityRepositoryImpl.onLocalityByZipCodeResponse((LocalityRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 14 -> { DocumentProposalRepositoryImpl.handleUploadB2bResponse((DocumentProposalRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 15 -> { ParticipantsRepositoryImpl.onGetParticipantsResponse((ParticipantsRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            case 20 -> { TermsAcceptancesRepositoryImpl.onListTermsResponse((TermsAcceptancesRepositoryImpl) this.target, (RequestCallback) this.payload, (CallBackRequest) item); }
            // Every unlisted kind lands here. item must be a Throwable, and the two objects must
            // be a ConstructionDocumentType and a ConstructionViewModel, so a kind meant for
            // dispatchResult fails these casts if its objects have other types.
            default -> { ConstructionViewModel.onExportDocumentError((ConstructionDocumentType) this.target, (ConstructionViewModel) this.payload, (Throwable) item); }
        }
    }

    /**
     * Starts a request. Each branch passes the target repository, the payload read as that
     * request's Url, Body or Query, and the RequestCallback that will receive the outcome.
     */
    @Override
    public void dispatchResult(RequestCallback callback) {
        switch (kind) {
            case 1 -> { BoletoRepositoryImpl.subscribeDuplicateTicket((BoletoRepositoryImpl) this.target, (CommonRequest.Url) this.payload, callback); }
            case 6 -> { FgtsRepositoryImpl.invokeAuthorizeFgts((FgtsRepositoryImpl) this.target, (FgtsAuthorizationRequest.Body) this.payload, callback); }
            case 7 -> { NegotiationRepositoryImpl.invokeDeleteNegotiation((NegotiationRepositoryImpl) this.target, (CommonRequest.Url) this.payload, callback); }
            case 9 -> { PendingRepositoryImpl.subscribeGetPending((PendingRepositoryImpl) this.target, (CommonRequest.Url) this.payload, callback); }
            case 12 -> { PushNotificationRepositoryImpl.subscribeRegister((PushNotificationRepositoryImpl) this.target, (PushNotificationRequest.Body) this.payload, callback); }
            case 13 -> { AttendanceRepositoryImpl.fetchCCAs((AttendanceRepositoryImpl) this.target, (CCARequest.Query) this.payload, callback); }
            case 16 -> { ProposalRepositoryImpl.fetchPendency((ProposalRepositoryImpl) this.target, (CommonRequest.Url) this.payload, callback); }
            case 17 -> { RegistryRepositoryimpl.subscribeRegistry((RegistryRepositoryimpl) this.target, (RegistryRequest.Query) this.payload, callback); }
            case 18 -> { SimulationRepositoryImpl.runPerformSimulation((SimulationRepositoryImpl) this.target, (SimulationRequest.Body) this.payload, callback); }
            // Every unlisted value lands here, including the numbers dispatchCallback handles, and
            // payload is read as a SimulationProductsRequest.
            default -> { SimulationRepositoryImpl.runGetSimulationProducts((SimulationRepositoryImpl) this.target, (SimulationProductsRequest) this.payload, callback); }
        }
    }
}
