// Stands in for the realtime database's path validation.
package datautil;

import datacore.StoryPath;

public final class StoryDirectory {

    /**
     * Rejects a path that is empty or holds '.', '#', '$', '[' or ']', as the database does.
     */
    public static StoryPath select(String path) {
        if (path.isEmpty() || path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
        return new StoryPath(path);
    }
}
