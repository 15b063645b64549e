package app.ads;

/**
 * What the wallpaper grid's item clicks reach the wallpaper screen through.
 */
public interface WallpaperPreviewCallback {
}
