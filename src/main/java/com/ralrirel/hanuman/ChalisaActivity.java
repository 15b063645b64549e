/*
 * Builds a three-tab pager screen and starts loading a native banner ad whose listener is handed
 * this activity. onDestroy releases the ad that onCreate created.
 */
package com.ralrirel.hanuman;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.tabs.TabLayout;

import app.ads.ChalisaPlayerFragment;
import app.ads.ChalisaSecondFragment;
import app.ads.ChalisaThirdFragment;
import app.ads.ChalisaNativeAdListener;
import app.ads.FragmentItemsAdapter;

/**
 * Screen with three tabbed fragments and a native banner ad loaded through ChalisaNativeAdListener.
 */
public class ChalisaActivity extends BaseActivity {

    public final String tag = "ChalisaActivity";
    /**
     * Assigned unconditionally in onCreate, so onDestroy can call destroy without a null check.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Not assigned in this class, nor is nativeBannerAdView.
     */
    public NativeAdLayout nativeBannerAdLayout;
    public LinearLayout nativeBannerAdView;

    /**
     * setContentView must run before the findViewById calls, which find nothing without it. The
     * tab strip is tied to the pager before the adapter exists; setupWithViewPager follows later
     * adapter changes, so the tabs are built once setAdapter runs.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chalisa);
        Toolbar toolbar = findViewById(R.id.myToolbar);
        setToolbar(toolbar);
        TabLayout tabLayout = findViewById(R.id.tabLayout1);
        ViewPager viewPager = findViewById(R.id.viewPager1);
        tabLayout.setupWithViewPager(viewPager);
        FragmentItemsAdapter fragmentItemsAdapter = new FragmentItemsAdapter(getSupportFragmentManager(), 2);
        fragmentItemsAdapter.addFragment(new ChalisaPlayerFragment(), "Songs");
        fragmentItemsAdapter.addFragment(new ChalisaSecondFragment(), "बोल");
        fragmentItemsAdapter.addFragment(new ChalisaThirdFragment(), "Lyrics");
        viewPager.setAdapter(fragmentItemsAdapter);

        //ad
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner));
        // The listener travels in the load config, so this one call both starts the request and
        // registers the callbacks.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new ChalisaNativeAdListener(this))
                        .build());
    }

    /**
     * Releases the ad before the activity's own teardown in super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        nativeBannerAd.destroy();
        super.onDestroy();
    }
}
