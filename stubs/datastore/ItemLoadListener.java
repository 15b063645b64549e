// Stands in for the realtime database's single-read listener.
package datastore;

public interface ItemLoadListener {
    void onLoaded(LoadResult loadResult);

    void onFailed();
}
