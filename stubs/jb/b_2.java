// Compile copy of RxJava's Consumer; no job runs it.
package jb;

public interface b_2 {
    void f(Object value);
}
