// Stand-in for androidx.heifwriter.HeifWriter, which is not served, over the device's HEVC encoder,
// which no JVM has. It writes each bitmap it is given to its path as JPEG bytes at the given
// quality, so a ".heic" file saved here holds JPEG data.
package heif;

import android.graphics.Bitmap;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;

public class HeifImageWriter {
    public boolean started;
    public final Encoder encoder = new Encoder();
    private final String path;
    private final int quality;

    // fd, the size, grid, maxImages and inputMode are what the real writer takes; the path is used.
    public HeifImageWriter(String path, FileDescriptor fd, int width, int height, boolean grid, int quality, int maxImages, int inputMode) {
        this.path = path;
        this.quality = quality;
    }

    public void addBitmap(Bitmap bitmap) throws IOException {
        if (!encoder.codec.running) {
            throw new IllegalStateException("Not started");
        }
        // The file is opened and truncated on every call, so only the last bitmap added stays,
        // whereas HeifWriter keeps up to maxImages images in one file.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }

    // Each bitmap is written when it is added, so nothing is left to wait for.
    public void finish() {
    }

    public void close() {
        encoder.codec.running = false;
    }

    public static final class Encoder {
        public final Codec codec = new Codec();
    }

    public static final class Codec {
        private boolean running;

        public void start() {
            running = true;
        }
    }
}
