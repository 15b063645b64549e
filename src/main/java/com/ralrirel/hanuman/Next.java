/*
 * Shows a text passed in by the screen that started it and keeps the display awake while it is
 * open. onCreate reads the "key" extra into the text view, sets the toolbar through the base class
 * and starts loading a native banner ad whose callbacks go to NextBannerAdListener. The options
 * menu sends each tap to a browser screen, a bell or shankh sound, a store page, a share chooser
 * or a new interstitial request. The banner exists from onCreate on, but the interstitial field
 * stays null until a menu item asks for one, so onDestroy must check it before destroying.
 */
package com.ralrirel.hanuman;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import app.ads.NextBannerAdListener;

import logging.AdErrorLogger;

/**
 * setToolbar and playSound are not declared here, so they come from BaseActivity.
 */
public class Next extends BaseActivity {

    /**
     * The same "AartiActivity" tag is used by every log call here and by the other screens, so the
     * tag alone does not show which screen wrote a line.
     */
    public final String logTag = "AartiActivity";
    public TextView messageText;
    public InterstitialAd interstitialAd;
    public NativeAdLayout adLayout;
    public LinearLayout bannerContainer;
    public NativeBannerAd nativeBannerAd;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_next);

        // The flag belongs to this window, so the screen stays on only while this activity is
        // shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //TextView & toolbar
        Toolbar toolbar = findViewById(R.id.myToolbar);
        setToolbar(toolbar);
        messageText = findViewById(R.id.next_text);

        Intent newIntent = getIntent();
        // getStringExtra returns null when the starting intent carries no "key" extra.
        String value = (String) newIntent.getStringExtra("key");
        messageText.setText(value);

        //banner ad
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner));
        // The listener gets this activity as its argument; the load is asynchronous, so its
        // callbacks arrive after onCreate has returned.
        NativeAdListener nativeAdListener = new NextBannerAdListener(this);
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    @Override
    public final void onDestroy() {
        // The banner is always created in onCreate, so it is destroyed here without a null check,
        // before the base class tears down.
        nativeBannerAd.destroy();
        // No interstitial exists until one is requested.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        // Any id not listed below skips the switch and only reaches the base class.
        switch (id) {
            case R.id.web:
                Intent intent1 = new Intent(Next.this, BrowserActivity.class);
                startActivity(intent1);
                break;
            case R.id.bell:
                // Each tap builds a new player, released once it has played.
                playSound(R.raw.bell);
                break;
            case R.id.shankh:
                playSound(R.raw.shankh);
                break;
            case R.id.nav_rate_us:
                // The store link is built from this app's own package name, so it follows the
                // application id of whatever build is running.
                Intent intent2 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + this.getPackageName()));
                startActivity(intent2);
                break;
            case R.id.nav_more:
                Intent intent3 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=examplestudio"));
                startActivity(intent3);
                break;
            case R.id.nav_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Unlike the rate link, the shared text is a fixed store address and is not
                // derived from getPackageName.
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.examplestudio" +
                                ".policesirenandlight");
                sendIntent.setType("text/plain");
                // createChooser shows the app picker on every share, even when the user has set a
                // default target.
                Intent shareIntent = Intent.createChooser(sendIntent, "Share Via");
                startActivity(shareIntent);
                break;
            // All five menu ids lead to the same interstitial request.
            case R.id.videoAds:
            case R.id.ad:
            case R.id.ads:
            case R.id.reward:
            case R.id.support:
                loadInterstitialAd();
                break;
        }
        // The base class result is returned for every item, whether or not the switch handled it.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new interstitial on every call and replaces the field, destroying the ad it held.
     * The listener shows the ad as soon as it loads, so it appears after the network round trip
     * rather than at the moment of the tap.
     */
    public final void loadInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The placement id comes from string resources, not from code.
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(logTag, "Interstitial ad dismissed.");
            }

            // A failed load is only logged, with no retry, so the field keeps an ad that never
            // loaded until the next request or onDestroy.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                AdErrorLogger.logAdError(adError,
                        new StringBuilder("Interstitial ad failed to load: "), logTag);
            }

            // The cast holds because this listener is attached only to the InterstitialAd built in
            // this method.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad that loaded, which a later request may have replaced in the field
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        };

        // loadAd returns at once; the listener above gets the later callbacks, including
        // onAdLoaded, which shows the ad.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
}
