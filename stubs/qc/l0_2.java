// Compile copy of kotlinx.coroutines' Incomplete (the state of a job that has not finished); no job runs
// it.
package qc;

public interface l0_2 {
}
