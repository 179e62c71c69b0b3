package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in a method signature,
 * and SDK 35's android-all lacks it, so WallpaperManager cannot load without it. Nothing uses it.
 */
public final class WallpaperDescription {
}
