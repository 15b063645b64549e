/*
 * Opens each tabbed screen under Robolectric and checks its tabs, pages, banners and audio player,
 * idling the main looper after each step so posted ad loads and page changes run. assertPages
 * walks every tab, moving the ViewPager to each index and collecting the AdView in each page's
 * banner container. It then returns to the first page so pages left behind have their views torn
 * down. The Songs test drives the JcPlayerView through play, pause, next and automatic advance
 * with a fixed shadow media duration. The adapter test builds FragmentItemsAdapter directly for
 * types 0 through 3.
 */
package com.ralrirel.hanuman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ads.FragmentItemsAdapter;

import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

/** Jobs 2 to 6: the tabbed screens, their pages and players, and Songs' playlist. */
@RunWith(RobolectricTestRunner.class)
public class TabbedScreensTest {

    /**
     * Builds through create, start and resume, then runs pending main-thread work once, so
     * callbacks posted during setup have already fired when the caller asserts.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    // Each tab has its title, each page shows its banner, a page's banner is destroyed with the
    // page's view, and the screen's native banner is bound.
    private static void assertPages(Activity activity, int tabsId, int pagerId, String... titles) {
        // Ids are passed in because they differ between screens: Baan uses tabLayout2 and
        // viewPager2, the others tabLayout1 and viewPager1.
        TabLayout tabs = activity.findViewById(tabsId);
        ViewPager pager = activity.findViewById(pagerId);
        assertEquals(titles.length, tabs.getTabCount());
        // Callers must pass at least three titles, since banners[2] is read after the loop.
        AdView[] banners = new AdView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            pager.setCurrentItem(i);
            ShadowLooper.idleMainLooper();
            // The page's view exists only after the idle above lets the pager attach it; before
            // that getView() would be null.
            Fragment page = ((FragmentItemsAdapter) pager.getAdapter()).getItem(i);
            ViewGroup banner = page.getView().findViewById(R.id.banner_container);
            assertTrue(banner.getChildAt(0) instanceof AdView);
            banners[i] = (AdView) banner.getChildAt(0);
        }
        // An empty text marks a destroyed banner: once index 2 is shown, page 0 lies beyond the
        // ViewPager's default one page either side, so its view and banner are gone. Going back to
        // 0 does the same to page 2.
        assertEquals("", banners[0].getText().toString());
        pager.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals("", banners[2].getText().toString());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_banner_ad_container)).getChildCount());
    }

    /**
     * Reads the player's playlist directly; Aarti, Baan and Chalisa each expect 2 entries.
     */
    private static int playlistSize(Activity activity) {
        return ((JcPlayerView) activity.findViewById(R.id.jcplayer)).playlist.size();
    }

    @Test
    public void aartiShowsThreeTabsAndTwoPlaylistEntries() {
        AartiActivity aarti = open(AartiActivity.class);
        assertEquals(2, playlistSize(aarti));
        assertPages(aarti, R.id.tabLayout1, R.id.viewPager1, "Songs", "बोल", "Lyrics");
    }

    @Test
    public void baanShowsThreeTabsAndRequestsItsBannerAgainEveryThreeMinutes() {
        BaanActivity baan = open(BaanActivity.class);
        assertEquals(2, playlistSize(baan));
        assertPages(baan, R.id.tabLayout2, R.id.viewPager2, "Songs", "बोल", "Lyrics");

        NativeBannerAd first = baan.nativeBannerAd;
        // Advancing three minutes runs Baan's timed refresh, which must replace the NativeBannerAd
        // and leave 2 children in nativeAdLayout.
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        assertNotSame(first, baan.nativeBannerAd);
        assertEquals(2, baan.nativeAdLayout.getChildCount());
    }

    @Test
    public void chalisaAndNamesShowTheirThreePages() {
        ChalisaActivity chalisa = open(ChalisaActivity.class);
        assertEquals(2, playlistSize(chalisa));
        assertPages(chalisa, R.id.tabLayout1, R.id.viewPager1, "Songs", "बोल", "Lyrics");
        assertPages(open(NameActivity.class), R.id.tabLayout1, R.id.viewPager1, "First", "Second", "Third");
    }

    @Test
    public void songsHoldsTheTwelveTitlesInOrderAndPlaysThemOneAfterAnother() {
        // Each track reports 60000 ms, so idling one minute later plays the current track to its
        // end and lets the player move on.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        SongsActivity songs = open(SongsActivity.class);
        String[] titles = {"Hey Mahaveer Karo Kalyan", "Ram Na Milenge Hanuman Ke Bina",
                "Bajrangi Sun Lo Meri", "Duniya Chale Na Shri Ram Ke Bina", "Ek Jara Si Baat Par Tune",
                "Shree Hanuman Gaatha", "Jai Jai Jai Hanuman", "Sampurn Hanuman Chalisa",
                "Sankat Mochan Ram Tiharo", "Cham Cham Nach Dekh Hanman", "Hanuman Jee Bhajan",
                "Kahe Garje Shree Hanuman"};
        JcPlayerView player = songs.playerView;
        assertEquals(titles.length, player.playlist.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((JcAudio) player.playlist.get(i)).title);
        }
        assertEquals(titles[0], player.titleView.getText().toString());
        assertEquals(1, songs.adLayout.getChildCount());

        // First click plays track 1 and relabels the button Pause; the second click pauses it.
        player.playButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(player.player.isPlaying());
        assertEquals("Pause", player.playButton.getText().toString());
        assertEquals(DataSource.toDataSource(songs.track1Url), shadowOf(player.player).getDataSource());
        player.playButton.performClick();
        assertFalse(player.player.isPlaying());

        // next moves to title 1 and plays track 2; after its 60000 ms run out the player continues
        // with track 3 on its own.
        player.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(player.player.isPlaying());
        assertEquals(titles[1], player.titleView.getText().toString());
        assertEquals(DataSource.toDataSource(songs.track2Url), shadowOf(player.player).getDataSource());
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertTrue(player.player.isPlaying());
        assertEquals(DataSource.toDataSource(songs.track3Url), shadowOf(player.player).getDataSource());
    }

    @Test
    public void adapterKeepsTitlesAndFragmentsPairedForEveryType() {
        NameActivity activity = open(NameActivity.class);
        // Every type from 0 to 3 is checked, so a type that stored titles and fragments out of
        // step would show as a mismatch at index 0 or 1.
        for (int type = 0; type <= 3; type++) {
            FragmentItemsAdapter adapter = new FragmentItemsAdapter(activity.getSupportFragmentManager(), type);
            Fragment first = new Fragment();
            Fragment second = new Fragment();
            adapter.addFragment(first, "one");
            adapter.addFragment(second, "two");
            assertEquals(2, adapter.getCount());
            assertSame(first, adapter.getItem(0));
            assertSame(second, adapter.getItem(1));
            assertEquals("one", adapter.getPageTitle(0));
            assertEquals("two", adapter.getPageTitle(1));
        }
    }
}
