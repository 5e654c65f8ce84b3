/*
 * Adapts one object to three callback interfaces: it stores three captured values plus a kind, and
 * each callback method casts those values and forwards them. a(obj) ignores kind and writes one
 * event into the given SQLite database. It checks the size limit, finds or creates the
 * transport_contexts row, inserts the events row, then adds any payload chunks and metadata rows,
 * and returns the event row id or -1. b(obj) passes a Boolean result to a contract or login
 * handler, and f(subscriber) starts one of several repository requests; both choose by kind.
 */
package app.data.callbacks;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.activity.result.ActivityResultLauncher;

import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractRequest;
import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.debit.model.DebitRequest;
import br.gov.obletor.habitacao.data.after_sales.debit.repository.DebitRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.due_date.model.ChangeDueDateRequest;
import br.gov.obletor.habitacao.data.after_sales.due_date.repository.DueDateRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationBoletoRequest;
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.negotiation.model.PauseRequest;
import br.gov.obletor.habitacao.data.after_sales.negotiation.repository.NegotiationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationRequest;
import br.gov.obletor.habitacao.data.after_sales.registration.repository.RegistrationRepositoryImpl;
import br.gov.obletor.habitacao.data.common.model.CommonRequest;
import br.gov.obletor.habitacao.data.origination.property.caixa.repository.PropertyCaixaRepositoryImpl;
import br.gov.obletor.habitacao.data.origination.terms_acceptances.model.CheckListTermsRequest;
import br.gov.obletor.habitacao.data.origination.terms_acceptances.repository.TermsAcceptancesRepositoryImpl;
import br.gov.obletor.habitacao.ui.common.auth.viewModel.AuthViewModelImpl;

import g6.n_2;
import g6.r_2;

import n6.p_2;

import xc.e_2;
import xc.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class CallbackDispatcher implements g_2, ad.b_2, p_2.b_2 {
    /**
     * kind selects the branch in b and f. target, payload and extra are cast differently for each
     * kind, so a dispatcher must be built with the argument order that its branch expects, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public CallbackDispatcher(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // n6.p_2.b_2
    public final Object a(Object obj) {
        p_2 eventStore = (p_2) this.target;
        n_2 event = (n_2) this.payload;
        r_2 transportContext = (r_2) this.extra;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        d6.c_2 encoding = p_2.C;
        long pageCount = eventStore.l().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long databaseSize = eventStore.l().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long maxStorageSize = eventStore.A.e();
        int sequenceNumber = 1;
        Long result;
        // When the size has reached the limit from A.e(), nothing is inserted. c is called with 1,
        // CACHE_FULL and the transport name, and -1 is returned in place of a row id.
        if (databaseSize >= maxStorageSize) {
            eventStore.c(1L, j6.c_2.a_2.CACHE_FULL, event.h());
            result = -1L;
        } else {
            // An existing transport_contexts row is reused, so events with the same context point
            // at one row. A new row with next_request_ms 0 is inserted only when o returns null.
            Long existingContextId = eventStore.o(database, transportContext);
            long contextId;
            if (existingContextId != null) {
                contextId = existingContextId;
            } else {
                ContentValues contextValues = new ContentValues();
                contextValues.put("backend_name", transportContext.b());
                contextValues.put("priority", Integer.valueOf(q6.a_2.a(transportContext.d())));
                contextValues.put("next_request_ms", Integer.valueOf(0));
                if (transportContext.c() != null) {
                    // Extras are bytes, so they are stored as Base64 text with default flags. When
                    // c() is null the column is left out of the insert.
                    contextValues.put("extras", Base64.encodeToString(transportContext.c(), 0));
                }
                contextId = database.insert("transport_contexts", null, contextValues);
            }
            int maxBlobSize = eventStore.A.d();
            byte[] payloadBytes = event.e().b;
            boolean inline;
            // Payloads up to the limit from A.d() are stored in the events row itself, and a
            // payload exactly at the limit still counts as inline.
            if (payloadBytes.length <= maxBlobSize) {
                inline = true;
            } else {
                inline = false;
            }
            ContentValues eventValues = new ContentValues();
            eventValues.put("context_id", Long.valueOf(contextId));
            eventValues.put("transport_name", event.h());
            eventValues.put("timestamp_ms", Long.valueOf(event.f()));
            eventValues.put("uptime_ms", Long.valueOf(event.i()));
            eventValues.put("payload_encoding", event.e().a.a);
            eventValues.put("code", event.d());
            eventValues.put("num_attempts", Integer.valueOf(0));
            eventValues.put("inline", Boolean.valueOf(inline));
            // A non-inline event keeps an empty byte array here, and its bytes go into
            // event_payloads rows linked by this row's id.
            eventValues.put("payload", inline ? payloadBytes : new byte[0]);
            long eventId = database.insert("events", null, eventValues);
            if (!inline) {
                // Payloads above the row limit are stored in chunks in event_payloads.
                int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxBlobSize);
                for (; sequenceNumber <= chunkCount; sequenceNumber++) {
                    // Chunk n covers [(n-1)*max, min(n*max, length)). For 2,500 bytes and a limit
                    // of 1,000 the count is ceil(2.5)=3, giving 0–1000, 1000–2000 and a shorter
                    // 2000–2500 with sequence_num 1 to 3.
                    byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequenceNumber - 1) * maxBlobSize,
                            Math.min(sequenceNumber * maxBlobSize, payloadBytes.length));
                    ContentValues chunkValues = new ContentValues();
                    chunkValues.put("event_id", Long.valueOf(eventId));
                    chunkValues.put("sequence_num", Integer.valueOf(sequenceNumber));
                    chunkValues.put("bytes", chunk);
                    database.insert("event_payloads", null, chunkValues);
                }
            }
            // Each metadata entry becomes one event_metadata row tied to the event id. Keys and
            // values are cast to String, so any other type throws.
            for (Map.Entry entry : Collections.unmodifiableMap(event.c()).entrySet()) {
                ContentValues metadataValues = new ContentValues();
                metadataValues.put("event_id", Long.valueOf(eventId));
                metadataValues.put("name", (String) entry.getKey());
                metadataValues.put("value", (String) entry.getValue());
                database.insert("event_metadata", null, metadataValues);
            }
            result = eventId;
        }
        return result;
    }

    @Override // ad.b_2
    public final void b(Object obj) {
        // Only kind 0 goes to the contract detail cache handler. Every other kind is treated as
        // the login retry and gets the Boolean with the launcher and context.
        switch (this.kind) {
            case 0:
                ContractRepositoryImpl.onDetailCacheChecked((ContractRepositoryImpl) this.target, (ContractRequest.Path) this.payload, (e_2) this.extra, (Boolean) obj);
                return;
            default:
                AuthViewModelImpl.retryMobileLogin((AuthViewModelImpl) this.target, (ActivityResultLauncher) this.payload, (Context) this.extra, (Boolean) obj);
                return;
        }
    }

    @Override // xc.g_2
    public final void f(e_2 subscriber) {
        // Kinds 1 to 6 pick a repository subscribe method, and kind 6 takes two plain strings
        // instead of request objects. Any other kind, 0 included, falls to the terms acceptance
        // call.
        switch (this.kind) {
            case 1:
                DebitRepositoryImpl.subscribeIncludeAccount((DebitRepositoryImpl) this.target, (CommonRequest.Url) this.payload, (DebitRequest) this.extra, subscriber);
                return;
            case 2:
                DueDateRepositoryImpl.runChangeDueDate((DueDateRepositoryImpl) this.target, (CommonRequest.Url) this.payload, (ChangeDueDateRequest.Body) this.extra, subscriber);
                return;
            case 3:
                LiquidationRepositoryImpl.subscribeLiquidationBoleto((LiquidationRepositoryImpl) this.target, (CommonRequest.Url) this.payload, (LiquidationBoletoRequest.Body) this.extra, subscriber);
                return;
            case 4:
                NegotiationRepositoryImpl.subscribePause((NegotiationRepositoryImpl) this.target, (CommonRequest.Url) this.payload, (PauseRequest.Body) this.extra, subscriber);
                return;
            case 5:
                RegistrationRepositoryImpl.subscribeRegistration((RegistrationRepositoryImpl) this.target, (RegistrationRequest.Url) this.payload, (RegistrationRequest.Body) this.extra, subscriber);
                return;
            case 6:
                PropertyCaixaRepositoryImpl.subscribeProperty((PropertyCaixaRepositoryImpl) this.target, (String) this.payload, (String) this.extra, subscriber);
                return;
            default:
                TermsAcceptancesRepositoryImpl.subscribeCheckListTerms((TermsAcceptancesRepositoryImpl) this.target, (CommonRequest.Url) this.payload, (CheckListTermsRequest.Query) this.extra, subscriber);
                return;
        }
    }
}
