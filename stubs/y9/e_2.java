// Compile copy of Firebase Remote Config's fetch-throttled exception; no job runs it.
package y9;

public final class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
