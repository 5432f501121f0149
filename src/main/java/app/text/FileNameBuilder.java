/*
 * Plain concatenation with no separator, so the extension must carry its own dot, e.g. photo and
 * .jpg give photo.jpg.
 */
package app.text;

/**
 * Joins a file name and its extension.
 */
public final class FileNameBuilder {
    private FileNameBuilder() {
    }

    public static String build(String name, String extension) {
        return name + extension;
    }
}
