// Compile copy of kotlinx.coroutines' Deferred; no job runs it.
package qc;

public interface w_2 {
}
