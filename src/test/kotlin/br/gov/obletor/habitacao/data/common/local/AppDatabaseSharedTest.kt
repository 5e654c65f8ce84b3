package br.gov.obletor.habitacao.data.common.local

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseSharedTest {

    @Test
    fun databaseKeyIsCreatedOnceAndStoredEncrypted() {
        val context = RuntimeEnvironment.getApplication()
        val key = AppDatabaseShared(context).key

        // Every later open must get the same key, or the database could not be opened again.
        assertEquals(key, AppDatabaseShared(context).key)
        val stored = context.getSharedPreferences("d12be72652c045f29d2b0b4ed28f15ea", 0).all
        assertFalse(stored.keys.contains("PHRASE") || stored.values.contains(key))
    }
}
