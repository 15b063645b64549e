// Stands in for the realtime database's snapshot: a node's children, in key order.
package datastore;

import datacore.StoryPath;
import datanode.ImageEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class LoadResult {
    public final List<ImageEntry> entries = new ArrayList<>();
    /** This snapshot's own copy of the children; changing it changes nothing else. */
    public final Map<String, Object> store = new TreeMap<>();

    LoadResult(Object node) {
        if (node instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
                store.put((String) child.getKey(), child.getValue());
            }
        }
        for (Map.Entry<String, Object> child : store.entrySet()) {
            entries.add(new ImageEntry(new StoryPath(child.getKey()), child.getValue()));
        }
    }
}
