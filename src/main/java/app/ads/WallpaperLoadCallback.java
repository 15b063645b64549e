package app.ads;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrirel.hanuman.WallpaperActivity;

import datanode.ImageEntry;
import datanode.ImageRequestBuilder;
import datastore.ItemLoadListener;
import datastore.LoadResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Fills the wallpaper grid from a load result. Success and failure both hide the progress bar.
 */
public final class WallpaperLoadCallback implements ItemLoadListener {
    public final WallpaperActivity activity;

    public WallpaperLoadCallback(WallpaperActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    /**
     * Handed to the adapter so item clicks can reach the activity through loadCallback.
     */
    public static final class WallpaperPreviewCallbackImpl implements WallpaperPreviewCallback {
        final WallpaperLoadCallback loadCallback;

        WallpaperPreviewCallbackImpl(WallpaperLoadCallback loadCallback) {
            this.loadCallback = loadCallback;
        }
    }

    @Override
    public void onLoaded(LoadResult loadResult) {
        this.activity.progressBar.setVisibility(View.GONE);
        // imageUrls is replaced with a new list on every load. A child with a null value throws
        // from requireNonNull instead of adding the text "null".
        this.activity.imageUrls = new ArrayList();
        // Each child's value is taken as an image URL
        Iterator<ImageEntry> it = loadResult.entries.iterator();
        while (it.hasNext()) {
            ImageEntry entry = it.next();
            loadResult.store.remove(entry.key.name);
            Object value = ImageRequestBuilder.of(entry.data).source.getValue();
            Objects.requireNonNull(value);
            this.activity.imageUrls.add(value.toString());
        }
        this.activity.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        WallpaperActivity wallpaperActivity = this.activity;
        // The adapter is built only after the list is filled.
        wallpaperActivity.adapter = new WallpaperAdapter(wallpaperActivity.imageUrls, wallpaperActivity, new WallpaperPreviewCallbackImpl(this));
        WallpaperActivity wallpaperActivity2 = this.activity;
        wallpaperActivity2.recyclerView.setAdapter(wallpaperActivity2.adapter);
    }

    /**
     * Failure path: only the progress bar changes, and the grid is left as it was.
     */
    @Override
    public void onFailed() {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
