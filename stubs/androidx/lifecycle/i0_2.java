// Compile copy of androidx.lifecycle.ProcessLifecycleOwner's state under the name the app uses; no job runs it: the
// app observes the real ProcessLifecycleOwner.
package androidx.lifecycle;

public final class i0_2 implements LifecycleOwner {
    /** The process-wide instance. */
    public static final i0_2 B = new i0_2();
    /** Started activities. */
    public int t;
    /** Resumed activities. */
    public int u;
    /** Whether ON_PAUSE has been sent. */
    public boolean v = true;
    /** Whether ON_STOP has been sent. */
    public boolean w = true;
    public final Registry y = new Registry(this);

    @Override
    public Lifecycle getLifecycle() {
        return y;
    }

    public static final class Registry extends LifecycleRegistry {
        Registry(LifecycleOwner owner) {
            super(owner);
        }

        /** handleLifecycleEvent. */
        public void e(m_2 event) {
            handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
        }
    }
}
