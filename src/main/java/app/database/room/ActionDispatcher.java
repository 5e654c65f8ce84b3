/*
 * Bundles two untyped operands and an integer kind into one object that serves as several callback
 * interfaces. Each interface method casts first and second to the types its branch expects. apply
 * binds a pending SQL statement's arguments and hands the compiled statement to a mapper. execute
 * records items into an uploader's store, subscribe and accept route to a repository's static
 * handler picked by kind, and onComplete forwards a task result to the push notification view
 * model.
 */
package app.database.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import br.gov.obletor.habitacao.data.after_sales.boleto.repository.BoletoRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.construction.repository.ConstructionRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.discharged_term.repository.DischargedTermRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsRequest;
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.fgts_requests.repository.FgtsRequestsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.operations.repository.OperationsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.renegotiation.payment_for_them.repository.PaymentForThemRepositoryImpl;
import br.gov.obletor.habitacao.data.common.model.CommonRequest;
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest;
import br.gov.obletor.habitacao.data.common.siico.model.LocalityRequest;
import br.gov.obletor.habitacao.data.common.siico.repository.LocalityRepositoryImpl;
import br.gov.obletor.habitacao.data.core.push.repository.PushNotificationRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.attendance.repository.AttendanceRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.participants.model.ParticipantRequest;
import br.gov.obletor.habitacao.data.origination.participants.repository.ParticipantsRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.property.caixa.model.PropertyCaixaRequest;
import br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.proposal.repository.ProposalRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.registry.repository.RegistryRepositoryimpl;
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.CheckListTermsRequest;
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepositoryImpl;
import br.gov.obletor.habitacao.ui.common.push_notification.view_model.PushNotificationViewModel;

import callback.Callback;
import function.Mapper;
import reactive.FailureCallback;
import reactive.RequestCallback;
import sqlite.CompiledStatement;
import sync.Guard;
import tasks.ResultHandler;
import tasks.ReviewInfo;
import upload.EventUploader;

public final class ActionDispatcher implements Mapper, Callback, FailureCallback, ResultHandler, Guard.Work {
    /**
     * Picks the branch in subscribe and accept; apply, execute and onComplete ignore it. Any value
     * those switches do not list takes the default branch, so it must still match that branch's
     * operand types.
     */
    public final int kind;
    /**
     * Its meaning depends on the method used: usually the object whose handler runs, but for
     * accept kind 11 it is the RequestCallback and for apply it is the pending statement.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here, so a kind that does not fit its operands fails only later, as a
     * ClassCastException when the matching interface method runs.
     */
    public ActionDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // Mapper
    public final Object apply(Object obj) {
        // The input is the open database, on which the pending SQL is compiled before any value is
        // bound.
        StatementHelper.PendingStatement pendingStatement = (StatementHelper.PendingStatement) this.first;
        Mapper mapper = (Mapper) this.second;
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        CompiledStatement compileStatement = supportSQLiteDatabase.compileStatement(pendingStatement.sql);
        // bind positions start at 1
        int index;
        // Arguments are bound in list order, so for example [null, 5L, "x"] becomes bindNull(1),
        // bindLong(2, 5) and bindString(3, "x").
        for (int i = 0; i < pendingStatement.bindArgs.size(); i = index) {
            index = i + 1;
            Object arg = pendingStatement.bindArgs.get(i);
            // A value of a type other than null, Long, Double, String or byte[] matches none of
            // these checks, and nothing is bound at its position.
            if (arg == null) {
                compileStatement.bindNull(index);
            } else if (arg instanceof Long) {
                compileStatement.bindLong(index, (Long) arg);
            } else if (arg instanceof Double) {
                compileStatement.bindDouble(index, (Double) arg);
            } else if (arg instanceof String) {
                compileStatement.bindString(index, (String) arg);
            } else if (arg instanceof byte[]) {
                compileStatement.bindBlob(index, (byte[]) arg);
            }
        }
        // Whatever the mapper from second returns for the bound statement becomes this method's
        // result.
        return mapper.apply(compileStatement);
    }

    @Override // Guard.Work
    public final Object execute() {
        // First is the EventUploader and second the batch of items, which reaches the store in one
        // record call; the work has no result, so it returns null.
        EventUploader uploader = (EventUploader) this.first;
        Iterable items = (Iterable) this.second;
        uploader.store.record(items);
        return null;
    }

    @Override // FailureCallback
    public final void subscribe(RequestCallback requestCallback) {
        // Listed kinds start a remote request on the repository in first with the request object
        // in second. Any other kind, including those meant for accept, falls to the
        // terms-acceptance branch.
        switch (this.kind) {
            case 2:
                ConstructionRepositoryImpl.subscribeEnterprise((ConstructionRepositoryImpl) this.first, (CommonRequest.Url) this.second, requestCallback);
                break;
            case 5:
                FgtsRepositoryImpl.invokeDeleteAuthorizationFgts((FgtsRepositoryImpl) this.first, (FgtsRequest.Path) this.second, requestCallback);
                break;
            case 8:
                NegotiationRepositoryImpl.invokeGetNegotiation((NegotiationRepositoryImpl) this.first, (CommonRequest.Url) this.second, requestCallback);
                break;
            case 9:
                OperationsRepositoryImpl.subscribeOperations((OperationsRepositoryImpl) this.first, (CommonRequest.Url) this.second, requestCallback);
                break;
            case 13:
                LocalityRepositoryImpl.subscribeLocalityByZipCode((LocalityRepositoryImpl) this.first, (LocalityRequest.Query) this.second, requestCallback);
                break;
            case 16:
                ParticipantsRepositoryImpl.subscribeDeleteParticipant((ParticipantsRepositoryImpl) this.first, (ParticipantRequest.Query) this.second, requestCallback);
                break;
            case 17:
                PropertyCaixaRepositoryImpl.searchPropertySubscribe((PropertyCaixaRepositoryImpl) this.first, (PropertyCaixaRequest.Url) this.second, requestCallback);
                break;
            case 19:
                ProposalRepositoryImpl.fetchSimulationProposal((ProposalRepositoryImpl) this.first, (CommonRequest.Url) this.second, requestCallback);
                break;
            default:
                TermsAcceptancesRepositoryImpl.subscribeListTerms((TermsAcceptancesRepositoryImpl) this.first, (CheckListTermsRequest.Path) this.second, requestCallback);
                break;
        }
    }

    @Override // Callback
    public final void accept(Object obj) {
        // Each branch passes the repository, the stored RequestCallback and the incoming
        // CallBackRequest to the repository's static response handler.
        switch (this.kind) {
            case 1:
                BoletoRepositoryImpl.handleExportCallback((BoletoRepositoryImpl) this.first, (RequestCallback) this.second, (CallBackRequest) obj);
                return;
            case 3:
                DebitRepositoryImpl.onDeleteAccountResponse((DebitRepositoryImpl) this.first, (RequestCallback) this.second, (CallBackRequest) obj);
                return;
            case 4:
                DischargedTermRepositoryImpl.handleGetTermResponse((DischargedTermRepositoryImpl) this.first, (RequestCallback) this.second, (CallBackRequest) obj);
                return;
            case 6:
                FgtsRepositoryImpl.onSimulatePPPResponse((FgtsRepositoryImpl) this.first, (RequestCallback) this.second, (CallBackRequest) obj);
                return;
            case 7:
                FgtsRequestsRepositoryImpl.onResponse((FgtsRequestsRepositoryImpl) this.first, (RequestCallback) this.second, (CallBackRequest) obj);
                return;
            case 10:
                OperationsRepositoryImpl.handleOperationsResponse((OperationsRepositoryImpl) this.first, (RequestCallback) this.second, (CallBackRequest) obj);
                return;
            case 11:
                // Operand order is reversed for this kind: first holds the RequestCallback and
                // second the PendingRepositoryImpl.
                PendingRepositoryImpl.handleDeleteResponse((RequestCallback) this.first, (PendingRepositoryImpl) this.second, (CallBackRequest) obj);
                return;
            case 12:
                PaymentForThemRepositoryImpl.forwardEligibilityResponse((PaymentForThemRepositoryImpl) this.first, (RequestCallback) this.second, (CallBackRequest) obj);
                return;
            case 14:
                PushNotificationRepositoryImpl.handleRegisterResponse((PushNotificationRepositoryImpl) this.first, (RequestCallback) this.second, (CallBackRequest) obj);
                return;
            case 15:
                AttendanceRepositoryImpl.handleCCAResponse((AttendanceRepositoryImpl) this.first, (RequestCallback) this.second, (CallBackRequest) obj);
                return;
            case 18:
                PropertyCaixaRepositoryImpl.searchPropertyResponse((PropertyCaixaRepositoryImpl) this.first, (RequestCallback) this.second, (CallBackRequest) obj);
                return;
            default:
                RegistryRepositoryimpl.handleResponse((RegistryRepositoryimpl) this.first, (RequestCallback) this.second, (CallBackRequest) obj);
                return;
        }
    }

    @Override // ResultHandler
    public final void onComplete(ReviewInfo reviewInfo) {
        // First must be the PushNotificationViewModel and second the String that goes with the
        // completed task's ReviewInfo.
        PushNotificationViewModel.handleRegisterTokenTask((PushNotificationViewModel) this.first, (String) this.second, reviewInfo);
    }
}
