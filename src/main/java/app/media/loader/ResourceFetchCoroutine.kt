package app.media.loader

import app.tasks.TaskScope

/** Suspend block that returns whatever the client's manager reports from `l()`. */
internal fun LoaderClient.fetchResource(): suspend TaskScope.() -> Any? = {
    manager.l()
}
