// Compile copy of androidx.activity's ComponentActivity internals under the name the app uses (the fully-drawn
// reporter, its executor, the lifecycle registry); no job runs it: the app's screens use AppCompatActivity.
package androidx.activity;

import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.functions.Function0;

public class p_2 extends ComponentActivity {
    public static int L;
    /** reportFullyDrawnExecutor. */
    public final FullyDrawnExecutor y = new FullyDrawnExecutor(this);
    /** The fully-drawn reporter, built on first use. */
    public final LazyValue z = new LazyValue(new n_2(this, 2));
    /** This activity's lifecycle registry. */
    public final Observers t = new Observers();

    public static final class LazyValue {
        private final Function0 initializer;
        private Object value;

        LazyValue(Function0 initializer) {
            this.initializer = initializer;
        }

        /** getValue. */
        public synchronized Object a() {
            // Null is not kept: the next call runs the initializer again, unlike Kotlin's lazy,
            // which keeps a null result.
            if (value == null) {
                value = initializer.invoke();
            }
            return value;
        }
    }

    public final class Observers {
        /** addObserver. */
        public void a(LifecycleObserver observer) {
            getLifecycle().addObserver(observer);
        }
    }
}
