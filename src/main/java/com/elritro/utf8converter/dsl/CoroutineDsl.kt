/*
 * Starts non-suspending callbacks on the IO or Main dispatcher in a new parentless scope,
 * returning the Job as the only handle to cancel them; asyncIO instead runs inside the caller's
 * scope.
 */
package com.elritro.utf8converter.dsl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun launchIO(callback: CoroutineScope.() -> Unit): Job {
    return CoroutineScope(Dispatchers.IO).launch {
        callback()
    }
}

fun launchMain(callback: CoroutineScope.() -> Unit): Job {
    return CoroutineScope(Dispatchers.Main).launch {
        callback()
    }
}

fun CoroutineScope.asyncIO(callback: () -> Unit): Deferred<Unit> {
    return async(Dispatchers.IO) { callback() }
}
