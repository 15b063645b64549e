/*
 * Checks the wallpaper grid and the preview screen using real PNG files written to a temporary
 * folder. openWallpapers writes a JSON tree, points hanuman.database.file at it, builds
 * WallpaperActivity and idles the main looper for one second so loading and native ads finish. The
 * grid test taps one item four times and expects the counter to run 1, 2, a reset to 0 with an
 * interstitial on the third tap, then 1 again. The preview tests pass PreviewActivity an image
 * path in the "image" extra and check Apply with and without a decoded image.
 */
package com.ralrirel.hanuman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** Jobs 9 and 10: the wallpaper grid from the database, its counter, and Preview's Apply. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperAndPreviewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Names must be unique within a test, because TemporaryFolder.newFile throws IOException when
     * the file already exists.
     */
    private String image(String name, int rgb) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        File file = folder.newFile(name);
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    /**
     * Calling this twice in one test fails at newFile, since tree.json already exists in the
     * folder.
     */
    private WallpaperActivity openWallpapers(String json) throws Exception {
        File tree = folder.newFile("tree.json");
        Files.write(tree.toPath(), json.getBytes("UTF-8"));
        System.setProperty("hanuman.database.file", tree.getPath());
        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // Idles one second of clock time rather than only pending work, so tasks delayed up to a
        // second also run before the asserts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return wallpapers;
    }

    @Test
    public void fillsTheGridAndCountsPreviewsUpToThreeTaps() throws Exception {
        String first = image("first.png", 0xFF8800);
        String second = image("second.png", 0x0088FF);
        WallpaperActivity wallpapers = openWallpapers("{\"wallpapers\": {\"w1\": \"" + first
                + "\", \"w2\": \"" + second + "\"}}");
        assertEquals(View.GONE, wallpapers.progressBar.getVisibility());
        assertEquals(2, wallpapers.recyclerView.getAdapter().getItemCount());
        assertEquals(1, wallpapers.nativeAdLayout.getChildCount());

        // Position 1 is the second image, and its item must carry a visible frame holding a native
        // ad view.
        View item = wallpapers.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        FrameLayout adFrame = item.findViewById(R.id.native_ad_layout);
        assertEquals(View.VISIBLE, adFrame.getVisibility());
        assertTrue(adFrame.getChildAt(0) instanceof MaxNativeAdView);

        item.performClick();
        Intent preview = shadowOf(wallpapers).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(second, preview.getStringExtra("image"));
        assertEquals("1", wallpapers.clickCountText.getText().toString());
        item.performClick();
        assertEquals("2", wallpapers.clickCountText.getText().toString());
        assertNull(wallpapers.interstitialAd);
        // Third tap: the count reaches its limit, an interstitial is created and clickCount resets
        // to 0, so the fourth tap shows 1 again.
        item.performClick();
        assertNotNull(wallpapers.interstitialAd);
        assertEquals(0, wallpapers.clickCount);
        item.performClick();
        assertEquals("1", wallpapers.clickCountText.getText().toString());
    }

    @Test
    public void anUnreadableTreeHidesTheProgressAndLeavesTheGridEmpty() throws Exception {
        // Even malformed JSON must hide the progress bar, and the grid is then left with no
        // adapter at all.
        WallpaperActivity wallpapers = openWallpapers("{not json");
        assertEquals(View.GONE, wallpapers.progressBar.getVisibility());
        assertNull(wallpapers.recyclerView.getAdapter());
    }

    @Test
    public void applySetsTheShownImageAsTheWallpaper() throws Exception {
        Intent intent = new Intent().putExtra("image", image("wall.png", 0x33AA33));
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        // The drawable arrives asynchronously, so this polls up to 100 times at 50 ms, about five
        // seconds, idling the looper each time to deliver it.
        for (int i = 0; i < 100 && preview.wallpaperView.getDrawable() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, preview.adLayout.getChildCount());

        preview.applyButton.performClick();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(preview))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
        // assertSame requires the wallpaper to be the very Bitmap the ImageView shows, not a fresh
        // decode of the file.
        assertSame(((BitmapDrawable) preview.wallpaperView.getDrawable()).getBitmap(), wallpaper);
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
        assertNotNull(preview.interstitialAd);
    }

    @Test
    public void applyWithNoImageShownSetsNothing() {
        // The path names a file that is never created, so no drawable is set and Apply must show
        // no toast and create no interstitial.
        Intent intent = new Intent().putExtra("image", new File(folder.getRoot(), "missing.png").getPath());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        preview.applyButton.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(preview.interstitialAd);
    }
}
