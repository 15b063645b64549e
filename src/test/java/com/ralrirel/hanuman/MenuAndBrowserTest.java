/*
 * Drives Next's options menu and BrowserActivity's back button through Robolectric shadows. The
 * menu test clicks share, web, the video-ads item and bell in order. It checks, in turn, the
 * chooser's wrapped send intent, the browser start, that an interstitial object now exists, and
 * that exactly one media player was created and started. The browser test sets the shadow's
 * can-go-back flag to choose which branch of back handling runs.
 */
package com.ralrirel.hanuman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** Jobs 11 and 12: the shared options menu, and the in-app browser's history. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndBrowserTest {

    @Test
    public void menuSharesOpensTheBrowserRequestsAnAdAndRingsTheBell() {
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        // Gives any data source 1000 ms of media info so the shadow player accepts it; the create
        // listener records every player made from here on, including during setup.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Next next = Robolectric.buildActivity(Next.class).setup().get();
        ShadowActivity screen = shadowOf(next);

        screen.clickMenuItem(R.id.nav_share);
        Intent chooser = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and the text checked below is
        // read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.examplestudio.policesirenandlight",
                send.getStringExtra(Intent.EXTRA_TEXT));

        screen.clickMenuItem(R.id.web);
        assertEquals(BrowserActivity.class.getName(),
                screen.getNextStartedActivity().getComponent().getClassName());

        screen.clickMenuItem(R.id.videoAds);
        assertNotNull(next.interstitialAd);

        screen.clickMenuItem(R.id.bell);
        // One player only: the listener was set before the activity was built, so share, web and
        // the ad item created none and the bell created exactly one.
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    @Test
    public void backWalksTheHistoryThenLeaves() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        WebView webView = browser.findViewById(R.id.webview5);
        ShadowWebView shadowWebView = shadowOf(webView);
        assertEquals("https://www.google.com/", shadowWebView.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowWebView.getWebViewClient());

        // With history, back must call goBack once and keep the activity open.
        shadowWebView.setCanGoBack(true);
        browser.onBackPressed();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertFalse(browser.isFinishing());

        // Without history, back must finish the activity and skip goBack, so the count stays at 1.
        shadowWebView.setCanGoBack(false);
        browser.onBackPressed();
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertTrue(browser.isFinishing());
    }
}
