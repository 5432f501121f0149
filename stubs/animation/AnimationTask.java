// Compile copy of Lottie's LottieTask internals; no job runs it.
package animation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class AnimationTask {
    public TaskResult result;
    public final Collection successListeners = new LinkedHashSet();
    public final Collection failureListeners = new LinkedHashSet();

    public synchronized void notifySuccess(Object value) {
        for (Object listener : new ArrayList(successListeners)) {
            ((ResultListener) listener).onResult(value);
        }
    }
}
