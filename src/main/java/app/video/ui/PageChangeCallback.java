package app.video.ui;

/**
 * What ViewPagerLayoutManager reports settled pages to; its owner is told which page by the
 * listener's kind (see ViewPagerLayoutManager.onScrollStateChanged).
 */
public interface PageChangeCallback {
}
