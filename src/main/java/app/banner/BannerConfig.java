/*
 * Declares a configuration interface for a banner view. Every setter returns a BannerConfig, so
 * calls can be chained, and getLayout exposes a non-null ViewGroup.
 */
package app.banner;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public interface BannerConfig {
    BannerConfig setAutoPlay(boolean autoPlay);

    BannerConfig setLoop(boolean loop);

    /**
     * Scale and speed are annotated to the range 1 to 10, which lint checks at call sites.
     */
    BannerConfig setScale(@FloatRange(from = 1f, to = 10f) float scale);

    BannerConfig setRadius(float radius);

    BannerConfig setDelayTime(int delayTime);

    BannerConfig setSpeed(@FloatRange(from = 1f, to = 10f) float speed);

    @NonNull
    ViewGroup getLayout();

    BannerConfig setIndicatorVisible(boolean visible);

    BannerConfig setIndicatorColors(@ColorRes int... selectedRes);

    BannerConfig setPageMargin(int pageMargin);

    BannerConfig setInfinite(boolean infinite);

    BannerConfig setAnimated(boolean animated);

    BannerConfig setClickEnabled(boolean clickable);

    BannerConfig setFocusEnabled(boolean focusable);
}
