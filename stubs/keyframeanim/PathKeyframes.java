package keyframeanim;

import java.util.List;

/** Stand-in: a Lottie animation internal (not served here) under the name the code in src/main/java uses; declarations only. */
public class PathKeyframes extends KeyframeAnimator {
    public PathKeyframes(List keyframes) {
    }
}
