// Stands in for the realtime database's repository: reads the JSON tree a setting names.
package datacore;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class StoryRepository {
    public final String info;
    public final Gson config;

    private StoryRepository(String info, Gson config) {
        this.info = info;
        this.config = config;
    }

    /**
     * info is the name of the system property that holds the JSON file's path; config parses it.
     */
    public static StoryRepository create(String info, Gson config) {
        return new StoryRepository(info, config);
    }

    /**
     * Reads the file named by the setting now, and returns the value at path (null if missing).
     */
    public Object read(StoryPath path) throws IOException {
        String file = System.getProperty(info);
        if (file == null) {
            throw new FileNotFoundException("no " + info + " set");
        }
        Object node;
        try (JsonReader reader = new JsonReader(new FileReader(file, StandardCharsets.UTF_8))) {
            node = config.getAdapter(Object.class).read(reader);
            if (!(node instanceof Map) || reader.peek() != JsonToken.END_DOCUMENT) {
                throw new IOException("not a JSON object: " + file);
            }
        }
        for (String segment : path.name.split("/")) {
            if (!segment.isEmpty()) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
            }
        }
        return node;
    }
}
