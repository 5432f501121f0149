// Compile copy of Lottie's LottieListener; no job runs it.
package animation;

public interface ResultListener {
    void onResult(Object result);
}
