package app.media.loader

import android.net.Uri
import android.view.InputEvent

import kotlinx.coroutines.CoroutineScope

/** Suspend block that hands the uri and its triggering input event to the client's manager. */
internal fun LoaderClient.fetchUriEvent(
    uri: Uri,
    event: InputEvent,
): suspend CoroutineScope.() -> Unit = {
    manager.A(uri, event)
}
