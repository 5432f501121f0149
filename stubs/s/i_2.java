// Compile copy of androidx.concurrent's CallbackToFutureAdapter.Completer; no job runs it.
package s;

public final class i_2 {
    /** tag. */
    public Object a;
    /** future. */
    public k_2 b;
    /** cancellationFuture. */
    public Object c;
    /** attemptedSetting. */
    public boolean d;
}
