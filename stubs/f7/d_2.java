// Compile copy of play-services-tasks' OnCompleteListener under its merged name; no job runs it.
package f7;

public interface d_2 {
    void C(i_2 task);
}
