// Stands in for the realtime database's path: slash-separated segments from the root.
package datacore;

public final class StoryPath {
    public final String name;

    public StoryPath(String name) {
        this.name = name;
    }
}
