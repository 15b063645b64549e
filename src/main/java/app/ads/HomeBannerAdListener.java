/*
 * Places a native banner ad into HomeActivity after it loads, and logs the other ad callbacks
 * under the activity's tag. HomeActivity keeps the ad in nativeBannerAd. onAdLoaded continues only
 * if the loaded ad is that same object, then assigns the found container and the inflated row to
 * nativeBannerAdLayout and nativeBannerAdView. Work proceeds in order: drop the previous
 * registration, inflate and attach, add the AdChoices control, set the text, register clicks.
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
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.ralrirel.hanuman.HomeActivity;
import com.ralrirel.hanuman.R;

import java.util.ArrayList;

import logging.AdErrorLogger;

public final class HomeBannerAdListener implements NativeAdListener {
    /**
     * Provides the tag and the current ad, and receives the container and row views built on load.
     */
    public final HomeActivity activity;

    public HomeBannerAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Native ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d(activity.tag, "Native ad is loaded and ready to be displayed!");
        // Comparing against the activity's field rather than using the argument means a callback
        // for an ad the activity has replaced or nulled does nothing.
        NativeBannerAd nativeBannerAd = activity.nativeBannerAd;
        // Only the ad the activity currently holds is shown
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // Inflate Native Banner Ad into Container
        nativeBannerAd.unregisterView();

        // Add the ad view into the ad container
        activity.nativeBannerAdLayout = (NativeAdLayout) activity.findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false, so the container only supplies layout parameters, and addView
        // attaches the row; every accepted load appends one more child.
        activity.nativeBannerAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, activity.nativeBannerAdLayout, false);
        activity.nativeBannerAdLayout.addView(activity.nativeBannerAdView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = (RelativeLayout) activity.nativeBannerAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, activity.nativeBannerAdLayout);
        // Clearing the slot first keeps exactly one AdChoices control, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata
        TextView nativeAdTitle = (TextView) activity.nativeBannerAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) activity.nativeBannerAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) activity.nativeBannerAdView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = (MediaView) activity.nativeBannerAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) activity.nativeBannerAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE, not GONE, so the button still takes its space when the ad lacks a call to
        // action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the title and CTA button to listen for clicks
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Done after all text is set; the icon MediaView is passed separately, and only the title
        // and button are listed as clickable.
        nativeBannerAd.registerViewForInteraction(activity.nativeBannerAdView, nativeAdIconView, clickableViews);
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // Each error gets its own new prefix builder, passed to AdErrorLogger with the activity
        // tag.
        AdErrorLogger.logAdError(error, new StringBuilder("Native ad failed to load: "), activity.tag);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Native ad impression logged!");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.e(activity.tag, "Native ad finished downloading all assets.");
    }
}
