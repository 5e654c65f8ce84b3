/*
 * Stand-in for net.sqlcipher.database.SupportFactory (SQLCipher for Android), the
 * SupportSQLiteOpenHelper.Factory that Room uses to open an encrypted database. The served SQLCipher
 * package carries native libraries that do not load on this JVM, so this factory hands on to
 * androidx.sqlite's framework helper (FrameworkSQLiteOpenHelperFactory): the database is NOT encrypted
 * and the passphrase is not used.
 */
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {

    /** The passphrase would key the SQLCipher database; the framework helper has no use for it. */
    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
