/*
 * Writes a JSON tree to a temporary file, points the hanuman.database.file property at it, and
 * checks VicharActivity's list and ad. The assertions expect rows ordered by key, so "a" (Bhakti)
 * comes before "b" (Seva) though written second, and the null entry adds no row, leaving a count
 * of 2. Clicking row 1 must start Next with an intent that, replayed into a new Next, shows that
 * entry's text and one native banner.
 */
package com.ralrirel.hanuman;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

/** Jobs 7 and 8: Vichar lists the "storybook" entries, and a tap shows the entry's text in Next. */
@RunWith(RobolectricTestRunner.class)
public class VicharAndNextTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsEachEntryByTitleAndOpensItsTextInNext() throws Exception {
        File tree = folder.newFile("tree.json");
        // "empty" maps to nothing and adds no row.
        Files.write(tree.toPath(), ("{\"storybook\": {"
                + "\"b\": {\"title\": \"Seva\", \"text\": \"Serve all.\"},"
                + "\"empty\": null,"
                + "\"a\": {\"title\": \"Bhakti\", \"text\": \"Devotion first.\"}}}").getBytes("UTF-8"));
        // Set before the activity is built so the screen reads this file rather than any other.
        System.setProperty("hanuman.database.file", tree.getPath());

        VicharActivity vichar = Robolectric.buildActivity(VicharActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = vichar.listView;
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Bhakti", list.getAdapter().getItem(0));
        assertEquals("Seva", list.getAdapter().getItem(1));
        assertEquals(1, vichar.adLayout.getChildCount());

        // Row 1 is Seva, so the Next built below must show "Serve all.".
        shadowOf(list).performItemClick(1);
        Intent opened = shadowOf(vichar).getNextStartedActivity();
        assertEquals(Next.class.getName(), opened.getComponent().getClassName());

        // Replaying the recorded intent carries whatever extras Vichar attached, so the test needs
        // no knowledge of their keys.
        Next next = Robolectric.buildActivity(Next.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Serve all.", ((TextView) next.findViewById(R.id.next_text)).getText().toString());
        assertEquals(1, ((ViewGroup) next.findViewById(R.id.native_banner_ad_container)).getChildCount());
    }
}
