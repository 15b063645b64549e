// Stands in for the realtime database's shared entry point.
package datastore;

import com.google.gson.Gson;

import datacore.StoryRepository;

public final class StoryControllerFactory {
    private static final StoryControllerFactory INSTANCE = new StoryControllerFactory();

    public StoryRepository repository;
    /** The system property naming the JSON file; it is read at each load. */
    public final String info = "hanuman.database.file";
    public final Gson config = new Gson();

    public static StoryControllerFactory getInstance() {
        return INSTANCE;
    }
}
