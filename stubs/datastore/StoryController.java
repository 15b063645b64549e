// Stands in for the realtime database's reference: reads one node once.
package datastore;

import android.os.Handler;
import android.os.Looper;

import datacore.StoryPath;
import datacore.StoryRepository;

import java.io.IOException;

public final class StoryController {
    public final StoryRepository repository;
    public final StoryPath path;

    public StoryController(StoryRepository repository, StoryPath path) {
        this.repository = repository;
        this.path = path;
    }

    /**
     * Reads the node now and answers on the main thread after this returns: onFailed when the tree
     * can't be read, else onLoaded (a missing node has no children).
     */
    public void load(final ItemLoadListener listener) {
        LoadResult result;
        try {
            result = new LoadResult(repository.read(path));
        } catch (IOException | RuntimeException e) {
            result = null;
        }
        final LoadResult loaded = result;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded == null) {
                listener.onFailed();
            } else {
                listener.onLoaded(loaded);
            }
        });
    }
}
