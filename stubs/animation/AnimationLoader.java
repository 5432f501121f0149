// Compile copy of Lottie's LottieCompositionFactory task cache; no job runs it.
package animation;

import java.util.HashMap;

public final class AnimationLoader {
    public static final HashMap cache = new HashMap();
}
