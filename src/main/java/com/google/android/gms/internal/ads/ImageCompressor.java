/*
 * Callers set quality, destinationDirectoryPath and format on the instance and then call compress
 * for each file; every call builds a fresh Compressor from the current values of those three
 * fields.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

/**
 * The app's image compressor (the app's own class, not the ads SDK). The work is handed to the
 * Compressor library with its default size: it decodes with the largest power-of-two sample size
 * that keeps the image at least 612 by 816, applies the EXIF orientation and encodes in the given
 * format at the given quality.
 */
public final class ImageCompressor {
    private final Context context;
    public int quality;
    public String destinationDirectoryPath;
    public Bitmap.CompressFormat format;

    public ImageCompressor(Context context) {
        this.context = context;
    }

    // Writes destinationDirectoryPath/<file's name> and returns it. A file that decodes to no image
    // is an IOException.
    public final File compress(File file) throws IOException {
        // A bounds-only decode reads the header and no pixels, so the check is cheap. A non-image
        // or unreadable file leaves outWidth at -1, and that file is rejected before the library
        // sees it.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0) {
            throw new IOException("Cannot decode " + file);
        }
        // quality goes to bitmap encoding, which takes 0 to 100; PNG ignores it.
        return new Compressor(context).setQuality(quality).setDestinationDirectoryPath(destinationDirectoryPath).setCompressFormat(format).compressToFile(file);
    }
}
