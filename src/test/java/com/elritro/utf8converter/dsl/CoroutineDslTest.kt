/*
 * Checks the three coroutine helpers. launchIO runs its block on a default-dispatcher worker.
 * launchMain runs on the main looper once that looper is idled. asyncIO, started in a scope,
 * becomes a child of the scope's Job and is cancelled with it.
 */
package com.elritro.utf8converter.dsl

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class CoroutineDslTest {

    @Test
    fun helpersRunTheirBlockWhereTheirNamesSay() {
        var ioThread = ""
        runBlocking { launchIO { ioThread = Thread.currentThread().name }.join() }
        assertTrue(ioThread, ioThread.startsWith("DefaultDispatcher-worker"))

        var looper: Looper? = null
        val main = launchMain { looper = Looper.myLooper() }
        // Robolectric's main looper is paused, so the launchMain block runs only when the looper
        // is drained here.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isCompleted)
        assertEquals(Looper.getMainLooper(), looper)

        val scope = Job()
        val release = CountDownLatch(1)
        // The latch keeps the block waiting, so the deferred is still active when its parent Job
        // is cancelled.
        val deferred = CoroutineScope(scope).asyncIO { release.await() }
        assertTrue(deferred in scope.children)
        scope.cancel()
        // Releases the waiting worker thread. isCancelled is already true once cancellation
        // begins.
        release.countDown()
        assertTrue(deferred.isCancelled)
    }
}
