/*
 * Shows a WebView that starts at a fixed search page with JavaScript on, keeps link navigation
 * inside the view, and uses back presses to walk its history before leaving. Alongside it, a
 * native banner is loaded with BrowserNativeAdListener, which receives this activity, and an
 * interstitial is requested that shows itself once loaded. The options menu matches the other
 * screens, and onDestroy releases both ads that onCreate created.
 */
package com.ralrirel.hanuman;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import base.BaseActivity;

import logging.AdErrorLogger;

import app.ads.BrowserNativeAdListener;

public class BrowserActivity extends BaseActivity {

    public NativeAdLayout nativeBannerAdLayout;
    public LinearLayout nativeBannerAdView;
    public final String tag = "BrowserActivity";
    public WebView webView;
    public NativeBannerAd nativeBannerAd;

    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_browser);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setToolbar((Toolbar) findViewById(R.id.myToolbar));
        WebView webView = (WebView) findViewById(R.id.webview5);
        this.webView = webView;
        // JavaScript is switched on before the first page load so the start page runs with it.
        webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl("https://www.google.com/");
        // A plain WebViewClient makes link taps load inside this WebView instead of being handed
        // to another app.
        this.webView.setWebViewClient(new WebViewClient());

        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner));
        this.nativeBannerAd = nativeBannerAd;
        // Rendering of a loaded banner is left to BrowserNativeAdListener, which is handed this
        // activity.
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new BrowserNativeAdListener(this)).build());

        loadInterstitialAd();
    }

    @Override
    public final void onDestroy() {
        this.nativeBannerAd.destroy();
        // Both ads exist here because onCreate always creates the banner and calls
        // loadInterstitialAd.
        this.interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // Back first steps through the WebView's history; only when there is none does default
        // handling run, which finishes the activity.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_rate_us) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } else if (itemId == R.id.nav_share) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.exampledeveloper.policesirenandlight");
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share Via"));
        } else if (itemId == R.id.nav_more) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=exampledeveloper")));
        } else {
            switch (itemId) {
                case R.id.ad:
                case R.id.ads:
                case R.id.reward:
                case R.id.support:
                case R.id.videoAds:
                    // Requests a new interstitial, which its listener shows on load.
                    loadInterstitialAd();
                    break;
                case R.id.bell:
                    playSound(R.raw.bell);
                    break;
                case R.id.shankh:
                    playSound(R.raw.shankh);
                    break;
                case R.id.web:
                    // Starts another browser screen from this one; no intent flags are set, and
                    // the new screen begins again at the start page.
                    startActivity(new Intent(this, BrowserActivity.class));
                    break;
            }
        }
        // Returns the superclass result whether or not the item was handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each call destroys the field's ad and replaces it. On load, the listener shows the ad that
     * loaded.
     */
    public final void loadInterstitialAd() {
        // Releases the previous interstitial before the field is replaced.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        InterstitialAd interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));
        this.interstitialAd = interstitialAd;
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            public void onAdClicked(Ad ad) {
                Log.d(tag, "Interstitial ad clicked!");
            }

            // The loaded ad is shown immediately, so a menu tap here ends in a full-screen ad once
            // the load succeeds.
            public void onAdLoaded(Ad ad) {
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
                ((InterstitialAd) ad).show();
            }

            public void onError(Ad ad, AdError adError) {
                AdErrorLogger.logAdError(adError, new StringBuilder("Interstitial ad failed to load: "), BrowserActivity.this.tag);
            }

            public void onInterstitialDismissed(Ad ad) {
                Log.e(tag, "Interstitial ad dismissed.");
            }

            public void onInterstitialDisplayed(Ad ad) {
                Log.e(tag, "Interstitial ad displayed.");
            }

            public void onLoggingImpression(Ad ad) {
                Log.d(tag, "Interstitial ad impression logged!");
            }
        }).build());
    }
}
