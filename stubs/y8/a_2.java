// Compile copy of a Firebase internal interface under the name the app uses; no job runs it.
package y8;

public interface a_2 {
    void a();

    String d();

    void g(long timestamp, String message);
}
