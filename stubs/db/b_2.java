// Compile copy of TedImagePicker's media-type mapping holder; no job runs it.
package db;

public final class b_2 {
    public static int a;
}
