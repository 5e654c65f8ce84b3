/*
 * Supplies the database passphrase from encrypted preferences and creates it on first use.
 */
package br.gov.obletor.habitacao.data.common.local

import android.content.Context
import java.util.UUID

class AppDatabaseShared(context: Context) : BaseShared(context, "d12be72652c045f29d2b0b4ed28f15ea") {

    val key: String
        get() {
            var value = get("PHRASE", null as String?)
            // On the first read a random UUID is generated and saved, so later reads return the
            // same value while the preferences persist.
            if (value == null) {
                value = UUID.randomUUID().toString()
                set("PHRASE", value)
            }
            return value
        }
}
