// Compile copy of Firebase Remote Config's ConfigFetchHandler; no job runs it.
package z9;

public final class e_2 {
    public static int[] j;
    public final g_2 g;

    public e_2(g_2 metadata) {
        this.g = metadata;
    }
}
