// Stands in for the realtime database's child snapshot: its key and its plain value.
package datanode;

import datacore.StoryPath;

public final class ImageEntry {
    public final StoryPath key;
    public final Object data;

    public ImageEntry(StoryPath key, Object data) {
        this.key = key;
        this.data = data;
    }
}
