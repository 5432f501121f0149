// Compile copy of the shared-element transition options that TedImagePicker builds (over the real
// ActivityOptionsCompat); no job runs it.
package transition;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

public final class SceneTransitionOptions {
    public final ActivityOptionsCompat options;

    public SceneTransitionOptions(ActivityOptionsCompat options) {
        this.options = options;
    }

    public static SceneTransitionOptions makeSceneTransition(Activity activity, View sharedElement, String sharedElementName) {
        return new SceneTransitionOptions(ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName));
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
