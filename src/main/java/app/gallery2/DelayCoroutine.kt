package app.gallery2

import app.common.suspendOnce
import app.tasks.TaskScope

/** Suspend block that suspends once and then finishes. */
internal fun delayCoroutine(): suspend TaskScope.() -> Unit = { suspendOnce() }
