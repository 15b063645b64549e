/*
 * Turns a finished load into the wallpaper grid on WallpaperActivity. onLoaded rebuilds the
 * activity's URL list from the result's entries, then puts a two-column grid and a new
 * WallpaperAdapter on its recycler view. onFailed leaves the grid as it was. The nested callback
 * holds a reference back to this object, which WallpaperItemClickListener follows to reach the
 * activity.
 */
package app.ads;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrirel.hanuman.WallpaperActivity;

import datanode.ImageEntry;
import datanode.ImageRequestBuilder;
import datastore.ItemLoadListener;
import datastore.LoadResult;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Fills the wallpaper grid from a load result. Success and failure both hide the progress bar.
 */
public final class WallpaperLoadCallback implements ItemLoadListener {
    public final WallpaperActivity activity;

    public WallpaperLoadCallback(WallpaperActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    public static final class WallpaperPreviewCallbackImpl implements WallpaperPreviewCallback {
        /**
         * The link WallpaperItemClickListener follows to reach the activity and its click counter.
         */
        final WallpaperLoadCallback loadCallback;

        WallpaperPreviewCallbackImpl(WallpaperLoadCallback loadCallback) {
            this.loadCallback = loadCallback;
        }
    }

    @Override
    public void onLoaded(LoadResult loadResult) {
        this.activity.progressBar.setVisibility(View.GONE);
        // A new list on each load, so the adapter created below never holds URLs from an earlier
        // result.
        this.activity.imageUrls = new ArrayList<>();
        // Each child's value is taken as an image URL
        for (ImageEntry entry : loadResult.entries) {
            loadResult.store.remove(entry.key.name);
            Object value = ImageRequestBuilder.of(entry.data).source.getValue();
            // A null value throws NullPointerException, which ends the loop before the grid and
            // adapter are set.
            Objects.requireNonNull(value);
            this.activity.imageUrls.add(value.toString());
        }
        this.activity.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2));
        this.activity.adapter = new WallpaperAdapter(this.activity.imageUrls, this.activity, new WallpaperPreviewCallbackImpl(this));
        this.activity.recyclerView.setAdapter(this.activity.adapter);
    }

    @Override
    public void onFailed() {
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
