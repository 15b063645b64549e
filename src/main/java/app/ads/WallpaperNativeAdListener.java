/*
 * Handles the ads SDK callbacks for the native banner that WallpaperActivity requests and logs
 * each one under the activity's logTag. onAdLoaded ignores any ad other than the one the activity
 * holds. For that ad it inflates the banner layout into the activity's container, fills the texts
 * and registers the views for clicks. The new views are stored in the activity's fields. Failures
 * go to AdErrorLogger, and the other callbacks only log.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.ralrirel.hanuman.R;
import com.ralrirel.hanuman.WallpaperActivity;

import java.util.ArrayList;

import logging.AdErrorLogger;

public final class WallpaperNativeAdListener implements NativeAdListener {
    /**
     * Source of the log tag and of the requested ad; onAdLoaded writes nativeAdLayout and
     * nativeBannerContainer back into it.
     */
    public final WallpaperActivity activity;

    public WallpaperNativeAdListener(WallpaperActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(this.activity.logTag, "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(this.activity.logTag, "Native ad is loaded and ready to be displayed!");
        // Read when the callback fires, so an ad from a request that was replaced does not match
        // and is ignored.
        NativeBannerAd nativeBannerAd = this.activity.nativeBannerAd;
        // Only fill the layout for the ad this activity requested
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            // Returning early leaves the container and any banner already in it untouched.
            return;
        }
        // Removes any earlier registration of this ad's views, so only the registration at the end
        // of this method is in effect.
        nativeBannerAd.unregisterView();
        int visibility = View.VISIBLE;
        this.activity.nativeAdLayout = this.activity.findViewById(R.id.native_banner_ad_container);
        // Inflated with attachToRoot false and added by hand on the next line, so inflate returns
        // the banner row, which the LinearLayout cast relies on.
        this.activity.nativeBannerContainer = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.native_banner_ad_layout, this.activity.nativeAdLayout, false);
        this.activity.nativeAdLayout.addView(this.activity.nativeBannerContainer);
        RelativeLayout adChoicesContainer = this.activity.nativeBannerContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.activity, nativeBannerAd, this.activity.nativeAdLayout);
        // Clearing the container first leaves the options view as its only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = this.activity.nativeBannerContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = this.activity.nativeBannerContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = this.activity.nativeBannerContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = this.activity.nativeBannerContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = this.activity.nativeBannerContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // visibility stays VISIBLE unless there is no call to action. Then it is INVISIBLE,
        // which keeps the button's space in the layout.
        if (!nativeBannerAd.hasCallToAction()) {
            visibility = View.INVISIBLE;
        }
        nativeAdCallToAction.setVisibility(visibility);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Clicks are taken only on the title and the button; the social context and the sponsored
        // label are not registered.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(this.activity.nativeBannerContainer, nativeAdIconView, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdErrorLogger.logAdError(adError, new StringBuilder("Native ad failed to load: "), this.activity.logTag);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(this.activity.logTag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(this.activity.logTag, "Native ad finished downloading all assets.");
    }
}
