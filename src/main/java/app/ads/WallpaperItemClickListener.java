/*
 * Opens the preview screen for one wallpaper and counts the previews on the wallpaper activity. It
 * reaches that activity through the adapter's preview callback, which must be a
 * WallpaperLoadCallback.WallpaperPreviewCallbackImpl, or the cast throws ClassCastException.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.ralrirel.hanuman.PreviewActivity;
import com.ralrirel.hanuman.WallpaperActivity;

public final class WallpaperItemClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    public WallpaperItemClickListener(WallpaperAdapter wallpaperAdapter, int position) {
        this.adapter = wallpaperAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, PreviewActivity.class);
        intent.putExtra("image", this.adapter.images.get(this.position));
        this.adapter.context.startActivity(intent);
        WallpaperActivity wallpaperActivity = ((WallpaperLoadCallback.WallpaperPreviewCallbackImpl) this.adapter.previewCallback).loadCallback.activity;
        // Count previews; on the third one reset the counter
        int count = wallpaperActivity.clickCount + 1;
        wallpaperActivity.clickCount = count;
        // Starting from 0, clicks one and two show 1 and 2. The third calls onClickLimitReached
        // and resets the count to 0 without changing the text.
        if (count < 3) {
            wallpaperActivity.clickCountText.setText(String.valueOf(count));
        } else {
            wallpaperActivity.onClickLimitReached();
            wallpaperActivity.clickCount = 0;
        }
    }
}
