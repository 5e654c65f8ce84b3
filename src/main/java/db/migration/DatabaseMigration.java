package db.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Base contract for database migrations.
 */
public abstract class DatabaseMigration {

    /**
     * Applies the database changes represented by this migration.
     *
     * @param database the database object used to execute SQL instructions
     */
    public abstract void migrate(SupportSQLiteDatabase database);
}
