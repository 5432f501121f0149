// Compile copy of play-services-tasks' Continuation under its merged name; no job runs it.
package f7;

public interface a_2 {
    Object k(i_2 task);
}
