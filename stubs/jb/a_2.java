// Compile copy of RxJava's Action; no job runs it.
package jb;

public interface a_2 {
    void run();
}
