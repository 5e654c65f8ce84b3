/*
 * Builds the Room database encrypted through SQLCipher, with a passphrase kept by
 * AppDatabaseShared. createInstance must run before instance is read: it sets instance, then
 * reopens the file directly with the same key to check access. Any failure is logged and the
 * database file is deleted. If the deletion succeeds, IntentHelper.restartApp is called.
 */
package br.gov.obletor.habitacao.data.common.local

import android.content.Context
import android.util.Log
import br.gov.obletor.habitacao.data.core.cache.db.CacheDao
import br.gov.obletor.habitacao.helper.IntentHelper
import androidx.room.Room
import androidx.room.RoomDatabase
import java.io.File
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

abstract class AppDatabase : RoomDatabase() {

    abstract fun cacheDao(): CacheDao

    companion object {

        private const val BASE_NAME = "database-name"

        /**
         * Stays null until createInstance builds the database. It keeps that value even when
         * validateDbAccess throws afterwards.
         */
        var instance: AppDatabase? = null

        fun createInstance(context: Context) {
            try {
                val appDatabaseShared = AppDatabaseShared(context)
                // This call and validateDbAccess read the key through separate AppDatabaseShared
                // objects; they agree because the first read stores the generated key.
                val passphrase: ByteArray = SQLiteDatabase.getBytes(appDatabaseShared.key.toCharArray())
                val factory = SupportFactory(passphrase)

                val builder = Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    BASE_NAME
                )
                builder.openHelperFactory(factory)
                instance = builder.build()

                validateDbAccess(context)
            } catch (e: Exception) {
                Log.e("App Database", "Exception in Database ", e)
                if (context.getDatabasePath(BASE_NAME).delete()) {
                    IntentHelper.restartApp(context)
                }
            }
        }

        // Throws when the database file cannot be opened with the stored key
        private fun validateDbAccess(context: Context){
            val database: File = context.getDatabasePath(BASE_NAME)
            val appDatabaseShared = AppDatabaseShared(context)
            val passphrase: CharArray = appDatabaseShared.key.toCharArray()
            // SQLCipher's native libraries must be loaded before openDatabase is called here.
            SQLiteDatabase.loadLibs(context)
            SQLiteDatabase.openDatabase(
                database.path,
                passphrase,
                null,
                0
            ).close()
        }
    }
}
