/*
 * Checks that AppApplication's start-up deletes files in filesDir when the stored VERSION_CODE is
 * older than the value this build records, then stores that value, and keeps the files once the
 * stored value matches; onCreate is called again by hand to play each later start.
 */
package br.gov.obletor.habitacao.ui

import br.gov.obletor.habitacao.signin.SignInStandIn.Companion.waitFor
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppApplicationTest {
    @Test
    fun aStartAfterAnUpdateClearsTheDataOfTheOlderVersionOnce() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        // This install's first start has recorded its version.
        waitFor { Unit.takeIf { app.prefsRepository.get("VERSION_CODE", 0) == 240350809 } }

        val left = File(app.filesDir, "left-by-5.0.7.json").apply { writeText("{}") }
        // A lower stored value makes the next onCreate take this start as the first after an
        // update.
        app.prefsRepository.set("VERSION_CODE", 240350700)
        app.onCreate()

        waitFor { Unit.takeIf { app.prefsRepository.get("VERSION_CODE", 0) == 240350809 } }
        assertFalse(left.exists())

        // The next start of this version keeps the data.
        val kept = File(app.filesDir, "kept.json").apply { writeText("{}") }
        app.onCreate()
        // A start that clears nothing leaves no value to wait for, so the start-up gets half a
        // second before the file is checked.
        Thread.sleep(500)
        assertTrue(kept.exists())
    }
}
