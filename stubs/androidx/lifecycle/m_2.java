// Compile copy of androidx.lifecycle.Lifecycle.Event under the name the app uses; no job runs it.
package androidx.lifecycle;

/**
 * Only two constants, unlike Lifecycle.Event, which also has ON_CREATE, ON_START, ON_RESUME,
 * ON_DESTROY and ON_ANY.
 */
public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
