package app.gallery2

import kotlinx.coroutines.yield as suspendOnce
import kotlinx.coroutines.CoroutineScope as TaskScope

/** Suspend block that suspends once and then finishes. */
internal fun yieldCoroutine(): suspend TaskScope.() -> Unit = { suspendOnce() }
