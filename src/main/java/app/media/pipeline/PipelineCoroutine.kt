package app.media.pipeline

import app.media.request.Request
import kotlinx.coroutines.CoroutineScope as TaskScope

/** Suspend block that runs [request] through the client's manager and returns its result. */
internal fun PipelineClient.runRequest(request: Request): suspend TaskScope.() -> Any? = {
    manager.w(request)
}
