package android.app.wallpaper;

/**
 * Android 16's class, named by Robolectric's wallpaper shadow but absent from the SDK 35 jar:
 * without it, the shadow can't be loaded and WallpaperManager can't be used under test.
 */
public final class WallpaperDescription {
}
