/*
 * Combines two roles behind one holder of three values: repository callbacks chosen by
 * switchingField, and a cursor reader that builds a metrics snapshot from a SQLite event store.
 * For callbacks, b forwards a received value and f subscribes an emitter, each casting first,
 * second and third to the types its branch expects. The a method ignores the selector. It drains
 * the cursor into the groups map, copies each group into the builder's list, then fills the
 * builder with the last upload time, the database size and limit, and a value from the store
 * before building the result.
 */
package app.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.gov.obletor.habitacao.data.after_sales.amortization.model.AmortizationRequest;
import br.gov.obletor.habitacao.data.after_sales.amortization.repository.AmortizationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.contract.model.ContractRequest;
import br.gov.obletor.habitacao.data.after_sales.contract.repository.ContractRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.fgts.model.FgtsRequest;
import br.gov.obletor.habitacao.data.after_sales.fgts.repository.FgtsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.installments.model.InstallmentsRequest;
import br.gov.obletor.habitacao.data.after_sales.installments.repository.InstallmentsRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.liquidation.model.LiquidationRequest;
import br.gov.obletor.habitacao.data.after_sales.liquidation.repository.LiquidationRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.pending.model.PendingRequest;
import br.gov.obletor.habitacao.data.after_sales.pending.repository.PendingRepositoryImpl;
import br.gov.obletor.habitacao.data.after_sales.registration.model.RegistrationRequest;
import br.gov.obletor.habitacao.data.after_sales.registration.repository.RegistrationRepositoryImpl;
import br.gov.obletor.habitacao.data.common.model.CommonRequest;
import br.gov.obletor.habitacao.data.common.remote.CallBackRequest;
import br.gov.obletor.habitacao.data.origination.documents.model.DocumentTypeRequest;
import br.gov.obletor.habitacao.data.origination.documents.repository.DocumentProposalRepositoryImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import n6.k_2;
import n6.p_2;

// Three captured values; switchingField selects which handler receives them.
public final class SqliteMetricsReader
        implements xc.g_2, ad.b_2, p_2.b_2 {
    /**
     * Used only by b and f. Since a ignores it, an instance made for a only needs the store, the
     * map and the builder in its three slots.
     */
    public final int switchingField;

    public final Object first;

    public final Object second;

    public final Object third;

    public SqliteMetricsReader(Object first, Object second, Object third, int switchingField) {
        this.switchingField = switchingField;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void b(Object value) {
        switch (this.switchingField) {
            case 1:
                // The received value is the Boolean result of a cache check, passed last. In the
                // default branch, first and second swap roles, with the body before the
                // repository.
                ContractRepositoryImpl.onListCacheChecked((ContractRepositoryImpl) this.first, (ContractRequest.Path) this.second, (xc.e_2) this.third, (Boolean) value);
                break;
            default:
                RegistrationRepositoryImpl.handleRegistrationResponse((RegistrationRequest.Body) this.first, (RegistrationRepositoryImpl) this.second, (xc.e_2) this.third, (CallBackRequest) value);
                break;
        }
    }

    @Override
    public Object a(Object value) {
        // The groups map belongs to the caller and is written to directly, so any entries already
        // in it are also copied into the builder below.
        p_2 store = (p_2) this.first;
        Map groups = (Map) this.second;
        j6.a_2.a_3 builder = (j6.a_2.a_3) this.third;
        Cursor cursor = (Cursor) value;
        // Read but not used.
        d6.c_2 ignoredConstant = p_2.C;
        Objects.requireNonNull(store);
        j6.c_2.a_2 unknownReason = j6.c_2.a_2.REASON_UNKNOWN;
        // Groups the dropped-event rows by the name in the first column.
        while (cursor.moveToNext()) {
            String name = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            // Reason codes map in order: 0 unknown, 1 too old, 2 cache full, 3 payload too big, 4
            // max retries, 5 invalid payload, 6 server error. Any other code, say 9, is passed
            // with a message to k6.a_2.a and then treated as unknown.
            j6.c_2.a_2 reason;
            if (reasonCode != 0) {
                reason = j6.c_2.a_2.MESSAGE_TOO_OLD;
                if (reasonCode != 1) {
                    reason = j6.c_2.a_2.CACHE_FULL;
                    if (reasonCode != 2) {
                        reason = j6.c_2.a_2.PAYLOAD_TOO_BIG;
                        if (reasonCode != 3) {
                            reason = j6.c_2.a_2.MAX_RETRIES_REACHED;
                            if (reasonCode != 4) {
                                reason = j6.c_2.a_2.INVALID_PAYLOD;
                                if (reasonCode != 5) {
                                    reason = j6.c_2.a_2.SERVER_ERROR;
                                    if (reasonCode != 6) {
                                        k6.a_2.a("SQLiteEventStore",
                                                "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                                reasonCode);
                                        reason = unknownReason;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                reason = unknownReason;
            }
            // The third column is the count stored with the reason. For example, two rows for name
            // "x" with codes 1 and 9 leave "x" mapped to a two-item list, too-old first and
            // unknown second.
            long count = cursor.getLong(2);
            if (!groups.containsKey(name)) {
                groups.put(name, new ArrayList<>());
            }
            ((List) groups.get(name)).add(new j6.c_2(count, reason));
        }
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            // Read but not used.
            int ignoredValue = j6.d_2.c;
            new ArrayList<>();
            String key = (String) entry.getKey();
            List entries = (List) entry.getValue();
            // Each group wraps an unmodifiable view of the map's list, so later writes to that
            // list through the map would still show in the group.
            j6.d_2 group = new j6.d_2(key, Collections.unmodifiableList(entries));
            builder.b.add(group);
        }
        long now = store.y.a();
        SQLiteDatabase database = store.l();
        // The read of the last upload time runs in a transaction. It is marked successful only if
        // the query and its conversion don't throw, and endTransaction in finally always closes
        // it.
        database.beginTransaction();
        j6.f_2 lastUpload;
        try {
            lastUpload = (j6.f_2) p_2.y(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    new String[0]), new k_2(now));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        builder.a = lastUpload;
        long pageCount = store.l().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // The database size in bytes is page size times page count; for example, 4096-byte pages
        // times 250 pages gives 1,024,000.
        long databaseSize = store.l().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long sizeLimit = ((n6.a_2) n6.e_2.a).b;
        j6.e_2 sizes = new j6.e_2(databaseSize, sizeLimit);
        builder.c = new j6.b_2(sizes);
        builder.d = store.B.get();
        // The result takes an unmodifiable view of the builder's list, so that list must not be
        // changed after this call.
        return new j6.a_2(builder.a, Collections.unmodifiableList(builder.b), builder.c, builder.d);
    }

    @Override
    public void f(xc.e_2 emitter) {
        // Subscription branches pass first as the repository, second as its URL or path, and third
        // as a body or query, with the emitter last.
        switch (this.switchingField) {
            case 0:
                AmortizationRepositoryImpl.subscribeGetAmortizationBoleto((AmortizationRepositoryImpl) this.first, (CommonRequest.Url) this.second, (AmortizationRequest.Body) this.third, emitter);
                break;
            case 2:
                FgtsRepositoryImpl.invokePerformAmortizationFgts((FgtsRepositoryImpl) this.first, (CommonRequest.Url) this.second, (FgtsRequest.Body) this.third, emitter);
                break;
            case 3:
                InstallmentsRepositoryImpl.runGetInstallments((InstallmentsRepositoryImpl) this.first, (CommonRequest.Url) this.second, (InstallmentsRequest.Query) this.third, emitter);
                break;
            case 4:
                LiquidationRepositoryImpl.subscribeLiquidationSimulation((LiquidationRepositoryImpl) this.first, (CommonRequest.Url) this.second, (LiquidationRequest.Query) this.third, emitter);
                break;
            case 5:
                PendingRepositoryImpl.runDeletePending((PendingRepositoryImpl) this.first, (PendingRequest.Path) this.second, (PendingRequest.Query) this.third, emitter);
                break;
            default:
                DocumentProposalRepositoryImpl.subscribeUploadDocument((DocumentProposalRepositoryImpl) this.first, (CommonRequest.Url) this.second, (DocumentTypeRequest.BodyUpload) this.third, emitter);
        }
    }
}
