package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which the SDK 35 framework lacks;
 * without it WallpaperManager cannot load in the tests. Only the name is needed.
 */
public final class WallpaperDescription {
}
