// Compile copy of GMS DynamiteModule's VersionPolicy.SelectionResult; no job runs it.
package t6;

public final class c_2 {
    /** Local version. */
    public int a;
    /** Remote version. */
    public int b;
    /** Selection: -1 local, 0 none, 1 remote. */
    public int c;
}
