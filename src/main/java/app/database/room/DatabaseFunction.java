/*
 * Provides stateless functions over SQLite statements and cursors, plus a device-type lookup, with
 * each shared instance picking its behaviour from an integer kind. The query-contexts function
 * runs a join and passes its cursor along with the cursor-to-contexts function, which builds one
 * backend context per row.
 */
package app.database.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import encoding.PayloadEncoding;
import function.Mapper;
import persistence.EventDatabase;
import platform.ComponentVersion;
import priority.PriorityMapping;
import rpc.RpcClient;
import tasks.ResultMapper;
import tasks.ReviewInfo;
import transport.BackendContext;
import transport.SimpleBackendContext;

public final class DatabaseFunction implements Mapper, EventDatabase.Operation, ComponentVersion.Extractor, ResultMapper {
    public static final DatabaseFunction EXECUTE_UPDATE_DELETE = new DatabaseFunction(0);
    public static final DatabaseFunction QUERY_TRANSPORT_CONTEXTS = new DatabaseFunction(2);
    public static final DatabaseFunction CURSOR_TO_CONTEXTS = new DatabaseFunction(3);
    public static final DatabaseFunction MOVE_TO_NEXT = new DatabaseFunction(4);
    public static final DatabaseFunction CONTEXT_5 = new DatabaseFunction(5);
    public static final DatabaseFunction CONTEXT_6 = new DatabaseFunction(6);
    /**
     * In apply, 0 runs an update or delete, 2 queries contexts and 3 converts a cursor. Every
     * other kind, such as 4, 5 or 6, advances a cursor and returns whether a row was reached.
     */
    public final int kind;

    public DatabaseFunction(int kind) {
        this.kind = kind;
    }

    @Override // Mapper, EventDatabase.Operation
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteStatement) input).executeUpdateDelete();
            case 2:
                // reading the static field makes sure EventDatabase is initialized
                PayloadEncoding encoding = EventDatabase.ENCODING;
                // Selects each transport context that has at least one event; distinct removes the
                // repeats a context would get from having several events.
                return (List) EventDatabase.withCursor(((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CURSOR_TO_CONTEXTS);
            case 3:
                Cursor cursor = (Cursor) input;
                PayloadEncoding contextEncoding = EventDatabase.ENCODING;
                ArrayList arrayList = new ArrayList();
                // Column 0, the _id, is read by the query but not used here; backend name,
                // priority and extras come from columns 1 to 3.
                while (cursor.moveToNext()) {
                    BackendContext.Builder builder = BackendContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null column leaves the extras null rather than an empty array; otherwise
                    // the text is Base64-decoded with default flags.
                    byte[] extras = string == null ? null : Base64.decode(string, 0);
                    // This cast needs BackendContext.builder() to return a SimpleBuilder; any
                    // other builder type would make it throw.
                    SimpleBackendContext.SimpleBuilder simpleBuilder = (SimpleBackendContext.SimpleBuilder) builder;
                    simpleBuilder.extras = extras;
                    arrayList.add(simpleBuilder.build());
                }
                return arrayList;
            default:
                return Boolean.valueOf(((Cursor) input).moveToNext());
        }
    }

    @Override // ResultMapper
    public final Object then(ReviewInfo reviewInfo) {
        Object defaultValue = RpcClient.DEFAULT;
        return 403;
    }

    @Override // ComponentVersion.Extractor
    public final String extract(Object input) {
        Context context = (Context) input;
        int i = Build.VERSION.SDK_INT;
        // The first matching feature wins, so a device reporting both watch and automotive gets
        // "watch". The embedded check runs only on SDK level 26 or above, and a device with none
        // of these features gets an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
    }
}
