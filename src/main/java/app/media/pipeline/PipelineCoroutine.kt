package app.media.pipeline

import app.media.request.Request
import app.tasks.TaskScope

/** Suspend block that runs [request] through the client's manager and returns its result. */
internal fun PipelineClient.runRequest(request: Request): suspend TaskScope.() -> Any? = {
    manager.w(request)
}
