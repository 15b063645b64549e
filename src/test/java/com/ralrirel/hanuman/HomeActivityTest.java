/*
 * Starts the app the way the launcher does and checks the screen it reaches. The launch intent's
 * component class is resolved by reflection and built with Robolectric, so the test fails at the
 * cast to HomeActivity if the manifest's launcher entry points elsewhere. The banner and native ad
 * containers must each hold one bound ad view, and each of the seven section buttons must start
 * its matching activity.
 */
package com.ralrirel.hanuman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 1: the app starts from its launcher intent at Home, whose buttons open every section. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsAtHomeWithItsAdsAndOpensEverySection() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // If the manifest has no launcher entry this is null and the next line throws a
        // NullPointerException.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        HomeActivity home = (HomeActivity) Robolectric.buildActivity(start, launcher).setup().get();
        // The ads are bound by posted main-looper work, so both containers are only filled after
        // this idle.
        ShadowLooper.idleMainLooper();

        ViewGroup banner = home.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, banner.getChildCount());
        assertEquals("Advertiser hanuman_native_banner",
                ((TextView) banner.findViewById(R.id.native_ad_title)).getText().toString());
        ViewGroup nativeAd = home.findViewById(R.id.native_ad_container);
        assertEquals(1, nativeAd.getChildCount());
        assertEquals("Body hanuman_native_banner",
                ((TextView) nativeAd.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals(1, ((ViewGroup) nativeAd.findViewById(R.id.ad_choices_container)).getChildCount());

        // buttons and screens are parallel arrays: index i of one must match index i of the other,
        // so a new section is added to both at the same position.
        int[] buttons = {R.id.aarti, R.id.baan, R.id.chalisa, R.id.names, R.id.songs, R.id.vichar,
                R.id.wallpapers};
        Class<?>[] screens = {AartiActivity.class, BaanActivity.class, ChalisaActivity.class,
                NameActivity.class, SongsActivity.class, VicharActivity.class, WallpaperActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each loop step sees only
            // the start caused by its own click.
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
