// Compile copy of TedImagePicker's height animator listener (kind 3: the view's height follows the value);
// no job runs it.
package animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public UpdateListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (Integer) animator.getAnimatedValue();
        view.setLayoutParams(params);
    }
}
