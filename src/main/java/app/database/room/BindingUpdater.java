package app.database.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Base class for statements that bind an entity and run a DELETE or UPDATE.
 */
public abstract class BindingUpdater<T> extends ReusableStatement {

    public BindingUpdater(Database database) {
        super(database);
    }

    /**
     * Binds the entity to the statement created from {@link ReusableStatement#createQuery()}.
     *
     * @param statement The {@link SupportSQLiteStatement} that wraps the query.
     * @param entity    The entity to bind.
     */
    public abstract void bind(SupportSQLiteStatement statement, T entity);

    @Override
    public abstract String createQuery();

    /**
     * Executes the query this statement wraps.
     *
     * @param updater The entity to delete or update.
     * @return The number of rows that were affected by this delete or update.
     */
    public final int handle(T updater) {
        // The statement is released in finally, so it is returned for reuse even if bind or the
        // update throws.
        final SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, updater);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    /**
     * Executes the query this statement wraps as a bulk delete or update.
     *
     * @param updaters The entities to be deleted or updated.
     * @return The total number of rows that were affected by this delete or update.
     */
    public final int handleMultiple(Iterable<? extends T> updaters) {
        // One statement is reused and rebound for each entity. An empty input executes nothing and
        // returns 0.
        final SupportSQLiteStatement statement = acquire();
        int total = 0;
        try {
            for (T updater : updaters) {
                bind(statement, updater);
                // Counts add up across entities. If one entity throws, the rows changed by earlier
                // ones stay changed unless the caller runs this inside a transaction.
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }

    /**
     * Executes the query this statement wraps as a bulk delete or update.
     *
     * @param updaters The entities to be deleted or updated.
     * @return The total number of rows that were affected by this delete or update.
     */
    public final int handleMultiple(T[] updaters) {
        // Same as the Iterable form: one statement reused and rebound per element, and an empty
        // array returns 0.
        final SupportSQLiteStatement statement = acquire();
        int total = 0;
        try {
            for (T updater : updaters) {
                bind(statement, updater);
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }
}
