package app.media.pipeline

import app.media.request.Request
import kotlinx.coroutines.CoroutineScope

/** Suspend block that runs [request] through the client's manager and returns its result. */
internal fun PipelineClient.runRequest(request: Request): suspend CoroutineScope.() -> Any? = {
    manager.w(request)
}
