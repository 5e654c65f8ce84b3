package app.database.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Gives access to the open helper of a database.
 */
public interface OpenHelperProvider {

    /**
     * Returns the {@link SupportSQLiteOpenHelper} used to open the connection to the database.
     *
     * @return the {@link SupportSQLiteOpenHelper} used to open the connection to the database.
     */
    SupportSQLiteOpenHelper getOpenHelper();

}
