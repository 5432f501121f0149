package app.media.loader

import kotlinx.coroutines.CoroutineScope as TaskScope

/** Suspend block that returns whatever the client's manager reports from `l()`. */
internal fun LoaderClient.fetchResource(): suspend TaskScope.() -> Any? = {
    manager.l()
}
