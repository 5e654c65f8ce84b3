/*
 * Holds, as final public fields, the settings used to open and migrate a database, with null
 * converter and migration-spec lists replaced by empty lists so readers need no null check.
 */
package app.database.room;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import migration.MigrationSpec;

public class DatabaseConfiguration {

    public final SupportSQLiteOpenHelper.b_2 openHelperFactory;
    public final Context context;
    public final String name;
    public final Database.MigrationContainer migrationContainer;
    public final List<Object> typeConverters;
    public final List<MigrationSpec> autoMigrationSpecs;
    public final int version;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean multiInstanceInvalidation;

    @SuppressLint("LambdaLast")
    public DatabaseConfiguration(Context context, String name,
                                 SupportSQLiteOpenHelper.b_2 sqliteOpenHelperFactory,
                                 Database.MigrationContainer migrationContainer,
                                 List list,
                                 boolean jdbcQueries, int version,
                                 Executor queryExecutor,
                                 Executor transactionExecutor,
                                 Intent intent,
                                 boolean multiInstanceInvalidation, boolean allowDestructiveMigrationOnDowngrade,
                                 Set migrationNotRequiredFrom,
                                 String keyAlias, File copyFromFile,
                                 Callable callable,
                                 final List typeConverters,
                                 final List autoMigrationSpecs) {

        this.openHelperFactory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        // Derived from the intent argument: true whenever an intent is given, false when it is
        // null.
        this.multiInstanceInvalidation = intent != null;
        // A null list becomes the shared immutable empty list, so adding to it throws
        // UnsupportedOperationException. A non-null list is kept as the same object.
        this.typeConverters = typeConverters == null ? Collections.emptyList()
                : typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs == null ? Collections.emptyList()
                : autoMigrationSpecs;

    }

    /**
     * Answers true for every pair of versions, even when fromVersion equals toVersion, so callers
     * treat any version change as needing a migration.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        return true;
    }
}
