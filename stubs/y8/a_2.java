// Compile copy of a Firebase internal interface as merged here; no job runs it.
package y8;

public interface a_2 {
    void a();

    String d();

    void g(long timestamp, String message);
}
