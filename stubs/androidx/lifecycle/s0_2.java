// Compile copy of androidx.lifecycle.SavedStateViewModelFactory under the name the app uses, over the real factory;
// no job runs it.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.p_2;

public final class s0_2 {
    public final SavedStateViewModelFactory factory;

    public s0_2(Application application, p_2 owner, Bundle defaultArgs) {
        this.factory = new SavedStateViewModelFactory(application, owner, defaultArgs);
    }
}
