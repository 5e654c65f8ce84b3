/*
 * Wraps an EncryptedSharedPreferences file, named by the subclass, with typed get and set helpers.
 * The preferences are created once in the constructor. If creation fails, the error is reported
 * through AppCenterHelper and shared stays null. Reads then return their defaults, and writes and
 * removals do nothing.
 */
package br.gov.obletor.habitacao.data.common.local

import android.content.Context
import android.content.SharedPreferences
import br.gov.obletor.habitacao.helper.AppCenterHelper
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

abstract class BaseShared(private val context: Context, private val fileName: String) {

    var shared: SharedPreferences? = null

    init {
        initializePrefs()
    }

    @Synchronized
    private fun initializePrefs() {
        // The master key is built outside the try, so failures while building it propagate out of
        // the constructor.
        val builder = MasterKey.Builder(context)
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        val masterKey = builder.build()
        try {
            shared = EncryptedSharedPreferences.create(
                context,
                fileName,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            AppCenterHelper.trackEvent(
                e.message,
                AppCenterHelper.Event.APP_INITIALIZATION,
                AppCenterHelper.TrackEventEnum.APP_EVENTS
            )
        }
    }

    operator fun <T> get(key: String, default: T): T {
        // The branch follows the runtime type of default. A null default matches is String?, so
        // get(k, null as String?) reads a string or returns null. Any other type returns default
        // without a read.
        return when (default) {
            is Boolean -> shared?.getBoolean(key, default) as T?
            is String? -> shared?.getString(key, default) as T?
            is Int -> shared?.getInt(key, default) as T?
            else -> default
        } ?: default
    }

    operator fun <T> set(key: String, value: T) {
        val editor = shared?.edit()
        // Null values and types other than Boolean, String and Int are ignored; apply writes
        // asynchronously.
        when (value) {
            is Boolean -> editor?.putBoolean(key, value)?.apply()
            is String -> editor?.putString(key, value)?.apply()
            is Int -> editor?.putInt(key, value)?.apply()
        }
    }

    fun remove(key: String) {
        shared?.edit()?.remove(key)?.apply()
    }
}
