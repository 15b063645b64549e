/*
 * Receives PreviewActivity's interstitial callbacks and reads nothing from the activity but its
 * logTag. On a successful load it shows the ad at once, so the interstitial appears as soon as
 * loading finishes, not at a moment the screen picks.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ralrirel.hanuman.PreviewActivity;

import logging.AdErrorLogger;

/**
 * Listener for PreviewActivity's interstitial: shows the interstitial once it has loaded; every
 * other callback only logs under the activity's logTag.
 */
public final class PreviewInterstitialAdListener implements InterstitialAdListener {
    public final PreviewActivity activity;

    public PreviewInterstitialAdListener(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(activity.logTag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.logTag, "Interstitial ad dismissed.");
    }

    /**
     * A new StringBuilder is passed on each call because logAdError appends the error message to
     * it; a shared builder would keep earlier messages in front of the new one.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        AdErrorLogger.logAdError(adError, new StringBuilder("Interstitial ad failed to load: "), activity.logTag);
    }

    /**
     * The cast holds only while this listener is attached to an InterstitialAd.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.logTag, "Interstitial ad is loaded and ready to be displayed!");
        ((InterstitialAd) ad).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.logTag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.logTag, "Interstitial ad impression logged!");
    }
}
