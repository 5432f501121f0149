// Compile copy of Lottie's Utils.closeQuietly; no job runs it.
package utils;

import java.io.IOException;
import java.io.InputStream;

public final class Streams {
    public static void closeQuietly(InputStream stream) {
        try {
            stream.close();
        } catch (IOException | RuntimeException ignored) {
        }
    }
}
