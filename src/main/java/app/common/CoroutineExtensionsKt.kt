/*
 * Starts coroutines on the IO or Main dispatcher, each in a fresh scope, and returns the `Job`.
 * `launchIO` tracks the number of running IO blocks in the shared `ioRunningCount` and logs it.
 */
@file:JvmName("CoroutineExtensionsKt")

package app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

var ioRunningCount = 0

fun <T> launchIO(block: suspend CoroutineScope.() -> T) =
    CoroutineScope(Dispatchers.IO).launch {
        ioRunningCount++
        "doWork COROUTINE_IO_RUNNING ${ioRunningCount}".logDebug("test")
        block()
        // The count is decremented only when `block` returns normally, and it is clamped at zero
        // below.
        ioRunningCount--

        if (ioRunningCount < 0) {
            ioRunningCount = 0
        }
        "doWork COROUTINE_IO_RUNNING ${ioRunningCount}".logDebug("test")
    }

/**
 * Here `block` is not suspending and runs directly on the main dispatcher.
 */
fun <T> launchMain(block: CoroutineScope.() -> T) =
    CoroutineScope(Dispatchers.Main).launch {
        block()
    }
