package app.media.loader

import kotlinx.coroutines.CoroutineScope

/** Suspend block that returns whatever the client's manager reports from `l()`. */
internal fun LoaderClient.fetchResource(): suspend CoroutineScope.() -> Any? = {
    manager.l()
}
