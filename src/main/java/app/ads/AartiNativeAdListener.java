/*
 * Handles the ads SDK callbacks for the native banner that AartiActivity requests and logs each
 * one under the activity's tag. When a load finishes, onAdLoaded inflates the banner layout into
 * the activity's container, binds the ad's texts and registers the views for clicks. It stores the
 * new container views back in the activity's fields. Load errors go to AdErrorLogger, and the
 * other callbacks only log.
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
import com.ralrirel.hanuman.AartiActivity;
import com.ralrirel.hanuman.R;

import java.util.ArrayList;

import logging.AdErrorLogger;

public final class AartiNativeAdListener implements NativeAdListener {
    /**
     * Source of the tag and of the requested ad; onAdLoaded also writes nativeAdLayout and
     * nativeBannerContainer into it.
     */
    public final AartiActivity activity;

    public AartiNativeAdListener(AartiActivity aartiActivity) {
        this.activity = aartiActivity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d(this.activity.tag, "Native ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d(this.activity.tag, "Native ad is loaded and ready to be displayed!");
        // Read when the callback fires, so an ad whose request was replaced by a newer one fails
        // the identity check below and is not shown.
        NativeBannerAd nativeBannerAd = this.activity.nativeBannerAd;
        // Only fill the layout for the ad this activity requested
        if (nativeBannerAd != null && nativeBannerAd == ad) {
            // Clears any earlier registration of this ad's views, so the registration at the end
            // of this method is the only one.
            nativeBannerAd.unregisterView();
            this.activity.nativeAdLayout = this.activity.findViewById(R.id.native_banner_ad_container);
            // Inflated with attachToRoot false and then added by hand, so inflate returns the
            // banner row itself, which the LinearLayout cast relies on.
            this.activity.nativeBannerContainer = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.native_banner_ad_layout, this.activity.nativeAdLayout, false);
            this.activity.nativeAdLayout.addView(this.activity.nativeBannerContainer);
            RelativeLayout adChoicesContainer = this.activity.nativeBannerContainer.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(this.activity, nativeBannerAd, this.activity.nativeAdLayout);
            // Emptying the container first leaves the options view as its only child, at index 0.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            TextView nativeAdTitle = this.activity.nativeBannerContainer.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = this.activity.nativeBannerContainer.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = this.activity.nativeBannerContainer.findViewById(R.id.native_ad_sponsored_label);
            MediaView nativeAdIconView = this.activity.nativeBannerContainer.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = this.activity.nativeBannerContainer.findViewById(R.id.native_ad_call_to_action);
            nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
            // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
            nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
            sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
            // Only the title and the button take clicks; the social context and the sponsored
            // label are shown but not registered.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            nativeBannerAd.registerViewForInteraction(this.activity.nativeBannerContainer, nativeAdIconView, clickableViews);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        AdErrorLogger.logAdError(adError, new StringBuilder("Native ad failed to load: "), this.activity.tag);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d(this.activity.tag, "Native ad impression logged!");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.e(this.activity.tag, "Native ad finished downloading all assets.");
    }
}
