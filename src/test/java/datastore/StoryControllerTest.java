package datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import datacore.StoryPath;
import datacore.StoryRepository;
import datanode.ImageEntry;
import datanode.ImageRequestBuilder;
import datautil.StoryDirectory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StoryControllerTest {
    private static final String SETTING = "hanuman.database.file";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSetting() {
        System.clearProperty(SETTING);
    }

    private void setTree(String json) throws IOException {
        File file = folder.newFile();
        Files.writeString(file.toPath(), json);
        System.setProperty(SETTING, file.getPath());
    }

    /** Loads path and returns the answers: "failed" or a LoadResult. */
    private List<Object> load(String path) {
        List<Object> answers = new ArrayList<>();
        StoryControllerFactory factory = StoryControllerFactory.getInstance();
        new StoryController(StoryRepository.create(factory.info, factory.config),
                new StoryPath(path)).load(new ItemLoadListener() {
            @Override
            public void onLoaded(LoadResult loadResult) {
                answers.add(loadResult);
            }

            @Override
            public void onFailed() {
                answers.add("failed");
            }
        });
        assertTrue(answers.isEmpty());
        ShadowLooper.idleMainLooper();
        return answers;
    }

    @Test
    public void unreadableTreeAnswersOnFailed() throws IOException {
        System.clearProperty(SETTING);
        assertEquals(List.of("failed"), load("storybook"));
        System.setProperty(SETTING, new File(folder.getRoot(), "missing.json").getPath());
        assertEquals(List.of("failed"), load("storybook"));
        setTree("{\"storybook\": {");
        assertEquals(List.of("failed"), load("storybook"));
    }

    @Test
    public void forbiddenPathIsRejected() {
        for (String path : new String[] {"", "a.b", "a#b", "a$b", "a[b", "a]b"}) {
            assertThrows(path, IllegalArgumentException.class, () -> StoryDirectory.select(path));
        }
        assertEquals("shelf/storybook", StoryDirectory.select("shelf/storybook").name);
    }

    @Test
    public void childrenComeInKeyOrderWithTheirValues() throws IOException {
        setTree("{\"shelf\": {\"storybook\": "
                + "{\"b\": {\"title\": \"B\"}, \"a\": \"x\", \"c\": true}}}");
        LoadResult result = (LoadResult) load("shelf/storybook").get(0);
        List<String> keys = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (ImageEntry entry : result.entries) {
            // as the callers do: the snapshot's own map, not the tree
            result.store.remove(entry.key.name);
            keys.add(entry.key.name);
            values.add(ImageRequestBuilder.of(entry.data).source.getValue());
        }
        assertEquals(List.of("a", "b", "c"), keys);
        assertEquals(List.of("x", Map.of("title", "B"), true), values);
        assertEquals(3, ((LoadResult) load("shelf/storybook").get(0)).entries.size());
    }
}
