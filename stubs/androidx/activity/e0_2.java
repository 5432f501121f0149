// Compile copy of androidx.activity.OnBackPressedDispatcher under the name the app uses, over the real dispatcher; no
// job runs it: the screens use getOnBackPressedDispatcher().
package androidx.activity;

public final class e0_2 {
    public final OnBackPressedDispatcher dispatcher;

    public e0_2(Runnable fallback) {
        this.dispatcher = new OnBackPressedDispatcher(fallback);
    }
}
