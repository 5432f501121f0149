// Compile copy of a Firebase event listener; no job runs it.
package q9;

public interface a_2 {
    void d(c_2 event);
}
