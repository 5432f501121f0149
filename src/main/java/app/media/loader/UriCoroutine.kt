package app.media.loader

import android.net.Uri

import kotlinx.coroutines.CoroutineScope

/** Suspend block that hands the uri to the client's manager. */
internal fun LoaderClient.fetchUri(uri: Uri): suspend CoroutineScope.() -> Unit = {
    manager.B(uri)
}
