/*
 * Sets up the start screen. Each section button is wired through opens to start its screen, and
 * two ads, a native banner and a native ad, are loaded with listeners that receive this activity.
 * onDestroy releases both ads.
 */
package com.ralrirel.hanuman;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import app.ads.HomeBannerAdListener;
import app.ads.HomeNativeAdListener;

/**
 * The app's start: one button per section, a native banner and a native ad.
 */
public class HomeActivity extends BaseActivity {

    public final String tag = "HomeActivity";
    public NativeBannerAd nativeBannerAd;
    /**
     * Not assigned in this class, like nativeAdLayout and the two LinearLayout fields.
     */
    public NativeAdLayout nativeBannerAdLayout;
    public LinearLayout nativeBannerAdView;
    /**
     * Loaded from the same native_banner string resource as nativeBannerAd.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.myToolbar);
        setToolbar(toolbar);

        // Each call only registers a click listener, so nothing opens until a button is tapped.
        opens(R.id.aarti, AartiActivity.class);
        opens(R.id.baan, BaanActivity.class);
        opens(R.id.chalisa, ChalisaActivity.class);
        opens(R.id.names, NameActivity.class);
        opens(R.id.songs, SongsActivity.class);
        opens(R.id.vichar, VicharActivity.class);
        opens(R.id.wallpapers, WallpaperActivity.class);

        //ad
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner));
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new HomeBannerAdListener(this))
                        .build());
        nativeAd = new NativeAd(this, getString(R.string.native_banner));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new HomeNativeAdListener(this))
                        .build());
    }

    @Override
    public final void onDestroy() {
        // Both ads are always created in onCreate, so neither needs a null check.
        nativeBannerAd.destroy();
        nativeAd.destroy();
        super.onDestroy();
    }

    // The button with this id starts the given screen.
    private void opens(int buttonId, final Class<?> screen) {
        // The anonymous listener captures screen, which is why that parameter is final;
        // HomeActivity.this is needed because plain this would be the listener.
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, screen));
            }
        });
    }
}
