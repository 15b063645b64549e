/*
 * Shows a wallpaper grid loaded from the "wallpapers" path of a shared story repository, plus a
 * native banner ad. The load result goes to WallpaperLoadCallback, which is handed this activity;
 * only progressBar, clickCountText and recyclerView are looked up here. onClickLimitReached
 * replaces the current interstitial with a new request, and onDestroy releases the banner and
 * whichever interstitial is current.
 */
package com.ralrirel.hanuman;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import app.ads.WallpaperAdapter;
import app.ads.WallpaperLoadCallback;
import app.ads.WallpaperNativeAdListener;

import datacore.StoryPath;
import datacore.StoryRepository;

import datastore.StoryController;
import datastore.StoryControllerFactory;

import java.util.ArrayList;

import logging.AdErrorLogger;

/**
 * Grid of the wallpaper image URLs loaded from the "wallpapers" path. Every third preview opened
 * requests an interstitial.
 */
public class WallpaperActivity extends BaseActivity {

    public final String logTag = "WallpaperActivity";
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeBannerContainer;
    public ProgressBar progressBar;
    public ArrayList<String> imageUrls;
    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public int clickCount;
    public TextView clickCountText;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        Toolbar toolbar = findViewById(R.id.myToolbar);
        setToolbar(toolbar);
        progressBar = findViewById(R.id.progressBar);
        clickCountText = findViewById(R.id.clickCount);
        recyclerView = findViewById(R.id.recyclerView);

        // getInstance returns one shared factory, so the repository is created lazily once and
        // reused by later callers.
        StoryControllerFactory factory = StoryControllerFactory.getInstance();
        // The null check and the assignment sit in one lock on the factory, so two threads
        // arriving together still create a single repository.
        synchronized (factory) {
            if (factory.repository == null) {
                factory.repository = StoryRepository.create(factory.info, factory.config);
            }
        }
        // A new controller is built on each onCreate, so a recreated activity, for example after
        // rotation, loads the list again.
        new StoryController(factory.repository, new StoryPath("wallpapers"))
                .load(new WallpaperLoadCallback(this));

        //ad
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner));
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new WallpaperNativeAdListener(this))
                        .build());
    }

    @Override
    public final void onDestroy() {
        // Always non-null here, because onCreate assigns it unconditionally.
        nativeBannerAd.destroy();
        // No interstitial exists until one is requested.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Destroys the previous interstitial and builds a new one, which the listener shows as soon as
     * it loads.
     */
    public final void onClickLimitReached() {
        // The previous interstitial is destroyed before its reference is overwritten; after the
        // assignment it could no longer be reached to be destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Each call starts a fresh request, so an ad is shown once for each call whose load
        // succeeds.
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));
        // As an inner class, this anonymous listener reads the activity's logTag directly. It
        // mirrors PreviewInterstitialAdListener but is a separate copy.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(logTag, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A fresh StringBuilder per call, since logAdError appends to the one it receives.
                AdErrorLogger.logAdError(adError, new StringBuilder("Interstitial ad failed to load: "), logTag);
            }

            // Shows the ad as soon as it arrives. The cast holds because this listener is attached
            // only to the InterstitialAd built above.
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        }).build());
    }
}
