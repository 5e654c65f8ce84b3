/*
 * Stand-in for net.sqlcipher.database.SQLiteDatabase (SQLCipher for Android). The served SQLCipher
 * package carries native libraries that do not load on this JVM, so this class keeps only the members
 * that AppDatabase calls and hands the work on to Android's framework SQLite: the database is NOT
 * encrypted and the passphrase is not checked.
 */
package net.sqlcipher.database;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class SQLiteDatabase {

    private SQLiteDatabase() {
    }

    /** The passphrase as UTF-8 bytes, as SQLCipher encodes keys; null for an empty or null passphrase. */
    public static byte[] getBytes(char[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(bytes.array(), bytes.limit());
    }

    /** SQLCipher loads its native library here; the framework SQLite is part of the platform. */
    public static void loadLibs(Context context) {
    }

    /**
     * Opens the file at path with the framework SQLite and the given flags (the framework's flag
     * values are SQLCipher's); throws SQLiteException when it cannot be opened.
     */
    public static android.database.sqlite.SQLiteDatabase openDatabase(String path, char[] password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory, int flags) {
        return android.database.sqlite.SQLiteDatabase.openDatabase(path, factory, flags);
    }
}
