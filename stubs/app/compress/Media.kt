// Compile copy of TedImagePicker's Media model read from a media-store row; no job runs it.
package app.compress

import android.database.Cursor
import android.provider.MediaStore

import media.MediaType

class Media(cursor: Cursor, type: MediaType) : cb.d_2(
    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)) ?: "",
    MediaHelper.getMediaUri(cursor, type),
    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED))
)
