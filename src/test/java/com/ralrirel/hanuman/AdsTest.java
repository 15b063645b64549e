/*
 * Runs ad flows under Robolectric and checks them through the log and the banner container's child
 * count. An interstitial requested when AartiActivity opens must log its display once the main
 * looper runs. A banner result for an ad that Next no longer holds must not add a second banner. A
 * load with an empty placement id must be logged with its prefix and leave the single banner in
 * place.
 */
package com.ralrirel.hanuman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.NextBannerAdListener;

import com.facebook.ads.NativeBannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The ad paths the screens share: interstitials shown once loaded, and banner results. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Matches whole messages only: a log line that merely contains the text does not count, so the
     * expected string must be the exact message.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The tests expect this to be 1 after setup and one looper idle; a second child would mean a
     * banner was bound twice.
     */
    private static int bannerCount(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.native_banner_ad_container)).getChildCount();
    }

    @Test
    public void anInterstitialRequestedOnOpenIsShownOnceLoaded() {
        Robolectric.buildActivity(AartiActivity.class).setup();
        // The display happens in queued main-thread work, so without this idle the log line would
        // not exist yet.
        ShadowLooper.idleMainLooper();
        assertTrue(logged("AartiActivity", "Interstitial ad displayed."));
    }

    @Test
    public void aResultForAnAdNoLongerCurrentLeavesTheScreenAsItWas() {
        Next next = Robolectric.buildActivity(Next.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, bannerCount(next));

        NativeBannerAd replaced = next.nativeBannerAd;
        // Replacing the field first makes the earlier ad stale, so delivering onAdLoaded for it
        // must leave the count at 1 rather than 2.
        next.nativeBannerAd = new NativeBannerAd(next, "newer");
        new NextBannerAdListener(next).onAdLoaded(replaced);
        assertEquals(1, bannerCount(next));
    }

    @Test
    public void aFailedLoadIsLoggedWithItsPrefixAndChangesNothing() {
        Next next = Robolectric.buildActivity(Next.class).setup().get();
        ShadowLooper.idleMainLooper();

        // The assertion below expects a load with this empty placement id to fail with the message
        // "No placement id".
        NativeBannerAd failing = new NativeBannerAd(next, "");
        next.nativeBannerAd = failing;
        failing.loadAd(failing.buildLoadAdConfig().withAdListener(new NextBannerAdListener(next)).build());
        ShadowLooper.idleMainLooper();
        assertEquals(1, bannerCount(next));
        assertTrue(logged(next.logTag, "Native ad failed to load: No placement id"));
    }
}
