// Compile copy of androidx.concurrent's CallbackToFutureAdapter.SafeFuture; no job runs it.
package s;

public final class k_2 {
    public final j_2 u = new j_2();
}
