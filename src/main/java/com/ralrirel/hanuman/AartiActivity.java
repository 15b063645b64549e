/*
 * Builds a screen of three tabbed pages, Songs, बोल and Lyrics, in a ViewPager whose TabLayout
 * tabs follow the adapter. On creation it starts two ad loads. One is a native banner handled by
 * AartiNativeAdListener, which receives this activity. The other is an interstitial whose own
 * listener shows it as soon as it loads. The options menu opens store pages, shares a fixed text,
 * plays the bell or shankh sound, opens BrowserActivity, or requests another interstitial, and
 * onDestroy releases both ads that onCreate created.
 */
package com.ralrirel.hanuman;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.tabs.TabLayout;

import base.BaseActivity;

import logging.AdErrorLogger;
import app.ads.AartiAudioFragment;
import app.ads.AartiBannerFragment2;
import app.ads.AartiBannerFragment3;
import app.ads.AartiNativeAdListener;
import app.ads.FragmentItemsAdapter;

public class AartiActivity extends BaseActivity {

public NativeAdLayout nativeAdLayout;
public LinearLayout nativeBannerContainer;
/**
 * Log tag passed to every Log call and to AdErrorLogger in this class.
 */
public final String tag = "AartiActivity";
public ViewPager viewPager;
public TabLayout tabLayout;
public NativeBannerAd nativeBannerAd;

/**
 * Holds only the latest interstitial; loadInterstitialAd destroys the previous one before
 * replacing it, and onDestroy releases whatever is left.
 */
public InterstitialAd interstitialAd;

@Override
public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_aarti);
    // The screen stays on while this window is visible.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    Toolbar toolbar = (Toolbar) findViewById(R.id.myToolbar);
    setToolbar(toolbar);
    this.tabLayout = (TabLayout) findViewById(R.id.tabLayout1);
    this.viewPager = (ViewPager) findViewById(R.id.viewPager1);
    // Linking before the adapter exists works because the tabs are built from the adapter's page
    // titles when setAdapter runs below.
    this.tabLayout.setupWithViewPager(this.viewPager);
    FragmentItemsAdapter fragmentItemsAdapter = new FragmentItemsAdapter(getSupportFragmentManager(), 0);
    // Insertion order is page order, so Songs is page 0, बोल page 1 and Lyrics page 2.
    fragmentItemsAdapter.addFragment(new AartiAudioFragment(), "Songs");
    fragmentItemsAdapter.addFragment(new AartiBannerFragment2(), "बोल");
    fragmentItemsAdapter.addFragment(new AartiBannerFragment3(), "Lyrics");
    this.viewPager.setAdapter(fragmentItemsAdapter);
    NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner));
    this.nativeBannerAd = nativeBannerAd;
    // The listener is handed this activity; what happens to a loaded banner is decided in
    // AartiNativeAdListener.
    nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new AartiNativeAdListener(this)).build());
    // An interstitial is requested on every creation and shows itself as soon as it loads.
    loadInterstitialAd();
}

@Override
public final void onDestroy() {
    this.nativeBannerAd.destroy();
    this.interstitialAd.destroy();
    super.onDestroy();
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
        // Ids not matched above are checked here; an id with no case does nothing before reaching
        // the superclass call.
        switch (itemId) {
            case R.id.ad:
            case R.id.ads:
            case R.id.reward:
            case R.id.support:
            case R.id.videoAds:
                // All five ids lead to the same action: a fresh interstitial request that is shown
                // once it loads.
                loadInterstitialAd();
                break;
            case R.id.bell:
                // A new MediaPlayer is created for every tap and released once it has played.
                playSound(R.raw.bell);
                break;
            case R.id.shankh:
                playSound(R.raw.shankh);
                break;
            case R.id.web:
                startActivity(new Intent(this, BrowserActivity.class));
                break;
        }
    }
    // The superclass result is returned even when this method has handled the item.
    return super.onOptionsItemSelected(menuItem);
}

@Override
public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu, menu);
    return super.onCreateOptionsMenu(menu);
}

/**
 * Each call destroys the field's ad and replaces it with a new one. On load, the listener shows
 * the ad that loaded.
 */
public final void loadInterstitialAd() {
    // The old ad is released before the field points to the new one.
    if (this.interstitialAd != null) {
        this.interstitialAd.destroy();
    }
    InterstitialAd interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));
    this.interstitialAd = interstitialAd;
    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
        public void onAdClicked(Ad ad) {
            Log.d(tag, "Interstitial ad clicked!");
        }

        // Showing on load means every request, from onCreate or a menu tap, ends in a full-screen
        // ad once the load succeeds.
        public void onAdLoaded(Ad ad) {
            Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
            ((InterstitialAd) ad).show();
        }

        // On failure nothing is shown; the error goes to AdErrorLogger with a message prefix and
        // this class's tag.
        public void onError(Ad ad, AdError adError) {
            AdErrorLogger.logAdError(adError, new StringBuilder("Interstitial ad failed to load: "), tag);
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
