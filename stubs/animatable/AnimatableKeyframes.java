package animatable;

import java.util.List;

import keyframeanim.KeyframeAnimator;

/** Stand-in: a Lottie animation internal (not served here) under the name the code in src/main/java uses; declarations only. */
public interface AnimatableKeyframes {
    KeyframeAnimator createFetcher();

    List getList();

    boolean isSingle();
}
