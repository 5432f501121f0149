/*
 * Immutable record of one listed file (content uri, display name, size and date) with value
 * equality over all four fields.
 */
package app.gallery2;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItem {
    public final Uri uri;

    public final String name;

    public final long size;

    public final long date;

    /**
     * Parameter order is size, date, uri, name. A null uri or name makes the Intrinsics check
     * throw before any field is set.
     */
    public MediaItem(long size, long date, Uri uri, String name) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        this.uri = uri;
        this.name = name;
        this.size=size;
        this.date=date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItem)) return false;
        MediaItem that = (MediaItem) o;
        Uri uri = that.uri;
        if (!Intrinsics.areEqual(this.uri, uri)) return false;
        return Intrinsics.areEqual(this.name, that.name) &&this.size==that.size&&this.date==that.date;
    }

    @Override
    public final int hashCode() {
        int hash = uri.hashCode();
        hash = 31 * hash + this.name.hashCode();
        // Each long is folded to an int by xoring its two halves; size 4294967297 (high and low
        // word both 1) contributes 0.
        return (31 * hash + (int)(size ^ (size >>> 32)))*31 + (int)(date ^ (date >>> 32));
    }

    @Override
    public final String toString() {
        return "MainModel(uri=" + uri + ", name=" + name + ", size=" + size +", date=" + date + ")";
    }
}
