/*
 * Builds a screen of three tabbed pages, Songs, बोल and Lyrics, and loads two ads on creation: a
 * native banner that this class renders itself and an interstitial that shows itself as soon as it
 * loads. loadNativeBannerAd stores the banner in a field. Its listener renders a load result only
 * for the ad still in that field, inflating a banner layout into the page's container and
 * registering its title and button as click targets. Each banner load also schedules a
 * BaanStartTask three minutes later. Menu handling matches the other screens: store pages,
 * sharing, sounds, the browser or another interstitial.
 */
package com.ralrirel.hanuman;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.tabs.TabLayout;

import base.BaseActivity;

import java.util.ArrayList;

import logging.AdErrorLogger;

import app.ads.BaanAudioFragment;
import app.ads.BaanBannerFragment2;
import app.ads.BaanBannerFragment3;
import app.ads.BaanStartTask;
import app.ads.FragmentItemsAdapter;

public class BaanActivity extends BaseActivity {

    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeBannerContainer;
    public final String tag = "BaanActivity";
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Replaced on each loadNativeBannerAd call; the load listener compares against it to discard
     * results for other ads.
     */
    public NativeBannerAd nativeBannerAd;

    public InterstitialAd interstitialAd;
    public static final int DEFAULT_INDEX = 0;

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
                    // Each of these ids requests a new interstitial, which its listener shows once
                    // loaded.
                    loadInterstitialAd();
                    break;
                case R.id.bell:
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
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Starts an asynchronous banner load whose view work happens later in onAdLoaded, on success
     * only, and schedules a delayed task.
     */
    public final void loadNativeBannerAd() {
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner));
        this.nativeBannerAd = nativeBannerAd;
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            public void onAdClicked(Ad ad) {
                Log.d(tag, "Native ad clicked!");
            }

            public void onAdLoaded(Ad ad) {
                Log.d(tag, "Native ad is loaded and ready to be displayed!");
                NativeBannerAd nativeBannerAd = BaanActivity.this.nativeBannerAd;
                // Drops the callback unless it is for the banner currently held, for example when
                // an older request finishes after a newer call replaced the field.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Clears any earlier view registration of this ad before its views are bound again
                // below.
                nativeBannerAd.unregisterView();
                nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
                // Inflating with attachToRoot false takes layout params from the container without
                // attaching, so the explicit addView below adds the view exactly once.
                nativeBannerContainer = (LinearLayout) LayoutInflater.from(BaanActivity.this).inflate(R.layout.native_banner_ad_layout, nativeAdLayout, false);
                nativeAdLayout.addView(nativeBannerContainer);
                RelativeLayout relativeLayout = (RelativeLayout) nativeBannerContainer.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(BaanActivity.this, nativeBannerAd, nativeAdLayout);
                relativeLayout.removeAllViews();
                // The holder is emptied first so only one AdChoices view sits at index 0.
                relativeLayout.addView(adOptionsView, 0);
                TextView nativeAdTitle = (TextView) nativeBannerContainer.findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = (TextView) nativeBannerContainer.findViewById(R.id.native_ad_social_context);
                TextView nativeAdSponsoredLabel = (TextView) nativeBannerContainer.findViewById(R.id.native_ad_sponsored_label);
                // This view receives the ad icon through registerViewForInteraction below.
                MediaView mediaView = (MediaView) nativeBannerContainer.findViewById(R.id.native_icon_view);
                Button button = (Button) nativeBannerContainer.findViewById(R.id.native_ad_call_to_action);
                button.setText(nativeBannerAd.getAdCallToAction());
                // INVISIBLE hides the button but keeps its space, so the layout does not shift.
                button.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                nativeAdSponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
                // Only the title and the call-to-action button become click targets; the social
                // context and sponsored label stay passive.
                ArrayList<View> arrayList = new ArrayList<>();
                arrayList.add(nativeAdTitle);
                arrayList.add(button);
                // Binds the inflated container, the icon view and the click targets to this ad so
                // the library handles clicks and impressions on them.
                nativeBannerAd.registerViewForInteraction(nativeBannerContainer, mediaView, arrayList);
            }

            public void onError(Ad ad, AdError adError) {
                // A failed load adds nothing to the container; the error goes to AdErrorLogger
                // with a prefix and this class's tag.
                AdErrorLogger.logAdError(adError, new StringBuilder("Native ad failed to load: "), BaanActivity.this.tag);
            }

            public void onLoggingImpression(Ad ad) {
                Log.d(tag, "Native ad impression logged!");
            }

            public void onMediaDownloaded(Ad ad) {
                Log.e(tag, "Native ad finished downloading all assets.");
            }
        }).build());
        // The no-argument Handler uses the calling thread's looper, the main thread when called
        // from onCreate; 180000 ms is 180 seconds, so BaanStartTask, given this activity, runs
        // three minutes after each call.
        new Handler().postDelayed(new BaanStartTask(this), 180000L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_baan);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Toolbar toolbar = (Toolbar) findViewById(R.id.myToolbar);
        setToolbar(toolbar);
        this.tabLayout = (TabLayout) findViewById(R.id.tabLayout2);
        this.viewPager = (ViewPager) findViewById(R.id.viewPager2);
        this.tabLayout.setupWithViewPager(this.viewPager);
        FragmentItemsAdapter fragmentItemsAdapter = new FragmentItemsAdapter(getSupportFragmentManager(), 1);
        // Page order follows insertion: Songs is 0, बोल is 1, Lyrics is 2.
        fragmentItemsAdapter.addFragment(new BaanAudioFragment(), "Songs");
        fragmentItemsAdapter.addFragment(new BaanBannerFragment2(), "बोल");
        fragmentItemsAdapter.addFragment(new BaanBannerFragment3(), "Lyrics");
        this.viewPager.setAdapter(fragmentItemsAdapter);
        // The banner is requested before the interstitial; neither load blocks creation.
        loadNativeBannerAd();
        loadInterstitialAd();
    }

    @Override
    public final void onDestroy() {
        // Both fields are set by the two load calls in onCreate before this can run.
        this.nativeBannerAd.destroy();
        this.interstitialAd.destroy();
        super.onDestroy();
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
        // The previous interstitial is released before the field is replaced.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        InterstitialAd interstitialAd = new InterstitialAd(this, getString(R.string.interstitial));
        this.interstitialAd = interstitialAd;
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            public void onAdClicked(Ad ad) {
                Log.d(tag, "Interstitial ad clicked!");
            }

            // Showing on arrival means each request ends in a full-screen ad when the load
            // succeeds.
            public void onAdLoaded(Ad ad) {
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
                ((InterstitialAd) ad).show();
            }

            public void onError(Ad ad, AdError adError) {
                AdErrorLogger.logAdError(adError, new StringBuilder("Interstitial ad failed to load: "), BaanActivity.this.tag);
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
