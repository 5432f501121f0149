/*
 * Gathers media utilities and a multi-purpose interface implementation in one class. The
 * companion's static helpers read images and videos from MediaStore, turn cursor rows into URIs or
 * file paths, decode a URI into a Bitmap, and write a Bitmap as a HEIF file under the app's
 * external Compressor folders. They also format dates, counts and timestamps. An instance's
 * variant, fixed at construction, picks the branch taken by b, test and toString, while the other
 * overrides give fixed results or do nothing.
 */
package app.compress

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.util.Log
import android.webkit.CookieManager

import com.google.android.gms.internal.ads.ci
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import media.MediaType
import org.json.JSONObject
import app.compress.h0_2
import app.compress.y_2

// variant selects how each interface method behaves
open class MediaHelper(@JvmField var variant: Int) : t6.d_2, Continuation<Any?, Any?>, y8.a_2, b9.a_2, g9.d_2, v8.e_2, jb.a_2, jb.c_2, jb.b_2 {

    /**
     * The default variant is 0, so b takes its last branch, test returns true and toString is the
     * inherited one.
     */
    constructor() : this(0)

    // variants other than these fall back to 15
    constructor(variant: Int, extra: Int) : this(
        when (variant) {
            // Example: MediaHelper(27, 0) keeps 27, while MediaHelper(3, 0) gets 15.
            16, 17, 18, 19, 20, 27, 28, 29 -> variant
            else -> 15
        }
    )

    constructor(variant: Int, owner: Any?) : this(variant)

    /**
     * Always gives variant 10, whatever owner is passed.
     */
    constructor(owner: Any?) : this(10)

    companion object {

        @JvmField
        var instance: MediaHelper? = null

        @JvmStatic
        @Throws(IOException::class)
        fun queryMediaList(context: Context, type: MediaType): List<Media> {
            // The id, data, bucket name and date columns are always requested; DURATION is added
            // only for video, so a non-video row has no DURATION column.
            val projection = mutableListOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_ADDED
            )
            if (type == MediaType.VIDEO)
                projection.add(MediaStore.Video.Media.DURATION)

            // On Q and later the selection drops rows whose SIZE is 0 or less, while older
            // versions get every row, newest first in both cases. generateSequence hands out the
            // same cursor for each row until moveToNext fails, and toList runs inside use, so
            // every Media is built while the cursor is open and on its row. A null cursor gives an
            // empty list.
            return context.contentResolver.query(
                type.contentUri,
                projection.toTypedArray(),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "${MediaStore.MediaColumns.SIZE} > 0" else null,
                null,
                "${MediaStore.MediaColumns.DATE_ADDED} DESC"
            )?.use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor else null }
                    .mapNotNull { Media(it, type) }
                    .toList()
            } ?: emptyList()
        }

        @JvmStatic
        fun decodeBitmap(context: Context, uri: Uri): Bitmap? {
            return try {
                // Returns null when the stream can't be opened (the FileNotFoundException is
                // printed), when openInputStream returns null, or when BitmapFactory can't decode
                // the data; use closes the stream.
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                null
            }
        }

        // decode Bitmap overhere

        @JvmStatic
        fun compressBitmap(activity: Context, bitmap: Bitmap, fileName: String) {
            val h: Int = bitmap.height
            val w: Int = bitmap.width
            // The output goes into the images folder, which getImagesDir creates on demand;
            // fileName is used exactly as given, with no extension added.
            val file = File(getImagesDir(activity), fileName)

            // Every failure here, including the size check, is only printed; the method returns
            // normally either way. The writer is closed in finally, also after a failure.
            var writer: heif.HeifImageWriter? = null
            try {
                val path: String = file.absolutePath
                if (w <= 0 || h <= 0) {
                    throw IllegalArgumentException("Invalid image size: " + w + "x" + h)
                }
                writer = heif.HeifImageWriter(path, null, w, h, true, 90, 1, 2)
                // started is set before start, so a second start attempt on the same writer throws.
                if (writer.started) {
                    throw IllegalStateException("Already started")
                }
                writer.started = true
                writer.encoder.codec.start()
                writer.addBitmap(bitmap)
                writer.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                writer?.close()
            }
        }

        //send bitmap and filename for save

        @JvmStatic
        fun buildCacheSettings(timeProvider: y_2): g9.b_2 {
            val sessionData: n0.r_2 = n0.r_2(8, 4)
            val featureFlags: g9.a_2 = g9.a_2(true, false)
            // 3600000 ms is one hour, so every call gives settings that expire one hour after the
            // call.
            val expiresAtMillis: Long = System.currentTimeMillis() + 3600000
            return g9.b_2(expiresAtMillis, sessionData, featureFlags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun getImagesDir(context: Context): String {
            // mkdir creates only one level, so the Compressor parent is made before its images
            // child. If the parent can't be made, the child's mkdir fails too, and the path is
            // still returned.
            var dir = File(context.getExternalFilesDir(null), "Compressor")
            if (!dir.exists()) dir.mkdir()
            dir = File(context.getExternalFilesDir(null), "/Compressor/images")
            if (!dir.exists()) dir.mkdir()
            return dir.absolutePath
        }

        @JvmStatic
        fun getFinalDir(context: Context): String {
            var dir = File(context.getExternalFilesDir(null), "Compressor")
            if (!dir.exists()) dir.mkdir()
            // Uses the same two-step creation as getImagesDir, ending in the final folder instead
            // of images.
            dir = File(context.getExternalFilesDir(null), "/Compressor/final")
            if (!dir.exists()) dir.mkdir()
            return dir.absolutePath
        }

        // return Dir where image save dest from compress

        // the folder the home list shows, under the name CompressActivity.saveBitmap uses
        @JvmStatic
        fun getOutputDirectory(context: Context): String = getFinalDir(context)

        @JvmStatic
        fun formatDate(time: Long): String {
            // The pattern gives a two-digit day, the abbreviated month name in the default locale
            // and a four-digit year; time is in epoch milliseconds.
            val formatter = SimpleDateFormat("dd MMM yyyy")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            return formatter.format(calendar.time)
        }

        @JvmStatic
        fun getFileName(activity: CompressActivity, uri: Uri): String {
            // Throws NullPointerException when getFilePath returns null.
            val name = getFilePath(activity, uri)!!
            var fileName = name.substring(name.lastIndexOf("/") + 1)
            // The check for an index above 0 keeps names that begin with a dot: ".hidden.png"
            // stays whole, while "photo.final.jpg" becomes "photo.final" because the cut is made
            // at the last dot.
            if (fileName.indexOf(".") > 0) {
                fileName = fileName.substring(0, fileName.lastIndexOf("."))
            }
            return fileName
        }

        @JvmStatic
        fun formatCount(count: Int, imageCountFormat: String): String {
            // Example: count 1234 with "%s images" gives "1,234 images"; the grouping separator
            // follows the default locale.
            return String.format(imageCountFormat, DecimalFormat("#,###").format(count))
        }

        @JvmStatic
        fun getMediaUri(cursor: Cursor, type: MediaType): Uri {
            // On Q and later the URI is built by appending the row's _ID to the type's content
            // URI. Earlier versions read DATA and wrap that path as a file URI. If the needed
            // column is missing, getColumnIndexOrThrow throws.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val id: Long = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                ContentUris.withAppendedId(type.contentUri, id)
            } else {
                val path: String =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                Uri.fromFile(File(path))
            }
        }

        @JvmStatic
        fun getFilePath(context: Context, uri: Uri): String? {
            val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
            // A null cursor falls back to the URI's own path component. Otherwise only the first
            // row's DATA column is read, and use closes the cursor.
            return if (cursor == null) {
                uri.path
            } else cursor.use {
                cursor.moveToFirst()
                val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                val result: String? = cursor.getString(idx)
                result
            }
        }

        @JvmStatic
        fun timestamp(): String {
            // KK is the hour from 00 to 11 with no AM/PM marker, so 14:05:09 and 02:05:09 both
            // give " 020509"; the leading space is part of the result.
            return SimpleDateFormat(" KKmmss", Locale.getDefault()).format(
                Calendar.getInstance().time
            )
        }

        @JvmStatic
        fun getTimestamp(): String = timestamp()

        @JvmStatic
        fun getCookieManager(): CookieManager? {
            @Suppress("UNUSED_VARIABLE")
            val util = q5.l_2.A.c
            val myUid = android.os.Process.myUid()
            // no CookieManager for the root and system uids
            if (myUid == 0 || myUid == 1000) {
                return null
            }
            return try {
                // Any Throwable from getInstance is logged to both loggers and turned into null.
                // Callers therefore get null both for the excluded uids and for failures.
                CookieManager.getInstance()
            } catch (e: Throwable) {
                h0_2.h("Failed to obtain CookieManager.", e)
                q5.l_2.A.g.h("ApiLevelUtil.getCookieManager", e)
                null
            }
        }

        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }

    /**
     * These open hooks return fixed defaults or do nothing; a subclass can override them.
     */
    open fun prepareContext(context: Context) {}

    open fun isEnabled(context: Context): Boolean {
        return false
    }

    open fun getAudioState(manager: AudioManager): Int {
        return 0
    }

    open fun prepareActivity(activity: Activity) {}

    open fun getNetworkType(context: Context): Int {
        // Casts the system service directly, so a missing TelephonyManager raises an exception
        // instead of returning a default.
        return (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkType
    }

    final override fun a() {}

    final override fun b(context: Context, name: String, versions: t6.b_2): t6.c_2 {
        // Records the results of versions.c and versions.g in a, b and c of a new t6.c_2; variants
        // 2, 3 and 4, and every other value, each combine them differently.
        return when (variant) {
            2 -> {
                // remote when present, else local
                val result = t6.c_2()
                // versions.c is called only when this g call returns 0, so a nonzero result here
                // skips it.
                result.b = versions.g(context, name, true)
                if (result.b != 0) {
                    result.c = 1
                } else {
                    result.a = versions.c(context, name)
                    if (result.a != 0) {
                        result.c = -1
                    }
                }
                result
            }
            3 -> {
                // remote only
                val result = t6.c_2()
                // versions.c is never called in this branch, so result.a keeps whatever t6.c_2
                // starts with.
                result.b = versions.g(context, name, false)
                result.c = if (result.b == 0) 0 else 1
                result
            }
            4 -> {
                // higher version wins, local on a tie
                val result = t6.c_2()
                result.a = versions.c(context, name)
                // g is called with false when a is nonzero and with true when a is zero.
                val remote = if (result.a != 0) {
                    versions.g(context, name, false)
                } else {
                    versions.g(context, name, true)
                }
                result.b = remote
                if (result.a == 0 && remote == 0) {
                    result.c = 0
                } else {
                    // Example: a 3 and remote 3 give -1; a 2 and remote 5 give 1; a 0 and remote 4
                    // give 1.
                    result.c = if (result.a < remote) 1 else -1
                }
                result
            }
            else -> {
                // higher version wins, remote on a tie
                val result = t6.c_2()
                result.a = versions.c(context, name)
                val remote = if (result.a != 0) {
                    versions.g(context, name, false)
                } else {
                    versions.g(context, name, true)
                }
                result.b = remote
                if (result.a == 0 && remote == 0) {
                    result.c = 0
                } else {
                    // This differs from variant 4 only on a tie: a 3 and remote 3 give 1 here.
                    result.c = if (remote >= result.a) 1 else -1
                }
                result
            }
        }
    }

    final override fun c(registrar: ComponentRegistrar): List<Any?> {
        val list = ArrayList<Any?>()
        // The input order is kept. A component whose a is null is added as is. Any other component
        // is rebuilt with the same a, b, c, d, e and g, but with a new x9.d_2 factory that wraps
        // the original component and its name.
        for (item in registrar.components) {
            var component = item
            val name = component.a
            if (name != null) {
                val factory = x9.d_2(1, component, name)
                component = v8.a_2(name, component.b, component.c, component.d, component.e, factory, component.g)
            }
            list.add(component)
        }
        return list
    }

    final override fun d(): String? {
        return null
    }

    final override fun e(timeProvider: y_2, json: JSONObject): g9.b_2 {
        // Each call builds new settings with a fresh one-hour expiry.
        return buildCacheSettings(timeProvider)
    }

    final override fun f(value: Any?) {
        // Every call ends in an exception: null fails this check, and any other value reaches the
        // throw below.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value)
        throw NullPointerException()
    }

    final override fun g(timestamp: Long, message: String) {}

    final override fun then(task: Task<Any?>): Any? {
        // A failed task is only logged; the continuation returns null in both cases.
        if (!task.isSuccessful) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
        }
        return null
    }

    final override fun n(bundle: Bundle) {
        // Logs only when debug logging is enabled for the FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    final override fun run() {}

    final override fun test(value: Any?): Boolean {
        // Only variant 23 rejects; every other variant accepts any value, null included.
        return when (variant) {
            23 -> false
            else -> true
        }
    }

    final override fun toString(): String {
        return when (variant) {
            // Variant 21 gets a fixed name; the other variants use the inherited default string.
            21 -> "EmptyAction"
            else -> super.toString()
        }
    }

    open fun handleConfigurationChange(activity: Activity, configuration: Configuration): Boolean {
        return false
    }

    open fun getNotificationSettingsIntent(activity: Activity): Intent {
        // The extras carry the activity's package name and uid for the app notification settings
        // screen.
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", activity.packageName)
        intent.putExtra("app_uid", activity.applicationInfo.uid)
        return intent
    }

    open fun getConnectionType(context: Context, manager: TelephonyManager): ci {
        // Always returns unknown unless a subclass overrides it.
        return ci.ENUM_UNKNOWN
    }
}
