// Compile copy of TedPermission's result; no job runs it.
package ba;

public final class c_2 {
    /** Whether every permission asked for was granted. */
    public final boolean a;

    public c_2(boolean granted) {
        this.a = granted;
    }
}
