// Compile copy of androidx.concurrent's CallbackToFutureAdapter.SafeFuture delegate; no job runs it.
package s;

public final class j_2 extends h_2 {
}
