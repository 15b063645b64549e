/*
 * Builds the names screen, with three fragments in a tabbed pager titled First, Second and Third,
 * plus a native banner ad whose listener receives this activity. onDestroy releases that ad.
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

import app.ads.NameFirstFragment;
import app.ads.NameSecondFragment;
import app.ads.NameThirdFragment;
import app.ads.NameBannerAdListener;
import app.ads.FragmentItemsAdapter;

/**
 * Screen with three tabbed fragments and a native banner ad loaded through NameBannerAdListener.
 */
public class NameActivity extends BaseActivity {

    public final String tag = "NameActivity";
    public NativeBannerAd nativeBannerAd;
    /**
     * Not assigned in this class, nor is nativeBannerAdView.
     */
    public NativeAdLayout nativeBannerAdLayout;
    public LinearLayout nativeBannerAdView;

    /**
     * Views are looked up only after setContentView has inflated activity_name. The tab strip is
     * tied to the pager first; setupWithViewPager keeps watching the pager's adapter, so the three
     * tabs appear once setAdapter runs.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);
        Toolbar toolbar = findViewById(R.id.myToolbar);
        setToolbar(toolbar);
        TabLayout tabLayout = findViewById(R.id.tabLayout1);
        ViewPager viewPager = findViewById(R.id.viewPager1);
        tabLayout.setupWithViewPager(viewPager);
        FragmentItemsAdapter fragmentItemsAdapter = new FragmentItemsAdapter(getSupportFragmentManager(), 3);
        fragmentItemsAdapter.addFragment(new NameFirstFragment(), "First");
        fragmentItemsAdapter.addFragment(new NameSecondFragment(), "Second");
        fragmentItemsAdapter.addFragment(new NameThirdFragment(), "Third");
        viewPager.setAdapter(fragmentItemsAdapter);

        //ad
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner));
        // One call both starts the request and registers NameBannerAdListener, since the listener
        // travels in the load config.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new NameBannerAdListener(this))
                        .build());
    }

    @Override
    public final void onDestroy() {
        // nativeBannerAd is set unconditionally in onCreate, so no null check is needed before
        // destroy.
        nativeBannerAd.destroy();
        super.onDestroy();
    }
}
