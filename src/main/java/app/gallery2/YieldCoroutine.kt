package app.gallery2

import kotlinx.coroutines.yield
import kotlinx.coroutines.CoroutineScope

/** Suspend block that suspends once and then finishes. */
internal fun yieldCoroutine(): suspend CoroutineScope.() -> Unit = { yield() }
