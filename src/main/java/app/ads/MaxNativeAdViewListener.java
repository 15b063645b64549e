/*
 * Puts each native ad the loader delivers into one row's frame and then shows the frame. The
 * adapter's loadedAd is a single slot for all rows. Each new load destroys the ad stored there
 * last, through the adapter's current loader, and then stores the new one. The click and
 * load-failure callbacks do nothing, so a failed load leaves the frame as it was.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class MaxNativeAdViewListener extends MaxNativeAdListener {
    public final WallpaperAdapter adapter;
    public final FrameLayout adFrame;

    public MaxNativeAdViewListener(WallpaperAdapter wallpaperAdapter, FrameLayout frameLayout) {
        this.adapter = wallpaperAdapter;
        this.adFrame = frameLayout;
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // Release the previously shown ad before showing the new one
        MaxAd previousAd = this.adapter.loadedAd;
        if (previousAd != null) {
            this.adapter.nativeAdLoader.destroy(previousAd);
        }
        this.adapter.loadedAd = maxAd;
        // Clearing the frame first keeps at most one ad view in it.
        this.adFrame.removeAllViews();
        this.adFrame.addView(maxNativeAdView);
        // The frame is shown only once an ad has been put in it.
        this.adFrame.setVisibility(View.VISIBLE);
    }
}
