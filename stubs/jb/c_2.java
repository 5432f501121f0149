// Compile copy of RxJava's Predicate; no job runs it.
package jb;

public interface c_2 {
    boolean test(Object value);
}
