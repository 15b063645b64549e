/*
 * Shows the wallpaper URLs in a grid of rows, each with its image and a native ad frame.
 * onBindViewHolder destroys the holder's earlier ad loader, creates a new loader whose listener
 * fills the row's frame, loads the image with Glide and sets a click listener for that position.
 * The newest loader is also kept on the adapter, where MaxNativeAdViewListener uses it to destroy
 * the ad stored before.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.ralrirel.hanuman.R;
import com.ralrirel.hanuman.WallpaperActivity;

import java.util.ArrayList;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The list passed in is assigned, not copied here, so changes to it show up in getItemCount.
     */
    public ArrayList<String> images;
    public MaxAd loadedAd;
    public WallpaperPreviewCallback previewCallback;
    public MaxNativeAdLoader nativeAdLoader;

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        /**
         * The loader from this holder's last bind, kept so that the next bind of the same holder
         * can destroy it.
         */
        public MaxNativeAdLoader nativeAdLoader;

        public ImageViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.itemImage);
        }
    }

    public WallpaperAdapter(ArrayList<String> images, WallpaperActivity wallpaperActivity, WallpaperLoadCallback.WallpaperPreviewCallbackImpl wallpaperPreviewCallback) {
        this.images = images;
        this.context = wallpaperActivity;
        this.previewCallback = wallpaperPreviewCallback;
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int position) {
        // The cast holds because onCreateViewHolder creates only ImageViewHolder instances.
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        FrameLayout frameLayout = (FrameLayout) imageViewHolder.itemView.findViewById(R.id.native_ad_layout);
        // A holder bound again no longer needs the loader of its earlier bind.
        if (imageViewHolder.nativeAdLoader != null) {
            imageViewHolder.nativeAdLoader.destroy();
        }
        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", this.context);
        // Overwritten on every bind, so this field holds the loader of the latest bind.
        this.nativeAdLoader = maxNativeAdLoader;
        imageViewHolder.nativeAdLoader = maxNativeAdLoader;
        maxNativeAdLoader.setNativeAdListener(new MaxNativeAdViewListener(this, frameLayout));
        this.nativeAdLoader.loadAd();
        // Load the image for this position into the holder
        Glide.with(this.context).load(this.images.get(position)).into(imageViewHolder.imageView);
        // The position is captured at bind time; the listener uses it to pick the image URL from
        // images.
        imageViewHolder.itemView.setOnClickListener(new WallpaperItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_image, viewGroup, false));
    }
}
